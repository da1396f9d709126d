package com.galvivo;

import java.util.regex.Matcher;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class RegexCalls {

    public static int seed;

    public static int guardValue() {
        return 0x351 ^ seed;
    }

    public static boolean matcherFind(Object matcher) {
        return ((Matcher) matcher).find();
    }
}
