package com.galvivo.module;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galvivo.utils.GlobalApp;

/**
 * Keeps GlobalApp's current and top activity in step with the activities' lifecycle.
 * MaxApplication registers it once.
 */
public class BirdActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        GlobalApp.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        GlobalApp.currentActivity = activity;
        GlobalApp.topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (GlobalApp.currentActivity == activity) {
            GlobalApp.currentActivity = null;
        }
        if (GlobalApp.topActivity == activity) {
            GlobalApp.topActivity = null;
        }
    }
}
