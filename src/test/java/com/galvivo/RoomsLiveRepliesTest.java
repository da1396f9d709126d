package com.galvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galvivo.module.live.ActivityLive;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.module.player.screen.PlayerDetailManager;
import com.galvivo.module.room.detail.RoomDetailActvity;
import com.galvivo.module.room.detail.RoomEditActivity;
import com.galvivo.user.UserProvider;
import com.qiyushijie.android.oppo.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 9-11 from the start: replies to my comments, watch-together rooms, live rooms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomsLiveRepliesTest {

    @BeforeClass
    public static void serve() throws Exception {
        AppHost.serve();
    }

    @AfterClass
    public static void stopServing() {
        AppHost.stopServing();
    }

    /** The demo user, logged in through the app's own calls: by name (the token), by phone (the profile). */
    private static AppHost startLoggedIn() throws Exception {
        AppHost host = new AppHost().start();
        UserProvider.getInstance().requestLoginByName("demo", "demo123", null);
        host.settle(1000);
        UserProvider.getInstance().requestLoginByPhone("13800000000", "1234", "86", null);
        host.settle(1000);
        assertTrue(UserProvider.getInstance().isLogin());
        return host;
    }

    @Test
    public void aLiveRoomOfTheTopicOpensItsScreen() throws Exception {
        AppHost host = new AppHost().start();
        host.step("tab:com.galvivo.module.FragmentLiveHost");
        host.step("wait:2000");
        host.step("tap:Movie night");

        assertEquals(ActivityLive.class, host.top().getClass());
        assertEquals("Movie night", ((TextView) host.top().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aLockedRoomOpensWithItsPasswordAndIsTheRoomNowOpen() throws Exception {
        AppHost host = startLoggedIn();
        host.step("tab:com.galvivo.module.room.center.FragmentRoomHost");
        host.step("tap:@tv_room_name#1");
        assertEquals(RoomEditActivity.class, host.top().getClass());

        host.step("type:@et_password=8888");
        host.step("tap:@tv_confirm");

        assertEquals(RoomDetailActvity.class, host.top().getClass());
        assertEquals(2, PlayerDetailManager.getInstance().chatRoom.getId());
        assertEquals("Star Pilots marathon", ((TextView) host.top().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aWrongPasswordClosesTheRoomAndOpensNone() throws Exception {
        PlayerDetailManager.getInstance().chatRoom = null;
        AppHost host = startLoggedIn();
        host.step("tab:com.galvivo.module.room.center.FragmentRoomHost");
        host.step("tap:@tv_room_name#1");
        host.step("type:@et_password=1111");
        host.step("tap:@tv_confirm");

        assertEquals(MainTabActivity.class, host.top().getClass());
        assertNull(PlayerDetailManager.getInstance().chatRoom);
    }

    @Test
    public void aReplyToMyCommentOpensItsDrama() throws Exception {
        AppHost host = startLoggedIn();
        host.step("open:com.galvivo.module.personal.MessageCenterActivity");
        assertTrue(AppHost.server.answered.contains("GET /api/v3/comment/replies"));

        host.step("tap:Agreed");

        assertEquals(PlayDetailActvity.class, host.top().getClass());
        assertEquals(1, host.top().getIntent().getIntExtra(PlayDetailActvity.EXTRA_DRAMA_ID, 0));
    }
}
