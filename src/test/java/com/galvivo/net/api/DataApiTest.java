package com.galvivo.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvivo.module.player.PlayerSourceListAdapter;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.RespDrama;
import com.galvivo.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import server.AppServer;

/**
 * The drama list job: DataApi.getDramaList fetched from the app's stand-in server and parsed into
 * RespDrama, then a drama's videos grouped by source (BirdFormatUtils.groupBySource through
 * DramaBean.parseVideoSource) for the player's source list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataApiTest {
    private static final String DATA = "{\"dramas\":[{\"id\":11,\"name\":\"North\",\"year\":2001,\"stars\":7.5,"
            + "\"coverImage\":{\"thumbnailPath\":\"/t.jpg\"},\"videos\":["
            + "{\"path\":\"/a1\",\"episode\":1,\"sourceCn\":\"B\"},{\"path\":\"/b1\",\"episode\":1,\"sourceCn\":\"A\"},"
            + "{\"path\":\"/a2\",\"episode\":2,\"sourceCn\":\"B\"}]},{\"id\":12,\"name\":\"South\"}]}";

    @After
    public void stopServer() {
        AppHost.stopServing();
    }

    @Test
    public void theListIsParsedAndADramasVideosGroupedBySource() throws Exception {
        AppHost.serve(new AppServer(DATA));

        RespDrama resp = BirdApiService.getDataApi()
                .getDramaList(Collections.singletonMap("keyword", "orth"), null)
                .blockingFirst();

        assertEquals("the keyword's drama only", 1, resp.getData().getList().size());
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

        DramaBean noVideos = new DramaBean();
        noVideos.parseVideoSource();
        assertNull(noVideos.getVideoSourceData());
    }
}
