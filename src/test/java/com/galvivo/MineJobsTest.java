package com.galvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galvivo.db.service.VideoFollowService;
import com.galvivo.download.aria.AriaDownloadHandler;
import com.galvivo.module.personal.FragmentRecord;
import com.galvivo.module.player.HorizontalPlayerActivity;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.user.UserProvider;
import com.galvivo.utils.DownloadPlayerCenter;
import com.google.gson.Gson;
import com.qiyushijie.android.oppo.R;

import org.junit.Test;

import java.io.File;

/**
 * The mine tab's jobs from the start, as a user takes them: login and the user's header, a
 * followed drama opened from the tab, the watch record and the favourites, an episode downloaded
 * and played from its file.
 */
public class MineJobsTest extends AppHostTest {

    private static DramaBean drama(int index) {
        return new Gson().fromJson(AppHost.server.data().getAsJsonArray("dramas").get(index), DramaBean.class);
    }

    private static void login(AppHost host, String username, String password) {
        host.step("tab:com.galvivo.module.FragmentMine");
        host.step("tap:@layout_user_header");
        host.step("type:@et_username=" + username);
        host.step("type:@et_password=" + password);
        host.step("tap:@tv_login");
    }

    @Test
    public void aLoginFromTheMineTabCachesTheUserAndItsHeaderShowsIt() throws Exception {
        AppHost host = new AppHost().start();
        login(host, "demo", "demo123");

        assertTrue(UserProvider.getInstance().isLogin());
        assertEquals(MainTabActivity.class, host.top().getClass());
        assertEquals("Demo", ((TextView) host.find("@tv_nickname")).getText().toString());
    }

    @Test
    public void aPhoneLoginKeepsTheTokenItGetsSoTheUserIsLoggedIn() throws Exception {
        AppHost host = new AppHost().start();
        host.step("tab:com.galvivo.module.FragmentMine");
        host.step("tap:@layout_user_header");
        host.step("type:@et_phone=13800000000");
        host.step("type:@et_code=1234");
        host.step("tap:@tv_login_phone");

        assertTrue(UserProvider.getInstance().isLogin());
        assertEquals("Demo", ((TextView) host.find("@tv_nickname")).getText().toString());
    }

    @Test
    public void aFollowedDramaShowsOnTheMineTabAndOpensThatDrama() throws Exception {
        AppHost host = new AppHost().start();
        VideoFollowService.addFollow(drama(2), "/media/3-1.mp4", 0, 0);
        host.step("tab:com.galvivo.module.FragmentMine");
        host.step("tap:Paper Moon City");

        assertEquals(PlayDetailActvity.class, host.top().getClass());
        assertEquals(3, host.top().getIntent().getIntExtra(PlayDetailActvity.EXTRA_DRAMA_ID, 0));
    }

    @Test
    public void aWatchedEpisodeIsRecordedAndPlaysAgainFromTheRecord() throws Exception {
        AppHost host = new AppHost().start();
        host.top().startActivity(new Intent(host.top(), PlayDetailActvity.class)
                .putExtra(PlayDetailActvity.EXTRA_DRAMA, new Gson().toJson(drama(0))));
        host.settle(500);
        host.step("back");
        FragmentRecord.start(host.top());
        host.settle(500);
        host.find("Harbour Lights");
        host.step("tap:Episode 1");

        assertEquals(HorizontalPlayerActivity.class, host.top().getClass());
        assertEquals("/media/1-1.mp4", host.top().getIntent().getStringExtra(HorizontalPlayerActivity.EXTRA_URL));
    }

    @Test
    public void theFavouritesOfTheUserComeFromTheServer() throws Exception {
        AppHost host = new AppHost().start();
        login(host, "demo", "demo123");
        FragmentRecord.startFavorites(host.top());
        host.settle(1000);

        assertEquals(getString(host, R.string.mine_favorites_title), ((TextView) host.find("@tv_title")).getText().toString());
        host.find("Star Pilots");
        host.find("The Long Road");
    }

    @Test
    public void aConfirmedEpisodeDownloadsThroughAriaAndPlaysFromItsFile() throws Exception {
        AppHost host = new AppHost().start();
        DramaBean drama = drama(0);
        DownloadPlayerCenter.showDownloadDialog(host.top(), drama, drama.getVideos().get(1), "s1", null);
        host.settle(300);
        host.step("tap:@tv_confirm");
        host.step("wait:2000");
        host.step("tap:Harbour Lights Episode 2");

        assertEquals(HorizontalPlayerActivity.class, host.top().getClass());
        File file = new File(host.top().getIntent().getStringExtra(HorizontalPlayerActivity.EXTRA_URL));
        assertTrue(file.getPath(), file.length() > 0);
        assertEquals(file.getParentFile(), AriaDownloadHandler.downloadDir(host.app));

        host.step("back");
        host.step("back");
        host.step("open:com.galvivo.module.download.aria.CacheVideoGroupListActivity");
        host.step("tap:Harbour Lights");
        host.find("Harbour Lights Episode 2");
        assertFalse(host.top().isFinishing());
    }

    private static String getString(AppHost host, int id) {
        return host.app.getString(id);
    }
}
