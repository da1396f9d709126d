/*
 * Listens for loading events from a StatefulLayout and starts a load on the outer BaseListHelper.
 * Each event calls CallDispatcher.updateHelper with the helper, 1 and false. The helper comes from
 * getHelper, which returns null unless AndroidCallGuards.levelF() <= 0.
 */
package com.galvivo.base;

import android.view.View;

import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.views.StatefulLayout;

class BaseListHelper$4 implements StatefulLayout.OnLoadingListener {
    /**
     * The list helper that each loading event targets.
     */
    final BaseListHelper helper;

    BaseListHelper$4(BaseListHelper outer) {
        this.helper = outer;
        int guardValue = GuardedCallHelper.levelGuard();
        if(guardValue <= 0) {
            Long decoded = Long.decode(CompatHelper.convertHexWithKey("BJIAk8JNJIs20ZB"));
            System.out.println(decoded);
        }
    }

    @Override  // com.galvivo.views.StatefulLayout$OnLoadingListener
    public void onLoading(View view) {
        // The same arguments, 1 and false, are used for every loading event.
        CallDispatcher.updateHelper(BaseListHelper$4.getHelper(this), 1, false);
        if(BridgeUtils.guard() >= 0) {
            double parsed = Double.parseDouble(NativeBridge._ۣۣۨ۟("JvKTqsjMRaSrDp"));
            System.out.println(parsed);
        }
    }

    public static BaseListHelper getHelper(Object target) {
        return AndroidCallGuards.levelF() <= 0 ? ((BaseListHelper$4)target).helper : null;
    }
}
