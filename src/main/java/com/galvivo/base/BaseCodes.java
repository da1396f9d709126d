package com.galvivo.base;

/**
 * Holds the seed that its callers name. The value of code is unknown: no file gives it, so it is
 * declared with no value (0).
 */
public final class BaseCodes {

    public static int code;
}
