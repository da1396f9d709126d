package com.galvivo.utils;

import java.io.File;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class DirCalls {

    public static int KEY;

    public static boolean mkdirs(Object file) {
        return ((File) file).mkdirs();
    }

    public static long freeMemory(Object runtime) {
        return ((Runtime) runtime).freeMemory();
    }
}
