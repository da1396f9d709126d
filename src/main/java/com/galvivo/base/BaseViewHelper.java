package com.galvivo.base;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of MOVIE_ID_KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class BaseViewHelper {

    public static int MOVIE_ID_KEY;

    public static int nameGuard() {
        return 0xfffffc79 ^ MOVIE_ID_KEY;
    }
}
