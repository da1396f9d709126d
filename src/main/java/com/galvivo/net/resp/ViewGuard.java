package com.galvivo.net.resp;

/**
 * StringSplitter under another name: its seed key is StringSplitter.seed, as the last decode call
 * that reads it fixes (IntegralDetailsCardImpl's table of 93, from 74, holds 19); the guard below is
 * the one its callers name.
 */
public final class ViewGuard extends StringSplitter {

    public static int key = seed;

    public static int guard() {
        return 0xfffffd82 ^ key;
    }
}
