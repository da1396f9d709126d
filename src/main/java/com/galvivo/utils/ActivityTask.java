/*
 * Runnable that holds one Activity and, when run, passes a value read from itself through
 * CastHelper2.getActivityField to StringSplitter.dispatch. The activity is the only state it
 * keeps.
 */
package com.galvivo.utils;

import android.app.Activity;

import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;

public final class ActivityTask implements Runnable {
    /**
     * Set once in the constructor and never reassigned, so every run works from the same activity.
     */
    public final Activity activity;

    public ActivityTask(Activity activity) {
        this.activity = activity;
        if (ApiCallHelper.sdkVersion() <= 0) {
            long parseLong = Long.parseLong(CompatViewHelper.decodeText("ryfSrSuV"));
            System.out.println(parseLong);
        }
    }

    @Override
    public final void run() {
        StringSplitter.dispatch(CastHelper2.getActivityField(this));
        if (UiCallHelper.level() <= 0) {
            Long l = Long.decode(AppUtils.randomString("BWRcsyXzMwyDw4"));
            System.out.println(l);
        }
    }
}
