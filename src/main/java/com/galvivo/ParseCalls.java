package com.galvivo;

import java.util.regex.Pattern;
import java.util.regex.Matcher;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ParseCalls {

    public static int seed;

    public static int guardValue() {
        return 0xfffffe8e ^ seed;
    }

    public static Matcher findMatcher(Object pattern, Object text) {
        return ((Pattern) pattern).matcher((CharSequence) text);
    }

    public static int parseIndex(Object text) {
        return Integer.parseInt((String) text);
    }
}
