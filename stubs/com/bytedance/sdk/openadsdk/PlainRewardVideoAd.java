/*
 * Part of the bytedance ad SDK stand-in (see TTAdSdk); not an SDK class. A plain reward video:
 * showing it reports it shown and then closed, with no video played to the end and no reward,
 * unless a test has called TTAdSdk.grantNextReward: then that one show is watched to its end and
 * its reward granted before it closes.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

class PlainRewardVideoAd implements TTRewardVideoAd {

    /** Set only by a test through TTAdSdk.grantNextReward; taken by the next show. */
    static boolean grantNext;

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
        boolean granted = grantNext;
        grantNext = false;
        PlainAdNative.MAIN.post(() -> {
            shownTo.onAdShow();
            if (granted) {
                shownTo.onVideoComplete();
                shownTo.onRewardVerify(true, 1, null, 0, null);
                shownTo.onRewardArrived(true, 0, null);
            }
            shownTo.onAdClose();
        });
    }

    @Override
    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }
}
