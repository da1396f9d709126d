package com.galvivo.base;

import com.galvivo.utils.BirdImageLoader;
import android.widget.ImageView;
import java.util.Iterator;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of keyQ is unknown: no file gives it, so it is declared with no value (0).
 */
public final class BaseCastHelper {

    public static int keyQ;

    public static int baseCastState() {
        return 0xfffffe7b ^ keyQ;
    }

    public static int gate() {
        return 0xfffffe47 ^ keyQ;
    }

    public static int gateC() {
        return 0xfffffd9e ^ keyQ;
    }

    public static int getFlag() {
        return 0xfffffe28 ^ keyQ;
    }

    public static int guardValue() {
        return 0xfffffe70 ^ keyQ;
    }

    public static String wrapText(Object text) {
        return String.valueOf(text);
    }

    public static Object nextItem(Object iterator) {
        return ((Iterator) iterator).next();
    }

    public static android.content.Context appContext() {
        return com.galvivo.CallGateHelper.getAppContext();
    }

    public static void showWithPlaceholder(Object imageView, Object url, int width, int height) {
        BirdImageLoader.loadImageSized((ImageView) imageView, (String) url, width, height);
    }
}
