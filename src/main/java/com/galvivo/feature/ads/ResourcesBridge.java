package com.galvivo.feature.ads;

import android.content.Context;
import android.content.res.Resources;

/**
 * NativeBridge under another name: its seed key is NativeBridge.baseCode, as the one decode call that
 * reads it fixes (IntegralCenterCardImpl's table of 72 holds one string from 0, so its length is 72);
 * the bridge below is the one its callers name.
 */
public final class ResourcesBridge extends NativeBridge {

    public static int key = baseCode;

    public static Resources getResources(Object context) {
        return ((Context) context).getResources();
    }
}
