/*
 * Listens for user power changes from IntegralTaskManager. On each one, it passes the main tab
 * activity obtained through UiCallHelper to CallHelper.callMainTabMethod.
 */
package com.galvivo;

import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.integral.IntegralTaskManager;
import com.galvivo.statistic.ApiBridge;

public final class MainTabUserPowerListener implements IntegralTaskManager.UserPowerInterface {
    public final MainTabActivity activity;

    public MainTabUserPowerListener(MainTabActivity mainTabActivity) {
        this.activity = mainTabActivity;
        // The float is parsed and printed only when TypeCastHelper.gateState() is non-negative.
        if (TypeCastHelper.gateState() >= 0) {
            float num = Float.parseFloat(ApiBridge.unscramblePayload("RiF91CLkWpks7C"));
            System.out.println(num);
        }
    }

    @Override
    public final void onUserPowerChanged() {
        com.galvivo.net.resp.CallHelper.callMainTabMethod(UiCallHelper.getMainTabActivity(this));
    }
}
