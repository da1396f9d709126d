package com.galvivo.utils;

import java.util.regex.Matcher;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of maskD is unknown: no file gives it, so it is declared with no value (0).
 */
public final class MatchCalls {

    public static int maskD;

    public static int groupEnd(Object matcher) {
        return ((Matcher) matcher).end();
    }
}
