package com.galvivo.base;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ListRenderHelper {

    public static int seed;

    public static int guard() {
        return 0xfffffe6b ^ seed;
    }

    public static void handleError(Object helper, int page, Object throwable) {
        ((BaseListHelper) helper).onRequestError(page, (Throwable) throwable);
    }
}
