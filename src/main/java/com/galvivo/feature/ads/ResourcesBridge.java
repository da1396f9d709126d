package com.galvivo.feature.ads;

import android.content.Context;
import android.content.res.Resources;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of key is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ResourcesBridge {

    public static int key;

    public static Resources getResources(Object context) {
        return ((Context) context).getResources();
    }
}
