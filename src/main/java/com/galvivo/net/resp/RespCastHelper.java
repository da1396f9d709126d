package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class RespCastHelper {

    public static int seed;

    public static int castLongFlag() {
        return 0xfffffdaa ^ seed;
    }

    public static int checkFlagC() {
        return 0xfffffcb9 ^ seed;
    }

    public static int checkState() {
        return 0xfffffe56 ^ seed;
    }

    public static int flag() {
        return 0xfffffe19 ^ seed;
    }

    public static int getCastLevel() {
        return 0xfffffd1a ^ seed;
    }

    public static int getFlag() {
        return 0xfffffe76 ^ seed;
    }

    public static int guardFlag() {
        return 0xfffffeb6 ^ seed;
    }

    public static int guardLevel() {
        return 0xfffffcb5 ^ seed;
    }

    public static int level() {
        return 0xfffffcfa ^ seed;
    }

    public static int respFlag() {
        return 0xfffffec5 ^ seed;
    }

    public static int state() {
        return 0xfffffe12 ^ seed;
    }
}
