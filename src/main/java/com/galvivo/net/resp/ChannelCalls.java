package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of flagA is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ChannelCalls {

    public static int flagA;

    public static int channelCheck() {
        return 0x292 ^ flagA;
    }

    /** The small icon of the progress notification. */
    public static int defaultChannel() {
        return com.qiyushijie.android.oppo.R.drawable.notification_small_icon;
    }
}
