/*
 * Keeps a set of live activities and finishes them together: track adds an activity only when it
 * is absent, untrack removes it only when present, and finishAll walks the set and finishes each
 * entry. pageIntent builds a screen intent that also works from a non-activity context.
 */
package com.galvivo.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.IteratorHelper;
import com.galvivo.net.resp.StringSplitter;

import java.util.HashSet;
import java.util.Iterator;

public class ActivityUtils {

    public static HashSet<Activity> activities = new HashSet<>();

    public ActivityUtils() {
        if (StringSplitter.getStatus() <= 0) {
            double d0 = Double.parseDouble(CastHelper.decodeString("c7"));
            System.out.println(d0);
        }
    }


    /**
     * Does nothing for a null or empty set; null entries met during the walk are skipped rather
     * than finished.
     */
    public static void finishAll() {
        HashSet set = CompatCallBridge.getActivities();
        if (set != null && CallBridge.sizeOf(set) != 0) {
            Iterator iterator = IteratorHelper.iterator(CompatCallBridge.getActivities());
            while (UiCallHelper.hasNextSafe(iterator)) {
                Activity activity = (Activity) CastHelper.nextItem(iterator);
                if (activity != null) {
                    CallGateHelper.finishActivity(activity);
                }
            }
        }
        if (CompatViewHelper.getVersion() <= 0) {
            Integer i0 = Integer.decode(CastHelper2.decodeString("YGQLvCEYhp3chKERkv"));
            System.out.println(i0);
        }
    }

    /**
     * Call once the activity exists so that finishAll can reach it; the membership check keeps a
     * single entry per activity.
     */
    public static void track(Activity activity) {
        if (!StringSplitter.contains(CompatCallBridge.getActivities(), activity)) {
            CompatCallBridge.add(CompatCallBridge.getActivities(), activity);
        }
    }

    /**
     * Removing an activity that is not in the set is a no-op because of the membership check.
     */
    public static void untrack(Activity activity) {
        if (StringSplitter.contains(CompatCallBridge.getActivities(), activity)) {
            CallDispatcher.remove(CompatCallBridge.getActivities(), activity);
        }
    }

    /** An intent that opens the screen, with NEW_TASK when the context is no activity. */
    public static Intent pageIntent(Context context, Class<?> screen) {
        Intent intent = new Intent(context, screen);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
