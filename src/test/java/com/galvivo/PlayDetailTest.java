package com.galvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvivo.db.service.KeyValueCacheService;
import com.galvivo.db.service.VideoFollowService;
import com.galvivo.module.FragmentListPlayer;
import com.galvivo.module.player.HorizontalPlayerActivity;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.player.BaseVideoPlayerView;
import com.galvivo.views.DialogScoreRating;
import com.galvivo.views.download.DialogDownloadDetector;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drama page and watching, from the start as a user goes: a drama opened by id is loaded from
 * the server and its first episode plays at the address the server's parse gives; a picked episode
 * plays; follow toggles; a download episode opens the download dialog with its parsed address; the
 * list player plays over a card; the landscape player plays the address it is given.
 */
public class PlayDetailTest extends AppHostTest {

    private static AppHost openDrama() throws Exception {
        AppHost host = new AppHost().start();
        host.step("open:" + PlayDetailActvity.class.getName() + ",drama_id=int:1");
        return host;
    }

    private static String media(String name) {
        return AppHost.server.url() + "media/" + name;
    }

    @Test
    public void aDramaOpenedByIdIsLoadedAndItsEpisodesPlayAtTheirParsedAddresses() throws Exception {
        AppHost host = openDrama();
        PlayDetailActvity page = (PlayDetailActvity) host.top();
        BaseVideoPlayerView player = page.getPlayerView();

        assertEquals("Harbour Lights", ((TextView) page.findViewById(com.qiyushijie.android.oppo.R.id.tv_title)).getText().toString());
        assertEquals(media("1-1.mp4"), player.getUrl());
        assertTrue(player.isPlaying());

        host.step("tap:Episode 2");
        assertEquals(2, page.getVideoBean().getEpisode());
        assertEquals(media("1-2.mp4"), player.getUrl());
        assertTrue(player.isPlaying());
    }

    @Test
    public void theScoreSubmittedThroughTheDialogIsKeptAndTheServerHasIt() throws Exception {
        AppHost host = new AppHost().start();
        for (String step : ("tab:com.galvivo.module.FragmentMine;tap:@layout_user_header;type:@et_username=demo;"
                + "type:@et_password=demo123;tap:@tv_login;open:" + PlayDetailActvity.class.getName() + ",drama_id=int:1").split(";")) {
            host.step(step);
        }

        host.step("tap:@rating_btn");
        host.step("slide:@rating_bar=70");
        host.step("tap:@btn_submit");

        assertEquals("4.0", KeyValueCacheService.getValue(DialogScoreRating.scoreKeyPrefix + 1));
        assertEquals(4f, AppHost.server.data().getAsJsonArray("dramas").get(0).getAsJsonObject()
                .getAsJsonObject("scores").get("1").getAsFloat(), 0);
    }

    @Test
    public void followAddsAndRemovesTheDrama() throws Exception {
        AppHost host = openDrama();

        host.step("tap:@tv_follow");
        assertNotNull(VideoFollowService.findFollow(1));
        host.step("tap:@tv_follow");
        assertNull(VideoFollowService.findFollow(1));
    }

    @Test
    public void aDownloadEpisodeOpensTheDownloadDialogWithItsParsedAddress() throws Exception {
        AppHost host = openDrama();

        host.step("tap:@tv_download");
        host.step("tap:Episode 3");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogDownloadDetector);
        assertTrue(dialog.isShowing());
        assertNotNull(host.find(media("1-3.mp4")));
    }

    @Test
    public void theListPlayerPlaysADramaOverItsCard() throws Exception {
        AppHost host = new AppHost().start();
        host.step("tab:" + FragmentListPlayer.class.getName());
        host.step("tap:@iv_poster");

        Fragment tab = ((MainTabActivity) host.top()).getSupportFragmentManager().findFragmentByTag(FragmentListPlayer.class.getName());
        View poster = host.find("@iv_poster");
        BaseVideoPlayerView player = findPlayer((ViewGroup) tab.getView());
        assertNotNull(player);
        assertEquals(media("1-1.mp4"), player.getUrl());
        assertTrue(player.isPlaying());
        assertEquals(poster.getWidth(), player.getWidth());
    }

    @Test
    public void aDramaWithoutVideosLeavesTheListPlayerIdle() throws Exception {
        JsonObject first = AppHost.server.data().getAsJsonArray("dramas").get(0).getAsJsonObject();
        JsonElement videos = first.remove("videos");
        first.add("videos", new JsonArray());
        try {
            AppHost host = new AppHost().start();
            host.step("tab:" + FragmentListPlayer.class.getName());
            host.step("tap:@iv_poster");

            Fragment tab = ((MainTabActivity) host.top()).getSupportFragmentManager().findFragmentByTag(FragmentListPlayer.class.getName());
            assertNull(findPlayer((ViewGroup) tab.getView()));
        } finally {
            first.add("videos", videos);
        }
    }

    @Test
    public void theLandscapePlayerPlaysTheAddressItIsGiven() throws Exception {
        AppHost host = new AppHost().start();
        host.step("open:" + HorizontalPlayerActivity.class.getName() + ",url=" + media("2-1.mp4") + ",name=The Long Road");

        BaseVideoPlayerView player = ((HorizontalPlayerActivity) host.top()).getPlayerView();
        assertEquals(media("2-1.mp4"), player.getUrl());
        assertTrue(player.isPlaying());
    }

    private static BaseVideoPlayerView findPlayer(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof BaseVideoPlayerView) {
                return (BaseVideoPlayerView) child;
            }
            if (child instanceof ViewGroup) {
                BaseVideoPlayerView found = findPlayer((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
