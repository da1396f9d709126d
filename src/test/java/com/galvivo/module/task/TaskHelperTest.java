package com.galvivo.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.galvivo.net.data.RespTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The task and points centre's rules in TaskHelper, on tasks as the server's JSON gives them: the
 * day's points are the rewards of the daily tasks (type 0) still open (status 1), tasks are grouped
 * as daily, new-user and other, and a task key with no executor does nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskHelperTest {

    private static List<RespTask> tasks(String json) {
        return new Gson().fromJson(json, new TypeToken<List<RespTask>>() {}.getType());
    }

    @Test
    public void totalRewardCountsOnlyOpenDailyTasks() {
        TaskHelper helper = new TaskHelper();
        helper.calcTotalReward(tasks("["
                + "{\"tkey\":\"share\",\"type\":0,\"status\":1,\"reward\":10},"
                + "{\"tkey\":\"watch_video\",\"type\":0,\"status\":1,\"reward\":20.5},"
                + "{\"tkey\":\"click_adv\",\"type\":0,\"status\":0,\"reward\":40},"
                + "{\"tkey\":\"change_nick\",\"type\":1,\"status\":1,\"reward\":80}]"));
        assertEquals(30.5f, helper.getTotalReward(), 0f);

        // Each count starts again from zero; no list gives no points.
        helper.calcTotalReward(tasks("[{\"type\":0,\"status\":1,\"reward\":3}]"));
        assertEquals(3f, helper.getTotalReward(), 0f);
        helper.calcTotalReward(null);
        assertEquals(0f, helper.getTotalReward(), 0f);
    }

    @Test
    public void groupsAndUnknownKeys() {
        assertNotEquals(TaskHelper.getGroupName(0), TaskHelper.getGroupName(1));
        assertNotEquals(TaskHelper.getGroupName(0), TaskHelper.getGroupName(2));
        assertNotEquals(TaskHelper.getGroupName(1), TaskHelper.getGroupName(2));
        assertEquals(TaskHelper.getGroupName(2), TaskHelper.getGroupName(-1));
        assertEquals(TaskHelper.getGroupName(2), TaskHelper.getGroupName(9));

        TaskHelper helper = new TaskHelper();
        assertNull(helper.getActionText("no_such_task"));
        helper.performAction(null, "no_such_task");
    }
}
