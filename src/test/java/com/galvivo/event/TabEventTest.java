package com.galvivo.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvivo.MainTabActivity;
import com.galvivo.module.task.TaskHelper;
import com.galvivo.utils.GlobalApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The tab switch of the watch tasks: TaskHelper.performAction hands the task's key to its executor,
 * which from the main tab screen asks TabHelper.postTabSelected to post a TabEvent (type 0) naming
 * the tab on the EventBus that MainTabActivity listens to, and from any other screen finishes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TabEventTest {
    private final List<TabEvent> events = new ArrayList<>();

    @Subscribe
    public void onTab(TabEvent event) { events.add(event); }

    @Before
    public void register() {
        GlobalApp.appContext = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() { EventBus.getDefault().unregister(this); }

    @Test
    public void watchTasksSwitchTheMainTabOrCloseOtherScreens() {
        TaskHelper helper = TaskHelper.getInstance();
        MainTabActivity main = new MainTabActivity();
        helper.performAction(main, "watch_video");
        helper.performAction(main, "watch_live");
        assertEquals(2, events.size());
        assertEquals(0, events.get(0).type);
        assertEquals("f0", events.get(0).tabName);
        assertEquals(0, events.get(1).type);
        assertEquals("f8", events.get(1).tabName);
        assertFalse(main.isFinishing());

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        helper.performAction(other, "watch_video");
        assertTrue(other.isFinishing());
        assertEquals(2, events.size());
    }
}
