/*
 * Ad-click task: performAction asks the ad provider component, if one is registered, to load an ad
 * and shows a waiting toast; it does not record progress itself. tryComplete reports completion
 * once progress has been recorded twice on the same day.
 */
package com.galvivo.module.task;

import android.app.Activity;
import android.content.Context;

import com.galvivo.plugin.ComponentManager;
import com.galvivo.plugin.provider.IAdmobProvider;
import com.galvivo.utils.debug.DLog;
import com.galvivo.views.widgets.CommonToast;

public class ExecutorOfClickAdv extends AbsTaskExecutor {

    private TaskConfigData config;



    @Override
    public String getActionText() {
        return "获取广告";
    }

    @Override
    protected TaskHelper.TaskType getTaskType() {
        return TaskHelper.TaskType.CLICK_ADV;
    }

    @Override
    public void performAction(Context context) {
        //load advertisement
        IAdmobProvider admobProvider = (IAdmobProvider) ComponentManager.getInstance().getProvider(IAdmobProvider.class);
        if (null != admobProvider) {
            // The context is cast to Activity for the provider.
            admobProvider.loadAdv((Activity) context, true);
            CommonToast.makeToast().showMessage("正在获取广告中，请稍后…");
        }
    }

    @Override
    void tryComplete() {
        config = loadConfig();
        // Reports only when todayCount is exactly 2, i.e. on the day's second recorded action.
        // Values above 2 only log.
        if (null != config && config.todayCount > 2) {
            //任务已完成
            DLog.e("ExecutorOfClickAdv", "该任务已完成");
        } else {
            // A count of 1 falls through here without reporting; the count must reach 2 first.
            if (config.todayCount == 2)
                reportCompletion();
        }
    }
}
