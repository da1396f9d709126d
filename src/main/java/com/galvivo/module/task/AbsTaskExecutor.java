/*
 * Base for the task executors: each subclass names a task type, and this class finds the matching
 * server task in TaskHelper's list, counts the user's actions per day in preferences and reports
 * completion to the server. The flow is recordProgress, which reloads the task, updates the stored
 * daily count and calls the subclass's tryComplete, which then decides whether to call
 * reportCompletion. Per-task state lives in a TaskConfigData saved under "task_" plus the task
 * key, so it outlasts any one executor instance. A successful report sets hasDown in that record
 * and posts a TaskEvent on the EventBus.
 */
package com.galvivo.module.task;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.annotations.SerializedName;
import com.galvivo.event.TaskEvent;
import com.galvivo.net.BaseResult;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.data.RespTask;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.utils.PreferencesUtils;
import com.galvivo.views.widgets.CommonToast;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class AbsTaskExecutor {

    /**
     * Set by loadTask from the shared task list; stays null until a list holding this type's key
     * is seen, and keeps its last value when a later list lacks that key.
     */
    protected RespTask task;

    public AbsTaskExecutor() {
        loadTask();
    }

    private void loadTask() {
        TaskHelper.TaskType type = getTaskType();
        List<RespTask> taskList = TaskHelper.getInstance().getTasks();

        if (null != taskList)
            for (int i = 0; i < taskList.size(); i++) {
                // If several tasks share the key, the last one in the list wins.
                if (TextUtils.equals(taskList.get(i).getTkey(), type.key)) {
                    task = taskList.get(i);
                }
            }
    }

    protected abstract TaskHelper.TaskType getTaskType();

    public void recordProgress() {
        // Reloaded on each call because executors are built inside TaskHelper.getInstance(),
        // possibly before setTasks has supplied a list.
        loadTask();
        if (null == task) return;
        TaskConfigData data = loadConfig();
        // A first-ever call gets a fresh config stamped now, so the count goes to 1. The first
        // call on a later day starts the count again at 1.
        if (DateUtils.isToday(data.timeStamp)) {
            data.todayCount++;
        } else {
            data.todayCount = 1;
        }
        data.timeStamp = System.currentTimeMillis();
        saveConfig(data);

        tryComplete();
    }

    abstract void tryComplete();

    public String getActionText() {
        return null;
    }

    public void performAction(Context context) {
        //nothing to do
    }

    protected TaskConfigData loadConfig() {
        // Requires task to be non-null. A missing record is created with count 0 and saved at
        // once, so a stored record exists before the caller changes it.
        TaskConfigData configData = PreferencesUtils.get(GlobalApp.appContext, "task_" + task.getTkey(), TaskConfigData.class, null);
        if (null == configData) {
            configData = new TaskConfigData();
            configData.taskId = task.getId();
            configData.taskKey = task.getTkey();
            configData.timeStamp = System.currentTimeMillis();
            configData.todayCount = 0;

            saveConfig(configData);
        }
        return configData;
    }

    protected void saveConfig(TaskConfigData data) {
        PreferencesUtils.put(GlobalApp.appContext, "task_" + task.getTkey(), data, null);
    }

    /**
     * Needs task to be set. The toast, the hasDown flag and the TaskEvent all happen only in
     * onSuccess, so a failed request leaves the record unchanged and a later tryComplete may
     * report again.
     */
    public void reportCompletion() {
        //submit complete
        BirdApiService.getInstance().completeTask(task.getId(), task.getTkey())
                .compose(RxTransformer.transformer)
                .subscribe(new OnHttpListener<BaseResult<BaseResult<String>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseResult<String>> bb) {
                        CommonToast.show("完成任务：" + task.getName() + "，+" + task.getReward() + "金币");
                        TaskConfigData data = loadConfig();
                        data.hasDown = true;
                        saveConfig(data);

                        EventBus.getDefault().post(new TaskEvent());

                    }
                });
    }

    /**
     * Stored through PreferencesUtils; the SerializedName values fix the field names used in the
     * stored form.
     */
    public class TaskConfigData implements Serializable {
        @SerializedName("taskId")
        public int taskId;
        @SerializedName("taskKey")
        public String taskKey;
        @SerializedName("timeStamp")
        public long timeStamp;
        @SerializedName("todayCount")
        public int todayCount;
        @SerializedName("hasDown")
        public boolean hasDown;

        public TaskConfigData() {
            hasDown = false;
        }
    }
}
