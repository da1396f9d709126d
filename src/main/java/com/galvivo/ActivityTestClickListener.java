/*
 * A click listener tied to an ActivityTest. Each click goes to ApiBridge.invokeFirstViewClicked
 * together with the clicked view.
 */
package com.galvivo;

import android.view.View;

import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.statistic.ApiBridge;

public final class ActivityTestClickListener implements View.OnClickListener {
    public final ActivityTest activity;

    public ActivityTestClickListener(ActivityTest activityTest) {
        this.activity = activityTest;
        // This block runs only when CallHelper.gateState() is non-negative. If the decoded text is
        // not a number, Long.decode throws and construction ends.
        if (CallHelper.gateState() >= 0) {
            Long num = Long.decode(TypeCastHelper.unscramble("NRmbwzB6DdDjn6Ucwt"));
            System.out.println(num);
        }
    }

    @Override
    public final void onClick(View view) {
        ApiBridge.invokeFirstViewClicked(CallGateHelper.extractActivity(this), view);
    }
}
