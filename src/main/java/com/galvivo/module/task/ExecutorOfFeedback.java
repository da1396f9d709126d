/*
 * Feedback task: performAction opens the feedback screen with a source label, and tryComplete
 * reports completion for as long as no successful report has set hasDown, so at most one success
 * is recorded.
 */
package com.galvivo.module.task;

import android.content.Context;

import com.galvivo.module.personal.FragmentFeedbackHost;

public class ExecutorOfFeedback extends AbsTaskExecutor {

    private TaskConfigData config;

    @Override
    public String getActionText() {
        return "去反馈";
    }

    @Override
    protected TaskHelper.TaskType getTaskType() {
        return TaskHelper.TaskType.FEEDBACK;
    }

    @Override
    public void performAction(Context context) {
        FragmentFeedbackHost.start(context, "任务页");
    }

    @Override
    void tryComplete() {
        config = loadConfig();
        if(!config.hasDown) {
            reportCompletion();
        }
    }
}
