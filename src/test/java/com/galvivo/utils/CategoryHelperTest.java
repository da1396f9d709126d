package com.galvivo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galvivo.event.TabEvent;
import com.galvivo.net.data.RespCategory;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.utils.utils.CardActionHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The category cache job: CategoryHelper's fetch listener drops type 2 categories, stores the
 * list in DefaultSPTools and announces a changed list with a TabEvent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CategoryHelperTest {
    private final List<TabEvent> events = new ArrayList<>();

    @Subscribe
    public void onTab(TabEvent event) { events.add(event); }

    @Before
    public void setUp() {
        GlobalApp.appContext = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() { EventBus.getDefault().unregister(this); }

    private static List<RespCategory> categories(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<RespCategory>>() { }.getType());
    }

    private static List<RespCategory> stored() {
        String json = CardActionHelper.getSpTools().getString(CastHelper.keyName(), null);
        return json == null ? null : categories(json);
    }

    private static List<String> names(List<RespCategory> list) {
        List<String> names = new ArrayList<>();
        for (RespCategory c : list) names.add(c.getName());
        return names;
    }

    @Test
    public void storesTheFilteredListAndAnnouncesOnlyAChange() throws Throwable {
        CategoryHelper$1 listener = new CategoryHelper$1();
        listener.helper = CategoryHelper.getInstance();
        List<RespCategory> first = categories("[{\"id\":1,\"name\":\"drama\",\"type\":1},"
                + "{\"id\":2,\"name\":\"hidden\",\"type\":2},{\"id\":3,\"name\":\"film\",\"type\":0}]");

        listener.onSuccess(first);
        assertEquals(List.of("drama", "film"), names(first));
        assertEquals(List.of("drama", "film"), names(stored()));
        assertTrue(events.isEmpty());

        listener.onSuccess(categories("[{\"id\":1,\"name\":\"drama\",\"type\":1},{\"id\":3,\"name\":\"film\",\"type\":0}]"));
        assertTrue(events.isEmpty());

        listener.onSuccess(categories("[{\"id\":4,\"name\":\"anime\",\"type\":1},{\"id\":5,\"name\":\"gone\",\"type\":2}]"));
        assertEquals(List.of("anime"), names(stored()));
        assertEquals(1, events.size());
        assertEquals(1, events.get(0).type);

        listener.onSuccess(null);
        assertEquals(List.of("anime"), names(stored()));
        assertEquals(1, events.size());
    }
}
