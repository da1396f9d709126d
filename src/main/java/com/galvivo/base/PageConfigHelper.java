package com.galvivo.base;

/**
 * One-call bridge of the obfuscated code that its callers name, and its seed.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class PageConfigHelper {

    public static int seed;

    public static boolean isPagingEnabled(Object list) {
        return ((IBaseListInterface) list).isPagingEnabled();
    }
}
