/*
 * Stand-in for DBFlow's FlowManager (com.raizlabs.android.dbflow.config.FlowManager), which isn't
 * served. The app stores its rows through Android's own SQLite API, so initialising DBFlow only keeps
 * the application context.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowManager {

    private static Context context;

    private FlowManager() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
