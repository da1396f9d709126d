package com.galvivo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.galvivo.module.download.aria.ActivityDownloadAria;
import com.galvivo.module.download.aria.CacheVideoGroupListActivity;
import com.galvivo.module.player.HorizontalPlayerActivity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The download-and-play centre (DownloadPlayerCenter): a video url is either played or downloaded,
 * and the cache list opens; with Thunder off (its flag is unset) each goes to the app's own screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadPlayerCenterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextStarted() {
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void playOpensThePlayerWithTheUrlAndName() {
        DownloadPlayerCenter.startPlayback(app, false, "http://127.0.0.1/ep1.mp4", "Episode 1");

        Intent intent = nextStarted();
        assertEquals(HorizontalPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1/ep1.mp4", intent.getStringExtra(HorizontalPlayerActivity.EXTRA_URL));
        assertEquals("Episode 1", intent.getStringExtra(HorizontalPlayerActivity.EXTRA_NAME));
        assertNull(nextStarted());

        // A drama's episode plays under the drama's name.
        Gson gson = new Gson();
        DownloadPlayerCenter.playDrama(app, gson.fromJson("{\"name\":\"Paper Moon City\"}", DramaBean.class),
                gson.fromJson("{\"path\":\"http://127.0.0.1/ep3.mp4\"}", DramaVideosBean.class), "m3u8");
        intent = nextStarted();
        assertEquals("http://127.0.0.1/ep3.mp4", intent.getStringExtra(HorizontalPlayerActivity.EXTRA_URL));
        assertEquals("Paper Moon City", intent.getStringExtra(HorizontalPlayerActivity.EXTRA_NAME));
    }

    @Test
    public void downloadOpensTheDownloadScreenForTheUrl() {
        DownloadPlayerCenter.startPlayback(app, true, "http://127.0.0.1/ep2.mp4", "Episode 2");

        Intent intent = nextStarted();
        assertEquals(ActivityDownloadAria.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1/ep2.mp4", intent.getStringExtra(ActivityDownloadAria.EXTRA_PATH));
        assertNull(nextStarted());
    }

    @Test
    public void showCacheGroupsOpensTheCacheList() {
        DownloadPlayerCenter.showCacheGroups(app);

        assertEquals(CacheVideoGroupListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aBlankSourceShowsNoDownloadDialog() {
        DownloadPlayerCenter.showDownloadDialog(app, new DramaBean(), null, " ", null);

        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted());
    }
}
