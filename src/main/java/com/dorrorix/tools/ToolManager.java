/*
 * Holds the natives a, b, c and d(Context) alongside static instance and cacheMap fields; the
 * static initializer registers the class with DtcLoader under index 15 before any of them can run.
 */
package com.dorrorix.tools;

import android.content.Context;

import java.util.Map;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;

public class ToolManager {
    private static final Map<String, Map<String, Object>> cacheMap = null;
    private static ToolManager instance;
    private Context context;

    private ToolManager() {
    }

    public static native void a();

    public static native void b();

    private static native ToolManager c();

    public static native void d(Context context);

    static {
        DtcLoader.registerNativesForClass(15, ToolManager.class);
        Hidden0.special_clinit_15_00(ToolManager.class);
    }
}
