/*
 * VIP-page task: performAction opens the member screen, and tryComplete reports completion each
 * time progress is recorded until a successful report sets hasDown.
 */
package com.galvivo.module.task;

import android.content.Context;

import com.galvivo.module.personal.ActivityMember;

public class ExecutorOfWatchVip extends AbsTaskExecutor {

    private TaskConfigData config;

    @Override
    public String getActionText() {
        return "去查看";
    }

    @Override
    protected TaskHelper.TaskType getTaskType() {
        return TaskHelper.TaskType.WATCH_VIP;
    }

    @Override
    public void performAction(Context context) {
        ActivityMember.start(context);
    }

    @Override
    void tryComplete() {
        config = loadConfig();
        if (!config.hasDown) {
            reportCompletion();
        }
    }
}
