package com.galvivo.net.resp;

/**
 * ResponseHelper under another name: its seed SEED_A is ResponseHelper.baseValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class ContextTextReader extends ResponseHelper {

    public static int SEED_A = baseValue;

    /** The package name of the context. */
    public static String toText(Object context) {
        return ((android.content.Context) context).getPackageName();
    }
}
