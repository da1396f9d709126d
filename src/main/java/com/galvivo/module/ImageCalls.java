package com.galvivo.module;

import android.widget.ImageView;

/**
 * CompatViewHelper under another name: its seed menuMask is CompatViewHelper.sentinelValue (the last
 * decode call of its table ends at the table's end only with that seed).
 */
public final class ImageCalls extends CompatViewHelper {

    public static int menuMask = sentinelValue;

    public static int guardValue() {
        return 0x3ad ^ menuMask;
    }

    public static void setImageRes(Object imageView, int resId) {
        ((ImageView) imageView).setImageResource(resId);
    }
}
