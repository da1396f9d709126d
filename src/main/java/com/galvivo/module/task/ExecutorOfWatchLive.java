/*
 * Live-watching task: performAction switches the main activity's tab, or finishes the current
 * screen when opened elsewhere, and tryComplete reports on the first recorded view of each day.
 */
package com.galvivo.module.task;

import android.app.Activity;
import android.content.Context;

import com.galvivo.MainTabActivity;
import com.galvivo.TabHelper;
import com.galvivo.utils.debug.DLog;

public class ExecutorOfWatchLive extends AbsTaskExecutor {

    private TaskConfigData config;
    @Override
    public String getActionText() {
        return "去观看";
    }

    @Override
    protected TaskHelper.TaskType getTaskType() {
        return TaskHelper.TaskType.WATCH_LIVE;
    }

    @Override
    public void performAction(Context context) {
        // Outside MainTabActivity the context must be an Activity, since it is cast in order to
        // finish it.
        if(context instanceof MainTabActivity) {
            TabHelper.postTabSelected("f8");
        }else{
            ((Activity)context).finish();
        }
    }

    @Override
    void tryComplete() {
        config = loadConfig();
        // A count of 1 reports; later counts on the same day only log.
        if (null != config && config.todayCount > 1) {
            //任务已完成
            DLog.e("ExecutorOfWatchLive", "该任务已完成");
        } else {
            reportCompletion();
        }
    }
}
