/*
 * Stand-in for the Getui push SDK's entry point (com.igexin.sdk.PushManager). Push services are not
 * rebuilt here: this records that the app initialised it and delivers no pushes.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private boolean initialized;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Prepares the SDK; answers whether it accepted the context. */
    public boolean preInit(Context context) {
        return context != null;
    }

    public void initialize(Context context) {
        initialized = context != null;
    }

}
