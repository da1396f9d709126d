package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ParcelHelper {

    public static int seed;

    public static android.os.Parcelable readParcelable(Object intent, Object key) {
        return ((android.content.Intent) intent).getParcelableExtra((String) key);
    }

    /** The update dialog's title once the new version can be downloaded. */
    public static int downloadTextId() {
        return com.qiyushijie.android.oppo.R.string.update_download_title;
    }
}
