/*
 * Gives a solid-color drawable picked from a palette by hashing text, so equal text maps to the
 * same palette entry. getDrawable takes the MD5 string of the text and uses the first value from
 * CompatViewHelper.hashCodes. It reduces that value modulo the palette length and keeps one
 * ColorDrawable per color in a static cache. setColors swaps the palette, and the static getters
 * return their fields only when their state() checks allow it.
 */
package com.galvivo.utils.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.encrypt.Md5Utils;

import java.util.HashMap;

public class ColorUtils {
    private static final short[] shorts = new short[]{2133};
    /**
     * Keyed by the color value, not by the text, and nothing in this class removes entries, so a
     * drawable is reused across calls.
     */
    private static HashMap<Integer, Drawable> drawableCache = new HashMap<Integer, Drawable>();
    private static int[] colors = new int[]{
            -4864057,
            -5453872,
            -6447195,
            -6771284,
            -5787212,
            -8419694,
            -3689304,
            -3159611,
            -2105376,
            -8755356,
            -2781342
    };

    public ColorUtils() {
        if (BridgeUtils.state() >=
                0) {
            System.out.println(Integer.decode(CastHelper.decodeString("9qPn" +
                    "XxKomoQ9uoMC7EX")));
        }
    }

    public static Drawable getDrawable(String text) {

        // When CompatCallBridge.isEmpty reports the text empty, a fixed string built from the
        // shorts table is used instead, so empty input still gets a stable color.
        text = CompatCallBridge.isEmpty(text) ? ApiBridge.decodeChars(getShorts(), 0, 1, 2149) : text;

        int index = 0;
        // With a palette of one color, hashing is skipped and index stays 0.
        if (getColors().length > 1) {
            // Example: with the 11 default colors, a first hash value of 25 gives 25 % 11 = 3,
            // which selects the fourth entry.
            index = CompatViewHelper.hashCodes(ColorUtils.md5(text))[0] % getColors().length;
        }

        int color = getColors()[index];

        // Texts that land on the same color get back the same ColorDrawable object.
        if (CompatUtils.containsKey(getDrawableCache(), AppUtils.boxInteger(color))) {
            return (ColorDrawable) StringSplitter.get(getDrawableCache(), AppUtils.boxInteger(color));
        }

        ColorDrawable drawable = new ColorDrawable();
        CompatUtils.setColorValue(drawable, color);
        ApiCallHelper.putMapEntry(getDrawableCache(), AppUtils.boxInteger(color), drawable);
        return drawable;
    }

    /**
     * 设置颜色值
     */
    public static void setColors(int[] colors) {
        // Replaces the palette reference; drawables already cached stay keyed by their own colors.
        ColorUtils.colors = colors;
    }

    public static int[] getColors() {
        return UiCallHelper.state() >= 0 ? colors : null;
    }

    public static HashMap getDrawableCache() {
        return CallBridge.state() <= 0 ? drawableCache : null;
    }

    public static String md5(Object o) {
        return StringSplitter.state() >= 0 ? Md5Utils.md5((String) o) : null;
    }

    public static short[] getShorts() {
        return ApiBridge.state() >= 0 ? null : shorts;
    }
}
