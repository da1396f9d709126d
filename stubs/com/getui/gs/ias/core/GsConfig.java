/*
 * Stand-in for the Getui statistics SDK's settings (com.getui.gs.ias.core.GsConfig). It keeps the
 * values the app sets.
 */
package com.getui.gs.ias.core;

public final class GsConfig {

    private static String installChannel;
    private static boolean debugEnable;

    private GsConfig() {
    }

    public static void setInstallChannel(String channel) {
        installChannel = channel;
    }

    public static void setDebugEnable(boolean enabled) {
        debugEnable = enabled;
    }
}
