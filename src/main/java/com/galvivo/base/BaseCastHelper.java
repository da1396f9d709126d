package com.galvivo.base;

import com.galvivo.utils.BirdImageLoader;
import android.widget.ImageView;
import java.util.Iterator;

/**
 * CastHelper under another name: its seed keyQ is CastHelper.castFlag; the guards and bridges
 * below are the ones its callers name.
 */
public final class BaseCastHelper extends CastHelper {

    public static int keyQ = castFlag;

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
