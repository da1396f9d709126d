package com.galvivo.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvivo.net.url.UrlManager;
import com.galvivo.utils.CategoryHelper;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.PreloadManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The config job: GlobalConfig.requestConfig (MaxApplication's foreground hook) fetches the entries
 * from a server on this machine, stores each and hands each to the listener; PreloadManager reads the
 * category list from the store and CategoryHelper.getNameByType resolves a type's name from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlobalConfigTest {
    private final List<String> versions = new CopyOnWriteArrayList<>();
    private final List<String> hits = new CopyOnWriteArrayList<>();
    private volatile int status = 200;
    private volatile String answer;
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        GlobalApp.appContext = RuntimeEnvironment.getApplication();
        resetCateList();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().getPath());
            byte[] body = answer.getBytes("UTF-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream os = exchange.getResponseBody()) { os.write(body); }
        });
        server.start();
        System.setProperty(UrlManager.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        UrlManager.getInstance().init();
    }

    @After
    public void stopServer() throws Exception {
        server.stop(0);
        System.clearProperty(UrlManager.HOST_PROPERTY);
        UrlManager.getInstance().setHost(null);
        resetCateList();
    }

    /** PreloadManager keeps the list it read for the whole process; other tests must not see ours. */
    private static void resetCateList() throws Exception {
        Field f = PreloadManager.class.getDeclaredField("cateList");
        f.setAccessible(true);
        f.set(PreloadManager.instance, null);
    }

    private void fetch(int wantedHits, int wantedVersions) throws InterruptedException {
        GlobalConfig.getInstance().requestConfig(bean -> { versions.add(bean.getVersion()); return 0; });
        for (int i = 0; i < 500 && (hits.size() < wantedHits || versions.size() < wantedVersions); i++) Thread.sleep(10);
        Thread.sleep(150);
    }

    @Test
    public void fetchedEntriesAreStoredAndTheCategoryNameResolved() throws Exception {
        answer = "{\"code\":200,\"data\":[{\"key\":\"" + PreloadManager.KEY_CATE_LIST + "\",\"version\":\"3\","
                + "\"value\":\"[{\\\"typeId\\\":7,\\\"name\\\":\\\"Drama\\\"},{\\\"typeId\\\":8,\\\"name\\\":\\\"Film\\\"}]\"},"
                + "{\"key\":\"page.size\",\"value\":\"12\",\"version\":\"4\"}]}";
        fetch(1, 2);
        assertEquals(List.of(GlobalConfig.configPath), hits);
        assertEquals(List.of("3", "4"), versions);
        assertEquals(12, GlobalConfig.getInstance().getInt("page.size", 5));
        assertEquals("Drama", CategoryHelper.getInstance().getNameByType(7));
    }

    @Test
    public void aFailedOrEmptyFetchKeepsTheStoredEntries() throws Exception {
        answer = "{\"code\":200,\"data\":[{\"key\":\"page.size\",\"value\":\"x12\",\"version\":\"1\"}]}";
        fetch(1, 1);
        assertEquals("unreadable number gives the default", 5, GlobalConfig.getInstance().getInt("page.size", 5));
        assertEquals("unreadable JSON gives the default", "d",
                GlobalConfig.getInstance().getConfig("page.size", String[].class, "d"));

        status = 500;
        fetch(2, 1);
        status = 200;
        answer = "{\"code\":200,\"data\":{\"key\":\"page.size\",\"value\":\"9\"}}";
        fetch(3, 1);
        assertEquals(List.of("1"), versions);
        assertEquals("x12", GlobalConfig.getInstance().getString("page.size", null));
        assertTrue(PreloadManager.instance.getCateList() == null);
    }
}
