/*
 * One-off task for changing the avatar: performAction opens account management for logged-in users
 * or the home screen otherwise, and tryComplete reports completion until a successful report has
 * set hasDown.
 */
package com.galvivo.module.task;

import android.content.Context;

import com.galvivo.module.personal.ActivityAccountManager;
import com.galvivo.user.UserProvider;
import com.galvivo.utils.JumpCenter;

public class ExecutorOfChangeAvatar extends AbsTaskExecutor {

    private TaskConfigData config;

    @Override
    public String getActionText() {
        return "去设置";
    }

    @Override
    protected TaskHelper.TaskType getTaskType() {
        return TaskHelper.TaskType.CHANGE_AVATAR;
    }

    @Override
    public void performAction(Context context) {
        if (UserProvider.getInstance().isLogin()) {
            ActivityAccountManager.start(context);
        } else {
            JumpCenter.openHome(context);
        }
    }

    @Override
    void tryComplete() {
        config = loadConfig();
        // hasDown is set only by a successful reportCompletion, so each recorded change reports
        // again until then.
        if (!config.hasDown) {
            reportCompletion();
        }
    }
}
