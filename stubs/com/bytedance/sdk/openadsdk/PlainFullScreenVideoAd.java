/*
 * Part of the bytedance ad SDK stand-in (see TTAdSdk); not an SDK class. A plain full-screen ad:
 * showing it reports it shown and then closed.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

class PlainFullScreenVideoAd implements TTFullScreenVideoAd {

    private final PlainMediationManager mediationManager = new PlainMediationManager(false);
    private FullScreenVideoAdInteractionListener listener;

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener shownTo = listener;
        if (shownTo == null) {
            return;
        }
        PlainAdNative.MAIN.post(() -> {
            shownTo.onAdShow();
            shownTo.onAdClose();
        });
    }

    @Override
    public MediationFullScreenManager getMediationManager() {
        return mediationManager;
    }
}
