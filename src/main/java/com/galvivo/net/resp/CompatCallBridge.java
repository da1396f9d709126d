package com.galvivo.net.resp;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import com.galvivo.base.ActivityUtils;
import java.util.HashSet;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of mask is unknown: no file gives it, so it is declared with no value (0).
 */
public final class CompatCallBridge {

    public static int mask;

    public static int bridgeCallFlag() {
        return 0x100 ^ mask;
    }

    public static int bridgeState() {
        return 0xfffffc3f ^ mask;
    }

    public static int buildGate() {
        return 0xfffffebe ^ mask;
    }

    public static int check() {
        return 0xfffffce0 ^ mask;
    }

    public static int checkFlag() {
        return 0xfffffe7b ^ mask;
    }

    public static int checkState() {
        return 0xfffffd21 ^ mask;
    }

    public static int clickFlag() {
        return 0xfffffcf5 ^ mask;
    }

    public static int compatBridgeState() {
        return 0xfffffe31 ^ mask;
    }

    public static int debugLevel() {
        return 0xfffffd71 ^ mask;
    }

    public static int floatGuard() {
        return 0xfffffdf1 ^ mask;
    }

    public static int gateValue() {
        return 0xfffffef4 ^ mask;
    }

    public static int getCompatLevel() {
        return 0xfffffc2d ^ mask;
    }

    public static int getFlag() {
        return 0xfffffd5c ^ mask;
    }

    public static int guard() {
        return 0xfffffd01 ^ mask;
    }

    public static int guard3() {
        return 0xfffffcf8 ^ mask;
    }

    public static int guardBridge() {
        return 0xfffffc2e ^ mask;
    }

    public static int guardFlag() {
        return 0xfffffc71 ^ mask;
    }

    public static int guardLevel() {
        return 0xfffffcc2 ^ mask;
    }

    public static int guardState() {
        return 0xfffffd2a ^ mask;
    }

    public static int guardValue() {
        return 0xfffffee7 ^ mask;
    }

    public static int guardVersion() {
        return 0xfffffec5 ^ mask;
    }

    public static int initGate() {
        return 0xfffffdd3 ^ mask;
    }

    public static int isEnabled() {
        return 0xfffffcae ^ mask;
    }

    public static int longGuard() {
        return 0xfffffd70 ^ mask;
    }

    public static int state() {
        return 0xfffffd38 ^ mask;
    }

    /**
     * The update notification's content text.
     */
    public static int contentRes() {
        return com.qiyushijie.android.oppo.R.string.update_notification_content;
    }

    public static int sdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isEmpty(Object text) {
        return TextUtils.isEmpty((CharSequence) text);
    }

    /**
     * True for null and for text that is empty or only whitespace.
     */
    public static boolean isBlank(Object text) {
        return text == null || ((String) text).trim().isEmpty();
    }

    public static boolean add(Object set, Object item) {
        return ((HashSet) set).add(item);
    }

    public static HashSet getActivities() {
        return ActivityUtils.activities;
    }

    public static int measureWidth(Object view) {
        return ((View) view).getMeasuredWidth();
    }
}
