package com.galvivo.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvivo.AppHost;
import com.galvivo.utils.CategoryHelper;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.PreloadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.AppServer;

/** The config job: GlobalConfig.requestConfig (MaxApplication's foreground hook) fetches the entries
 * from the app's stand-in server, stores each and hands each to the listener; PreloadManager reads the
 * category list from the store and CategoryHelper.getNameByType resolves a type's name from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlobalConfigTest {
    private final List<String> versions = new CopyOnWriteArrayList<>();
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        GlobalApp.appContext = RuntimeEnvironment.getApplication();
        resetCateList();
    }

    @After
    public void stopServer() throws Exception {
        AppHost.stopServing();
        resetCateList();
    }

    /** PreloadManager keeps the list it read for the whole process; other tests must not see ours. */
    private static void resetCateList() throws Exception {
        Field f = PreloadManager.class.getDeclaredField("cateList");
        f.setAccessible(true);
        f.set(PreloadManager.instance, null);
    }

    private void fetch(int wantedVersions) throws InterruptedException {
        GlobalConfig.getInstance().requestConfig(bean -> { versions.add(bean.getVersion()); return 0; });
        for (int i = 0; i < 500 && versions.size() < wantedVersions; i++) Thread.sleep(10);
        Thread.sleep(150);
    }

    @Test
    public void fetchedEntriesAreStoredAndTheCategoryNameResolved() throws Exception {
        server = AppHost.serve(new AppServer("{\"config\":{\"" + PreloadManager.KEY_CATE_LIST + "\":"
                + "[{\"typeId\":7,\"name\":\"Drama\"},{\"typeId\":8,\"name\":\"Film\"}],\"page.size\":12}}"));
        fetch(2);
        assertEquals(List.of("GET " + GlobalConfig.configPath), server.answered);
        assertEquals(List.of("1", "1"), versions);
        assertEquals(12, GlobalConfig.getInstance().getInt("page.size", 5));
        assertEquals("Drama", CategoryHelper.getInstance().getNameByType(7));
    }

    @Test
    public void aFailedFetchKeepsTheStoredEntries() throws Exception {
        server = AppHost.serve(new AppServer("{\"config\":{\"page.size\":\"x12\"}}"));
        fetch(1);
        assertEquals("unreadable number gives the default", 5, GlobalConfig.getInstance().getInt("page.size", 5));
        assertEquals("unreadable JSON gives the default", "d",
                GlobalConfig.getInstance().getConfig("page.size", String[].class, "d"));

        server.stop();
        fetch(2);
        assertEquals(List.of("1"), versions);
        assertEquals("x12", GlobalConfig.getInstance().getString("page.size", null));
        assertTrue(PreloadManager.instance.getCateList() == null);
    }
}
