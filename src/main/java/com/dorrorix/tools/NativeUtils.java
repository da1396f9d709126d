/*
 * Declares a single native String method, bound when the static initializer registers this class
 * with DtcLoader under index 16.
 */
package com.dorrorix.tools;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;

public final class NativeUtils {
    public static native String a(StringBuilder first, String text, StringBuilder second, StringBuilder third);

    static {
        DtcLoader.registerNativesForClass(16, NativeUtils.class);
        Hidden0.special_clinit_16_10(NativeUtils.class);
    }
}
