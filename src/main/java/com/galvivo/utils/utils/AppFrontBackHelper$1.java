/*
 * Counts started activities to tell when the app as a whole moves between foreground and
 * background. AppFrontBackHelper creates one instance bound to itself and registers it with the
 * Application. onActivityStarted raises the count, and on the step from 0 to 1 it passes the
 * listener and activity to UpdateHelper2.notifyForeground. onActivityStopped changes the count by
 * an amount derived from CardFlags.cardKey, and when the count reaches 0 it passes them to
 * TypeCastHelper.callOnBackground. The static getters return the helper, the listener or the count
 * only when their state() check passes; otherwise they return null or 0.
 */
package com.galvivo.utils.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;

class AppFrontBackHelper$1 implements Application.ActivityLifecycleCallbacks {
    final AppFrontBackHelper helper;
    /**
     * Counts activities between start and stop; the foreground and background transitions are read
     * from this number.
     */
    private int startedCount;

    AppFrontBackHelper$1(AppFrontBackHelper helper) {
        this.helper = helper;
        startedCount = 0;
        if (CastHelper2.state() <=
                0) {
            System.out.println(Long.valueOf(CompatViewHelper.decodeText(
                    "m63IDpSVGNv")));
        }
    }

    /**
     * Returns null when BridgeUtils.state() is above 0, and the callers' null checks then skip the
     * notification.
     */
    public static AppFrontBackHelper.OnAppStatusListener getHelperListener(Object helper) {
        return BridgeUtils.state() <= 0 ? AppFrontBackHelper.getListener((AppFrontBackHelper) helper) : null;
    }

    /**
     * Returns 0 unless CompatViewHelper.state() is positive, so counting would then restart from 0
     * on each event.
     */
    public static int getStartedCount(Object callbacks) {
        return CompatViewHelper.state() > 0 ? ((AppFrontBackHelper$1) callbacks).startedCount : 0;
    }

    public static AppFrontBackHelper getHelper(Object callbacks) {
        return CompatHelper.state() >= 0 ? ((AppFrontBackHelper$1) callbacks).helper : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The count is read back through getStartedCount rather than from the field, then raised
        // by one.
        startedCount = getStartedCount(this) + 1;
        //数值从0>>1时，说明应用从后台切到前台
        if (startedCount == 1 && getHelperListener(getHelper(this)) != null) {
            UpdateHelper2.notifyForeground(getHelperListener(getHelper(this)), activity);
        }
        if (TypeCastHelper.state() >=
                0) {
            System.out.println(Float.valueOf(ResponseHelper.decodeString("HBSgv0tfiAaBdQXi" +
                    "55FpwwXLZ8hT")));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The step is CardFlags.cardKey ^ 0xfffffd0e, applied to the value read through
        // getStartedCount.
        startedCount = getStartedCount(this) + (CardFlags.cardKey ^ 0xfffffd0e);
        //数值在1>>0时，说明应用从前台切到后台
        if (startedCount == 0 && getHelperListener(getHelper(this)) != null) {
            TypeCastHelper.callOnBackground(getHelperListener(getHelper(this)), activity);
        }
        if (CallGateHelper.state() <=
                0) {
            System.out.println(Long.valueOf(UiCallHelper.decodeString(
                    "I8tkIthfQIfl57awLG4l")));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (CastHelper2.state() <=
                0) {
            System.out.println(Integer.valueOf(NativeBridge._ۣۣۨ۟(
                    "gd0vyeNXcj2KHF4Js6ljZrjOT")));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
