/*
 * Share task with an empty performAction, so progress is counted only when recordProgress is
 * reached through TaskHelper.runTask; tryComplete reports on the first recorded share of each day.
 */
package com.galvivo.module.task;

import android.content.Context;

import com.galvivo.utils.debug.DLog;

public class ExecutorOfShare extends AbsTaskExecutor {
    private TaskConfigData config;

    @Override
    public String getActionText() {
        return "去分享";
    }

    @Override
    protected TaskHelper.TaskType getTaskType() {
        return TaskHelper.TaskType.SHARE;
    }

    @Override
    public void performAction(Context context) {
    }

    @Override
    void tryComplete() {
        config = loadConfig();
        // recordProgress resets the count to 1 on a new day, so a count of 1 reports and 2 or more
        // only logs.
        if (null != config && config.todayCount > 1) {
            //任务已完成
            DLog.e("ExecutorOfShare", "该任务已完成");
        } else {
            reportCompletion();
        }
    }
}
