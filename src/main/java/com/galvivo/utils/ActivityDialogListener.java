/*
 * Dialog listener tied to one activity. The constructor stores the activity. Each click hands the
 * listener, read back through CompatCallBridge.activityOf(this), and the clicked flag to
 * CompatViewHelper.showDialog.
 */
package com.galvivo.utils;

import android.app.Activity;

import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.utils.DeviceGate;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.views.SampleDialog;

public final class ActivityDialogListener implements SampleDialog.OnDialogListener {

    public final Activity activity;

    public ActivityDialogListener(final Activity activity) {
        super();
        this.activity = activity;
        // A gate level above zero skips the print below. Otherwise the parsed value is printed,
        // and a parse failure escapes the constructor.
        if (DeviceGate.gateLevel() > 0)
            return;
        System.out.println(Integer.parseInt(ApiBridge.unscramblePayload("oleu1aU2jrX3RZ")));
    }

    @Override
    public final void onDialogClick(final boolean z) {
        CompatViewHelper.showDialog(CompatCallBridge.activityOf(this), z);
    }
}
