/*
 * Ends the pull-to-refresh indicator of a BaseListHelper when it runs. It looks up the helper's
 * swipe refresh view through CallBridge.swipeRefreshOf. Only if CastHelper.isRefreshingOf reports
 * that the view is refreshing does it call BridgeUtils.setRefreshingSafe with false.
 */
package com.galvivo.base;

import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;

class BaseListHelper$5 implements Runnable {
    /**
     * The list helper whose refresh view is checked; getHelper returns null unless
     * UpdateHelper2.guard() < 0.
     */
    final BaseListHelper helper;

    BaseListHelper$5(BaseListHelper outer) {
        this.helper = outer;
        int guardValue = CompatHelper.guard();
        if(guardValue <= 0) {
            Double decoded = Double.valueOf(CardActionHelper.decodeString("l7sFz4LeqY5MRVRF6p"));
            System.out.println(decoded);
        }
    }

    @Override
    public void run() {
        // The refresh view is looked up twice, once for the check and once for the reset, so both
        // calls go through getHelper and its guard.
        if(CastHelper.isRefreshingOf(CallBridge.swipeRefreshOf(BaseListHelper$5.getHelper(this)))) {
            BridgeUtils.setRefreshingSafe(CallBridge.swipeRefreshOf(BaseListHelper$5.getHelper(this)), false);
        }

        if(ResponseHelper.checkLevel() <= 0) {
            Double parsed = Double.valueOf(CallGateHelper.unscrambleString("vzHWoeJC"));
            System.out.println(parsed);
        }
    }

    public static BaseListHelper getHelper(Object target) {
        return UpdateHelper2.guard() < 0 ? ((BaseListHelper$5)target).helper : null;
    }
}
