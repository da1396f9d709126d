package com.galvivo.utils;

import java.io.File;

/**
 * BridgeUtils under another name: its seed KEY is BridgeUtils.guardValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class DirCalls extends BridgeUtils {

    public static int KEY = guardValue;

    public static boolean mkdirs(Object file) {
        return ((File) file).mkdirs();
    }

    public static long freeMemory(Object runtime) {
        return ((Runtime) runtime).freeMemory();
    }
}
