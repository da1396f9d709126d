package com.galvivo.module;

/**
 * TypeCastHelper under another name: its seed key is TypeCastHelper.seed, with which the points
 * history's income icon (0x80f0fd17) is the first mipmap, 0x7f0f0000. The guards below are the ones
 * its callers name, signed for that seed.
 */
public final class ModuleGuard extends TypeCastHelper {

    public static int key = seed;

    public static int guard() {
        return 0x356 ^ key;
    }

    public static int guardValue() {
        return 0x186 ^ key;
    }
}
