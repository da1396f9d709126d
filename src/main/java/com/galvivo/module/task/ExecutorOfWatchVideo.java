/*
 * Video-watching task: performAction selects a tab in the main activity or finishes the current
 * screen, and tryComplete reports once per day when the stored watch time exceeds a threshold. A
 * separate preference mark, not the daily count, records the day of the last report.
 */
package com.galvivo.module.task;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;

import com.galvivo.MainTabActivity;
import com.galvivo.TabHelper;
import com.galvivo.player.PlayerAdapter;
import com.galvivo.utils.DefaultSPTools;

public class ExecutorOfWatchVideo extends AbsTaskExecutor {

    private TaskConfigData config;
    @Override
    public String getActionText() {
        return "去观看";
    }

    @Override
    protected TaskHelper.TaskType getTaskType() {
        return TaskHelper.TaskType.WATCH_VIDEO;
    }

    @Override
    public void performAction(Context context) {
        if(context instanceof MainTabActivity) {
            TabHelper.postTabSelected("f0");
        }else{
            ((Activity)context).finish();
        }
    }

    @Override
    void tryComplete() {
        config = loadConfig();

        // Watch time comes from a preference under PlayerAdapter.WATCH_TIME_KEY; a missing value
        // reads as 0, and so does a missing time mark, which is never today.
        long time = DefaultSPTools.getInstance().getLong(PlayerAdapter.WATCH_TIME_KEY, 0);
        long timeMark = DefaultSPTools.getInstance().getLong("watch_video_task_time_mark", 0);
        // reported at most once a day, after enough watch time
        if(!DateUtils.isToday(timeMark)){
            // The threshold is 600 in the stored time's unit; a value of exactly 600 does not
            // report.
            if(time > 10 * 60) {
                reportCompletion();
                // The mark is written as soon as the request is started, so that day is closed
                // whether or not the server accepts it.
                DefaultSPTools.getInstance().putLong("watch_video_task_time_mark", System.currentTimeMillis());
            }
        }
    }
}
