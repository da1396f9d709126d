/*
 * A click listener tied to an ActivityTest. It forwards each click, with the clicked view, to
 * ApiBridge.invokeSecondViewClicked.
 */
package com.galvivo;

import android.view.View;

import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.utils.BridgeUtils;

public final class ActivityTestTapListener implements View.OnClickListener {
    public final ActivityTest activity;

    public ActivityTestTapListener(ActivityTest activityTest) {
        this.activity = activityTest;
        // The Integer is decoded, parsed and printed only when CallHelper.gateState() is
        // non-negative. Text that is not a number throws NumberFormatException from the
        // constructor.
        if (CallHelper.gateState() >= 0) {
            Integer num = Integer.decode(BridgeUtils.decodeHexXor("P3xFCo1rFBaImxvCx0IdUUDx"));
            System.out.println(num);
        }
    }

    @Override
    public final void onClick(View view) {
        ApiBridge.invokeSecondViewClicked(CompatViewHelper.getTestActivity(this), view);
    }
}
