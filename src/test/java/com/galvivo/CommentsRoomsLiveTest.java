package com.galvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.danmu.DanmuManager;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.live.ActivityLive;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.module.player.screen.PlayerDetailManager;
import com.galvivo.module.room.detail.RoomDetailActvity;
import com.galvivo.module.room.detail.RoomEditActivity;
import com.galvivo.net.data.CommentConfig;
import com.galvivo.net.data.ConfigIndexTopics;
import com.galvivo.net.data.DramaBean;
import com.galvivo.plugin.ComponentManager;
import com.galvivo.plugin.provider.IDanmuManagerProvider;
import com.galvivo.user.UserProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qiyushijie.android.oppo.R;

import org.junit.Test;

import java.util.function.BooleanSupplier;

/** Jobs 8-11 from the start: comments and danmu, replies to my comments, watch-together rooms, live rooms. */
public class CommentsRoomsLiveTest extends AppHostTest {

    /** Lets the app run until the condition holds (the server answers on its own threads). */
    private static void until(AppHost host, BooleanSupplier condition) {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            host.settle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean shown(AppHost host, String what) {
        try {
            return host.find(what) != null;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** The app started with its config, and the demo user logged in through the app's own calls: by name (the token), by phone (the profile). */
    private static AppHost start(boolean loggedIn) throws Exception {
        AppHost host = new AppHost().start();
        // The app asks for its config when it comes to the foreground, once a run: asked here again
        // for this test's app.
        GlobalConfig.getInstance().requestConfig(null);
        until(host, () -> CommentConfig.getInstance().isCommentEnabled());
        if (loggedIn) {
            UserProvider.getInstance().requestLoginByName("demo", "demo123", null);
            until(host, () -> UserProvider.getInstance().getUserToken() != null);
            UserProvider.getInstance().requestLoginByPhone("13800000000", "1234", "86", null);
            until(host, () -> UserProvider.getInstance().isLogin());
        }
        return host;
    }

    @Test
    public void aCommentAndAReplyReachTheServerAndShowOnTheDramaPage() throws Exception {
        AppHost host = start(true);
        DramaBean drama = new Gson().fromJson(AppHost.server.data().getAsJsonArray("dramas").get(0), DramaBean.class);
        PlayDetailActvity.start(host.top(), drama);
        until(host, () -> shown(host, "The harbour scenes"));

        host.step("tap:@tv_write_comment");
        host.step("type:@edit_content=Lovely harbour views");
        host.step("tap:@fl_btn_send");
        until(host, () -> shown(host, "Lovely harbour views"));

        // The input takes one text per send interval (5 s of the wall clock, as the config says).
        Thread.sleep(5000);
        // The user scrolls the comments down to the older one.
        ((RecyclerView) host.top().findViewById(R.id.layout_comment_list).findViewById(R.id.recycler)).scrollToPosition(1);
        host.settle(100);
        host.step("tap:The harbour scenes");
        host.step("type:@edit_content=Thanks for the tip");
        host.step("tap:@fl_btn_send");
        until(host, () -> host.top().findViewById(R.id.layout_comment_detail).getVisibility() == View.VISIBLE);
        JsonObject reply = AppHost.server.data().getAsJsonArray("comments").get(5).getAsJsonObject();
        assertEquals("Thanks for the tip", reply.get("commentContent").getAsString());
        assertEquals(1, reply.get("commentId").getAsInt());

        host.step("tap:@iv_close");
        assertEquals(View.GONE, host.top().findViewById(R.id.layout_comment_detail).getVisibility());
        host.step("tap:@tv_edit");
        assertEquals(4, ((ViewGroup) host.find("@ll_colors")).getChildCount());
    }

    @Test
    public void aDanmuSentAfterTheVideoPlayedAWhileGoesToTheDanmuComponentAtItsPlayTime() throws Exception {
        AppHost host = start(true);
        host.step("open:" + PlayDetailActvity.class.getName() + ",drama_id=int:1");
        until(host, () -> ((PlayDetailActvity) host.top()).getPlayerView().isPlaying());
        host.settle(3000);

        host.step("tap:@tv_edit");
        host.step("type:@edit_content=What a view");
        host.step("tap:@fl_btn_send");

        DanmuManager danmu = (DanmuManager) ComponentManager.getInstance().getProvider(IDanmuManagerProvider.class);
        DanmuManager.Danmu sent = danmu.getDanmus().stream().filter(d -> d.content.equals("What a view")).findFirst().get();
        assertTrue(sent.time >= 4);
    }

    @Test
    public void aLiveRoomOfTheTopicOpensItsScreen() throws Exception {
        AppHost host = start(false);
        until(host, () -> GlobalConfig.getInstance().getConfig("config.room.topics", ConfigIndexTopics.class, null) != null);
        host.step("tab:com.galvivo.module.FragmentLiveHost");
        until(host, () -> shown(host, "Movie night"));
        host.step("tap:Movie night");

        assertEquals(ActivityLive.class, host.top().getClass());
        assertEquals("Movie night", ((TextView) host.top().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aLockedRoomOpensWithItsPasswordAndIsTheRoomNowOpen() throws Exception {
        AppHost host = start(true);
        host.step("tab:com.galvivo.module.room.center.FragmentRoomHost");
        until(host, () -> shown(host, "@tv_room_name#1"));
        host.step("tap:@tv_room_name#1");
        assertEquals(RoomEditActivity.class, host.top().getClass());

        host.step("type:@et_password=8888");
        host.step("tap:@tv_confirm");
        until(host, () -> PlayerDetailManager.getInstance().chatRoom != null);

        assertEquals(RoomDetailActvity.class, host.top().getClass());
        assertEquals(2, PlayerDetailManager.getInstance().chatRoom.getId());
        assertEquals("Star Pilots marathon", ((TextView) host.top().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theCreatorRenamesTheOpenRoomFromItsSettings() throws Exception {
        PlayerDetailManager.getInstance().chatRoom = null;
        AppHost host = start(true);
        host.step("tab:com.galvivo.module.room.center.FragmentRoomHost");
        until(host, () -> shown(host, "@tv_room_name#2"));
        host.step("tap:@tv_room_name#2");
        until(host, () -> PlayerDetailManager.getInstance().chatRoom != null);

        host.step("tap:@iv_setting");
        host.step("tap:@rl_change");
        host.step("type:@et_name=Demo's new room");
        host.step("tap:@tv_save");

        assertEquals(3, PlayerDetailManager.getInstance().chatRoom.getId());
        assertEquals("Demo's new room", PlayerDetailManager.getInstance().chatRoom.getRoomName());
    }

    @Test
    public void aWrongPasswordClosesTheRoomAndOpensNone() throws Exception {
        PlayerDetailManager.getInstance().chatRoom = null;
        AppHost host = start(true);
        host.step("tab:com.galvivo.module.room.center.FragmentRoomHost");
        until(host, () -> shown(host, "@tv_room_name#1"));
        host.step("tap:@tv_room_name#1");
        host.step("type:@et_password=1111");
        host.step("tap:@tv_confirm");
        until(host, () -> host.top() instanceof MainTabActivity);

        assertNull(PlayerDetailManager.getInstance().chatRoom);
    }

    @Test
    public void aReplyToMyCommentOpensItsDrama() throws Exception {
        AppHost host = start(true);
        host.step("open:com.galvivo.module.personal.MessageCenterActivity");
        until(host, () -> shown(host, "Agreed"));
        assertTrue(AppHost.server.answered.contains("GET /api/v3/comment/replies"));

        host.step("tap:Agreed");

        assertEquals(PlayDetailActvity.class, host.top().getClass());
        assertEquals(1, host.top().getIntent().getIntExtra(PlayDetailActvity.EXTRA_DRAMA_ID, 0));
    }
}
