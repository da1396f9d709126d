/*
 * Lazily created singleton that keeps the server task list, a total of daily rewards and one
 * executor per supported task type, keyed by the type's string key. Callers hand it the list with
 * setTasks and reach executors by key through runTask, getActionText and performAction. Executors
 * read the list back through getInstance().getTasks(), so the list and the executors share state
 * through this object.
 */
package com.galvivo.module.task;

import android.content.Context;

import com.galvivo.net.data.RespTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskHelper {
    private static TaskHelper instance;
    /**
     * Holds nine executors; COMMENT_LIKE, COMMENT, MOVIE_CAST and COMMENT_LIVE have none, so
     * lookups for them return null and the calls below do nothing.
     */
    private Map<String, AbsTaskExecutor> executors = new HashMap();
    /**
     * Static, so every TaskHelper shares it; executors built at the first getInstance see the list
     * as it stands then, which is null if setTasks has not yet run.
     */
    private static List<RespTask> tasks;
    private int taskCount = 0;
    private float totalReward;

    public static TaskHelper getInstance() {
        if (instance == null) {
            instance = new TaskHelper();
            instance.registerExecutors();
        }
        return instance;
    }

    /**
     * Keeps each executor under its TaskType key. They are made once instance is set, since each
     * one reads the task list through getInstance().
     */
    private void registerExecutors() {
        AbsTaskExecutor[] all = {new ExecutorOfClickAdv(), new ExecutorOfWatchVideo(), new ExecutorOfShare(),
                new ExecutorOfWatchLive(), new ExecutorOfChangeNick(), new ExecutorOfChangeAvatar(),
                new ExecutorOfFeedback(), new ExecutorOfWatchVip(), new ExecutorOfAdTaskReward()};
        for (AbsTaskExecutor executor : all) {
            executors.put(executor.getTaskType().key, executor);
        }
    }

    /**
     * Each key is matched against a server task's tkey and is also the key into executors.
     */
    public enum TaskType {
        CLICK_ADV("click_adv"),
        WATCH_VIDEO("watch_video"),
        COMMENT_LIKE("comment_like"),
        COMMENT("comment"),
        MOVIE_CAST("movie_cast"),
        SHARE("share"),
        WATCH_LIVE("watch_live"),
        COMMENT_LIVE("comment_live"),
        CHANGE_NICK("change_nick"),
        CHANGE_AVATAR("change_avatar"),
        FEEDBACK("feedback"),
        WATCH_VIP("watch_vip"),
        AD_TASK_REWARD("ad_task_reward"),
        ;

        public String key;

        TaskType(String key) {
            this.key = key;
        }
    }

    public TaskHelper() {
    }

    /**
     * Maps a task group number to its heading: 0 is daily tasks, 1 is newcomer tasks, and any
     * other value is other tasks.
     */
    public static String getGroupName(int type) {
        switch (type) {
            case 0:
                return "每日任务";
            case 1:
                return "新手任务";
            default:
                return "其他任务";
        }
    }

    /**
     * Sums the rewards of tasks with type 0 and status 1; for example, rewards of 10 and 20 under
     * those values plus a type 1 task worth 50 give 30. The total is reset first, so a null list
     * leaves 0.
     */
    public void calcTotalReward(List<RespTask> taskList) {
        totalReward = 0.0F;
        if(taskList == null) {
            return;
        }

        for(int i = 0;i< taskList.size();i++) {
            if(taskList.get(i).getType() == 0 && taskList.get(i).getStatus() == 1) {
                this.totalReward += taskList.get(i).getReward();
            }
        }
    }

    /**
     * Entry point for counting an action: recordProgress reloads the task, updates today's count
     * and lets the executor decide whether to report.
     */
    public void runTask(TaskType type) {
        AbsTaskExecutor taskExecutor = (AbsTaskExecutor) this.executors.get(type.key);
        if(taskExecutor != null) {
            taskExecutor.recordProgress();
        }
    }

    /**
     * Returns null for keys with no executor.
     */
    public String getActionText(String actionKey) {
        AbsTaskExecutor taskExecutor = (AbsTaskExecutor)this.executors.get(actionKey);
        if(taskExecutor != null) {
            return ((AbsTaskExecutor)this.executors.get(actionKey)).getActionText();
        }
        return null;
    }

    public List<RespTask> getTasks() {
        return tasks;
    }

    /**
     * The server's task list, as the task centre loads it; the executors find their task in it.
     */
    public void setTasks(List<RespTask> taskList) {
        // Replacing the list does not refresh the executors' task fields; each picks up the new
        // list on its next recordProgress.
        tasks = taskList;
        calcTotalReward(taskList);
    }

    public float getTotalReward() {
        return totalReward;
    }

    /**
     * Does nothing for keys with no executor; the context passed must suit that executor, several
     * of which cast it to Activity.
     */
    public void performAction(Context context,String actionKey){
        AbsTaskExecutor taskExecutor = (AbsTaskExecutor)this.executors.get(actionKey);
        if(taskExecutor != null) {
            taskExecutor.performAction(context);
        }
    }
}
