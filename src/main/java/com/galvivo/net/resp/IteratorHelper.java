package com.galvivo.net.resp;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class IteratorHelper {

    public static int seed;

    public static Iterator iterator(Object set) {
        return ((HashSet) set).iterator();
    }
}
