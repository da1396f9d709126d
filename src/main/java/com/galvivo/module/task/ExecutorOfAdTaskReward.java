/*
 * Rewarded-ad task: for a logged-in user, performAction shows a reward-ad dialog, and when the ad
 * grants its reward it records progress, which leads to tryComplete. Completion is reported on the
 * first rewarded view of each day only.
 */
package com.galvivo.module.task;

import android.app.Activity;
import android.content.Context;

import com.galvivo.adv.views.AdvRewardDialog;
import com.galvivo.plugin.adv.IThirdAdCallback;
import com.galvivo.user.UserProvider;
import com.galvivo.utils.debug.DLog;
import com.qiyushijie.android.oppo.R;

public class ExecutorOfAdTaskReward extends AbsTaskExecutor {

    private TaskConfigData config;


    @Override
    public String getActionText() {
        return "去完成";
    }

    @Override
    protected TaskHelper.TaskType getTaskType() {
        return TaskHelper.TaskType.AD_TASK_REWARD;
    }

    @Override
    public void performAction(Context context) {
        if (UserProvider.getInstance().isLogin()) {
            int unitId = context.getResources().getInteger(R.integer.ad_reward_task);
            // The context must be an Activity, since it is cast for the dialog.
            AdvRewardDialog.show((Activity) context, unitId, new IThirdAdCallback() {
                @Override
                public void onRewarded() {
                    recordProgress();
                }
            });
        }

    }

    @Override
    void tryComplete() {
        config = loadConfig();
        // recordProgress has already set todayCount to at least 1, so a count of 1 (first of the
        // day) reports and 2 or more only logs.
        if (null != config && config.todayCount > 1) {
            //任务已完成
            DLog.e("ExecutorOfComment", "该任务已完成");
        } else {
            reportCompletion();
        }
    }
}
