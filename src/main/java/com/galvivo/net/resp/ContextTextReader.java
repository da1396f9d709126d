package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of SEED_A is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ContextTextReader {

    public static int SEED_A;

    /** The package name of the context. */
    public static String toText(Object context) {
        return ((android.content.Context) context).getPackageName();
    }
}
