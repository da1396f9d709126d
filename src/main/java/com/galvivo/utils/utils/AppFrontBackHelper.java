/*
 * Lets the Application learn when the app goes to the foreground or background. register stores
 * the OnAppStatusListener and hands the AppFrontBackHelper$1 callbacks, built with this instance,
 * to CallDispatcher.registerLifecycle. Those callbacks read the listener back through getListener,
 * so no transition is reported until register has stored one.
 */
package com.galvivo.utils.utils;

import android.app.Activity;
import android.app.Application;

import com.galvivo.CallBridge;
import com.galvivo.card.CardFlags;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.UpdateHelper2;

public class AppFrontBackHelper {
    public static AppFrontBackHelper create() {
        return new AppFrontBackHelper();
    }
    private OnAppStatusListener listener;

    //先声明一个监听器
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new AppFrontBackHelper$1(this);

    {
        if (CardFlags.flag() >=
                0) {
            System.out.println(Float.parseFloat(ResponseHelper.decodeString(
                    "3g6zejiLOr6tYng")));
        }
    }

    /**
     * Returns null when CallBridge.state() is above 0, and then no transition is reported.
     */
    public static OnAppStatusListener getListener(Object helper) {
        return CallBridge.state() <= 0 ? ((AppFrontBackHelper) helper).listener : null;
    }

    public static Application.ActivityLifecycleCallbacks getLifecycleCallbacks(Object helper) {
        return UpdateHelper2.state() <= 0 ? ((AppFrontBackHelper) helper).lifecycleCallbacks : null;
    }

    /**
     * 提供给Application中注册的接口
     */
    public void register(Application context, OnAppStatusListener listener) {
        // The listener is stored before the callbacks are registered, so the first lifecycle event
        // already finds it.
        AppFrontBackHelper.this.listener = listener;
        //所有Activity的生命周期都会回调lifecycleCallbacks
        CallDispatcher.registerLifecycle(context, getLifecycleCallbacks(this));
    }

    public interface OnAppStatusListener {
        /**
         * 应用从后台到前台
         */
        void onForeground(Activity activity);

        /**
         * 应用从前台到后台
         */
        void onBackground(Activity activity);
    }
}
