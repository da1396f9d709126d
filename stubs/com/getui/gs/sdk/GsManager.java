/*
 * Stand-in for the Getui statistics SDK's entry point (com.getui.gs.sdk.GsManager). The service is not
 * rebuilt here: this records that the app initialised it and reports nothing.
 */
package com.getui.gs.sdk;

import android.content.Context;

public class GsManager {

    private static final GsManager INSTANCE = new GsManager();
    private boolean initialized;

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void init(Context context) {
        initialized = context != null;
    }

}
