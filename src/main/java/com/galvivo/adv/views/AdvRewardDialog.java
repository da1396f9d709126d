package com.galvivo.adv.views;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.cydelio.ads.enity.AdsResourceEnum;
import com.cydelio.ads.mgr.BaseAdManager;
import com.cydelio.ads.mgr.RewardAdManager;
import com.galvivo.plugin.adv.IThirdAdCallback;
import com.galvivo.views.SampleDialog;
import com.qiyushijie.android.oppo.R;

/**
 * Offers a reward video: confirm loads and shows the reward ad of the given unit, cancel closes the
 * dialog. The reward's arrival (the manager's onAdReady) is told to the callback.
 */
public class AdvRewardDialog extends SampleDialog {

    private final Activity activity;
    private final int unitId;

    public AdvRewardDialog(@NonNull Activity activity, int unitId, IThirdAdCallback callback) {
        super(activity);
        this.activity = activity;
        this.unitId = unitId;
        setTitleText(activity.getString(R.string.views_reward_title));
        setContentText(activity.getString(R.string.views_reward_content));
        setOnDialogListener(confirmed -> {
            dismiss();
            if (confirmed) {
                RewardAdManager.getInstance().setListener(new BaseAdManager() {
                    @Override
                    public void onAdReady(MediationBaseManager manager, AdsResourceEnum adsResource, boolean cached) {
                        callback.onRewarded();
                    }
                });
                RewardAdManager.getInstance().loadAndShowAd(this.activity, String.valueOf(this.unitId));
            }
        });
    }

    /**
     * A finishing activity shows nothing.
     */
    public static void show(Activity activity, int unitId, IThirdAdCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AdvRewardDialog(activity, unitId, callback).show();
    }
}
