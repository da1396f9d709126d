package com.galvivo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.card.WebSearchHistoryCardImpl;
import com.galvivo.db.WebSearchHistory;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The list job: BaseListHelper loads pages of search history from a server on this machine into
 * cards that CardFactoryImpl makes (type 26), shows them and passes a card's tap to the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseListHelperTest {
    private final byte[] page = "[{\"text\":\"moon\",\"keyword\":\"m\"},{\"text\":\"sun\",\"keyword\":\"s\"}]".getBytes();
    private final List<String> queries = new ArrayList<>();
    private final List<Object> taps = new ArrayList<>();
    private final List<Integer> errorPages = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView recyclerView = new RecyclerView(activity);
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/history", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream os = exchange.getResponseBody()) { os.write(page); }
        });
        server.createContext("/flaky", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            int length = queries.size() == 2 ? -1 : page.length;
            exchange.sendResponseHeaders(length < 0 ? 500 : 200, length);
            try (OutputStream os = exchange.getResponseBody()) { if (length > 0) os.write(page); }
        });
        server.createContext("/broken", exchange -> { exchange.sendResponseHeaders(500, -1); exchange.close(); });
        server.start();
    }

    @After
    public void stopServer() { server.stop(0); }

    private BaseListHelper helper(String path) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        return new BaseListHelper(new SimpleBaseListInterfaceImpl() {
            @Override public String getRequestUrl() { return url; }
            @Override public int getPageSize() { return 2; }
            @Override public String[] getPageParamsNames() { return new String[] {"page", "size"}; }
            @Override public boolean isLoadMoreEnabled() { return true; }
            @Override public RecyclerView.LayoutManager getLayoutManager() { return new LinearLayoutManager(activity); }
            @Override public ICardItemFactory getCardFactory() { return CardFactoryImpl.getInstance(); }
            @Override public List<CardItemData> parseCardItems(String s) {
                List<CardItemData> items = new ArrayList<>();
                for (WebSearchHistory h : new Gson().fromJson(s, WebSearchHistory[].class)) items.add(new CardItemData(26, h));
                return items;
            }
            @Override public void onCardItemEvent(int action, Object data, AbsCardItemView card) { taps.add(data); }
            @Override public void onLoadError(int page, Throwable th) { errorPages.add(page); }
        }, recyclerView, null, null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void loadsPagesIntoCardsAndPassesATapToTheScreen() throws Exception {
        activity.setContentView(recyclerView);
        BaseListHelper helper = helper("/history");
        helper.refresh();
        await(() -> helper.getData().size() == 2);
        helper.loadMore();
        await(() -> helper.getData().size() == 4);
        assertEquals(2, queries.size());
        assertTrue(queries.get(0), queries.get(0).contains("page=1") && queries.get(0).contains("size=2"));
        assertTrue(queries.get(1), queries.get(1).contains("page=2"));

        recyclerView.measure(1080, 1920);
        recyclerView.layout(0, 0, 1080, 1920);
        WebSearchHistoryCardImpl card = (WebSearchHistoryCardImpl) recyclerView.getChildAt(1);
        ArrayList<View> shown = new ArrayList<>();
        card.findViewsWithText(shown, "sun", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        card.performClick();
        assertSame(helper.getData().get(1).getData(), taps.get(0));
    }

    @Test
    public void aFailedPageReachesTheScreenAndLeavesTheListEmpty() throws Exception {
        BaseListHelper helper = helper("/broken");
        helper.refresh();
        await(() -> !errorPages.isEmpty());
        assertEquals(1, (int) errorPages.get(0));
        assertTrue(helper.isEmpty() && helper.isReady());
    }

    @Test
    public void aNextPageThatFailsIsAskedForAgain() throws Exception {
        BaseListHelper helper = helper("/flaky");
        helper.refresh();
        await(() -> helper.getData().size() == 2);
        helper.loadMore();
        await(() -> !errorPages.isEmpty());
        helper.loadMore();
        await(() -> helper.getData().size() == 4);
        assertTrue(queries.get(2), queries.get(2).contains("page=2"));
    }
}
