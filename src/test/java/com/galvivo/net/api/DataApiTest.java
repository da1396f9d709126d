package com.galvivo.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvivo.module.player.PlayerSourceListAdapter;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.RespDrama;
import com.galvivo.net.url.UrlManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * The drama list job: DataApi.getDramaList fetched from a server on this machine and parsed into
 * RespDrama, then a drama's videos grouped by source (BirdFormatUtils.groupBySource through
 * DramaBean.parseVideoSource) for the player's source list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataApiTest {
    private static final String LIST = "{\"data\":{\"list\":[{\"id\":11,\"name\":\"N\",\"year\":2001,\"stars\":7.5,"
            + "\"coverImage\":{\"thumbnailPath\":\"/t.jpg\"},\"videos\":["
            + "{\"path\":\"/a1\",\"episode\":1,\"sourceCn\":\"B\"},{\"path\":\"/b1\",\"episode\":1,\"sourceCn\":\"A\"},"
            + "{\"path\":\"/a2\",\"episode\":2,\"sourceCn\":\"B\"}]},{\"id\":12}]}}";

    private HttpServer server;
    private String query;

    @After
    public void stopServer() {
        server.stop(0);
        UrlManager.getInstance().setHost(null);
    }

    @Test
    public void theListIsParsedAndADramasVideosGroupedBySource() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v3/drama/list", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] body = LIST.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        UrlManager.getInstance().setHost("http://127.0.0.1:" + server.getAddress().getPort());

        RespDrama resp = BirdApiService.getDataApi()
                .getDramaList(Collections.singletonMap("page", 2), Collections.singletonMap("cate", 5))
                .blockingFirst();

        assertTrue(query, query.contains("page=2") && query.contains("cate=5"));
        assertEquals(2, resp.getData().getList().size());
        DramaBean drama = resp.getData().getList().get(0);
        assertEquals(11, drama.getId());
        assertEquals(2001, drama.getYear());
        assertEquals(7.5f, drama.getStars(), 0f);
        assertEquals("/t.jpg", drama.getCoverImage().getThumbnailPath());

        PlayerSourceListAdapter adapter = new PlayerSourceListAdapter(RuntimeEnvironment.getApplication(), 0);
        adapter.setDrama(drama);
        assertEquals("sources in the order first met", 2, adapter.getItemCount());
        assertEquals("B", adapter.getCurrentSource().getSourceCn());
        assertEquals(2, adapter.getCurrentSource().getVideoList().size());
        assertEquals("/a2", adapter.getCurrentSource().getVideoList().get(1).getPath());
        adapter.setCurrentVideo(drama.getVideos().get(1));
        assertEquals("A", adapter.getCurrentSource().getSourceCn());

        DramaBean noVideos = resp.getData().getList().get(1);
        noVideos.parseVideoSource();
        assertNull(noVideos.getVideoSourceData());
    }
}
