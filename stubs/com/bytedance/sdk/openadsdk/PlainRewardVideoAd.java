/*
 * Part of the bytedance ad SDK stand-in (see TTAdSdk); not an SDK class. A plain reward video:
 * showing it reports it shown and then closed, with no video played to the end and no reward.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

class PlainRewardVideoAd implements TTRewardVideoAd {

    private final PlainMediationManager mediationManager = new PlainMediationManager(false);
    private RewardAdInteractionListener listener;

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        // A plain ad is never played again.
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener shownTo = listener;
        if (shownTo == null) {
            return;
        }
        PlainAdNative.MAIN.post(() -> {
            shownTo.onAdShow();
            shownTo.onAdClose();
        });
    }

    @Override
    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }
}
