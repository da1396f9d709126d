/*
 * Declares the natives a(String) and a(Object); the static initializer binds them by registering
 * this class with DtcLoader under index 14, then calls its Hidden0 hook.
 */
package com.dorrorix.tools;

import java.util.Map;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;

public class StringDecoder {
    private static final Map<String, Object> cache = null;

    public static native String a(String value);

    private static native void a(Object value);

    static {
        DtcLoader.registerNativesForClass(14, StringDecoder.class);
        Hidden0.special_clinit_14_00(StringDecoder.class);
    }
}
