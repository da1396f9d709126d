package com.galvivo.base;

import android.view.View;

/**
 * CastHelper2 under another name: its seed KEY is CastHelper2.magicValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class TextCalls extends CastHelper2 {

    public static int KEY = magicValue;

    public static String toText(Object builder) {
        return ((StringBuilder) builder).toString();
    }

    public static void prepareView(Object view) {
        ((View) view).buildDrawingCache();
    }
}
