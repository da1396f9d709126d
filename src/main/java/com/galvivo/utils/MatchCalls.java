package com.galvivo.utils;

import java.util.regex.Matcher;

/**
 * BridgeUtils under another name: its seed maskD is BridgeUtils.guardValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class MatchCalls extends BridgeUtils {

    public static int maskD = guardValue;

    public static int groupEnd(Object matcher) {
        return ((Matcher) matcher).end();
    }
}
