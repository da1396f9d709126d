/*
 * Holds app-wide static state and gives static access to the app context, resources, the channel
 * string and the foreground activity. init stores the context and computes statusBarHeight. The
 * resource and context getters go through CallGateHelper.getAppContext() or
 * CastHelper.currentContext() rather than the stored appContext field. The channel is written by
 * setChannel and read back through readChannel, which getChannel wraps.
 */
package com.galvivo.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.utils.system.UIUtils;
import com.galvivo.utils.utils.CompatUtils;

public class GlobalApp {

    /**
     * Set by init; the getters below read their context elsewhere.
     */
    public static Context appContext;

    /**
     * Filled by init through computeStatusBarHeight, so it stays 0 until init runs or when that
     * method's gate fails.
     */
    public static int statusBarHeight;
    private static String channel;
    private static boolean debug = false;

    public static boolean initialized = false;

    public static Activity topActivity;

    public GlobalApp() {
        if (CastHelper2.minClickGate() <= 0) {
            String key = "kS1zt7Y78mmTWf9zJaAg8a7eznr";
            Double kek = Double.valueOf(CardFlags.decodeString(key));
            System.out.println(kek);
        }
    }

    public static Activity currentActivity;


    public static void init(Context context) {
        appContext = context;
        // The 1 is passed unchanged as the second argument to UIUtils.getStatusBarHeight.
        statusBarHeight = computeStatusBarHeight(context, 1);
        if (GuardedCallHelper.initLevel() <= 0) {
            Long kek = Long.decode(CallGateHelper.unscrambleString("WFL2sZ6xZxI8Vl"));
            System.out.println(kek);
        }
    }

    public static Context getContext() {
        return CallGateHelper.getAppContext();
    }

    public static Application getApplication(){
        // Casts the context from CallGateHelper, so a context that is not an Application throws
        // ClassCastException.
        return (Application) CallGateHelper.getAppContext();
    }

    public static String getString(int resId) {
        return TypeCastHelper.getString(CastHelper.currentContext(), resId);
    }

    public static int getColor(int resId) {
        return GuardedCallHelper.getColor(NativeBridge.getResources(CallGateHelper.getAppContext()), resId);
    }

    public static Resources getResources() {
        return NativeBridge.getResources(CallGateHelper.getAppContext());
    }

    public static Drawable getDrawable(int resId) {
        return CallDispatcher.getDrawable(CastHelper.currentContext(), resId);
    }

    public static int getDimen(int resId) {
        return CallGateHelper.getDimensionPixelSize(NativeBridge.getResources(CallGateHelper.getAppContext()), resId);
    }


    public static String getChannel() {
        return readChannel();
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static void setChannel(String channel) {
        GlobalApp.channel = channel;
    }

    public static Activity getTopActivity() {
        return StringSplitter.getTopActivity();
    }

    /**
     * Prefers StringSplitter's top activity, falls back to CastHelper2's stored activity, and
     * returns null when both are null.
     */
    public static Activity getCurrentActivity() {
        Activity top = StringSplitter.getTopActivity();
        if (top != null) {
            return top;
        }
        Activity current = CastHelper2.getCurrentActivityField();
        if (current != null) {
            return current;
        }
        return null;
    }

    public static String readChannel() {
        // When AdUiHelper.channelLevel() is positive the stored channel is hidden and null
        // returned; otherwise it is the value from setChannel, or null if that was never called.
        boolean nullNow = AdUiHelper.channelLevel() > 0;
        if (nullNow) {
            return null;
        }
        return channel;
    }

    public static int computeStatusBarHeight(Object context, int value) {
        // The context is cast only inside this branch; with a negative uiLevel the height is 0 and
        // the argument is never touched.
        if (CompatUtils.uiLevel() >= 0) {
            return UIUtils.getStatusBarHeight((Context) context, value);
        }
        return 0;
    }

}
