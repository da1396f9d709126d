package com.galvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cydelio.ads.enity.AdsResourceEnum;
import com.cydelio.ads.mgr.RewardAdManager;
import com.galvivo.base.CommonFragmentActivity;
import com.galvivo.module.personal.FragmentFeedbackHost;
import com.galvivo.user.UserProvider;
import com.galvivo.user.net.UserModel;
import com.galvivo.utils.BirdVipControl;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.AppServer;

/**
 * The task centre, feedback, points mall, invite, withdraw and VIP pages as a user reaches them
 * with the start's steps, against the stand-in server with its own data file (a fresh one each).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointsAndTasksTest {

    @Before
    public void serve() throws Exception {
        AppHost.serve(AppServer.fromFile(AppServer.DATA));
    }

    @After
    public void stopServing() {
        AppHost.stopServing();
    }

    /** Logs in as the data file's demo user; the login page does not keep the user yet, so the test keeps the one the server has. */
    private static void logIn(AppHost host) {
        host.step("open:com.galvivo.module.personal.ActivityLoginV2");
        host.step("type:@et_username=demo");
        host.step("type:@et_password=demo123");
        host.step("tap:@tv_login");
        UserProvider.getInstance().saveUserInfo(new Gson().fromJson(
                "{\"user\":{\"userId\":1,\"nickname\":\"Demo\"},\"pointResult\":{\"level\":1,\"points\":20}}", UserModel.class));
    }

    private static JsonObject byField(String list, String field, String value) {
        for (JsonElement element : AppHost.server.data().getAsJsonArray(list)) {
            if (value.equals(element.getAsJsonObject().get(field).getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean doneBy(String taskKey, String who) {
        JsonObject task = byField("tasks", "tkey", taskKey);
        return task.has("doneBy") && task.getAsJsonArray("doneBy").toString().contains("\"" + who + "\"");
    }

    @Test
    public void feedbackSentFromTheTaskCentreDoesItsTask() throws Exception {
        AppHost host = new AppHost().start();
        host.step("open:com.galvivo.module.FragmentTaskCenter");
        host.find("Send feedback");
        host.step("tap:去反馈");
        assertTrue(((CommonFragmentActivity) host.top()).getSupportFragmentManager().getFragments().get(0) instanceof FragmentFeedbackHost);

        host.step("type:@et_feedback=Subtitles are late");
        host.step("tap:@tv_feedback_send");
        assertEquals("Subtitles are late", AppHost.server.data().getAsJsonArray("feedback").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("任务页", AppHost.server.data().getAsJsonArray("feedback").get(0).getAsJsonObject().get("subject").getAsString());
        assertTrue(doneBy("feedback", "guest"));

        // Back on the task centre, reloaded, the feedback task shows no button any more.
        host.step("back");
        host.find("Send feedback");
        assertTrue(host.server.answered.lastIndexOf("GET /api/v3/task/list") > host.server.answered.indexOf("POST /api/v3/task/complete"));
        try {
            host.find("去反馈");
            throw new AssertionError("the done task still offers its action");
        } catch (IllegalStateException expected) {
            // no such view: the task is done
        }
    }

    @Test
    public void theRewardVideoTaskRecordsOnlyWhenTheAdGrantsItsReward() throws Exception {
        AppHost host = new AppHost().start();
        logIn(host);
        host.step("open:com.galvivo.module.FragmentTaskCenter");
        host.step("tap:去完成");
        host.step("tap:@tv_confirm");

        // Shown and closed without a reward: nothing is recorded.
        RewardAdManager.getInstance().onAdClosed(null, AdsResourceEnum.CSJ_REWARD, false);
        host.step("wait:500");
        assertFalse(doneBy("ad_task_reward", "1"));

        // The SDK's reward arrival (onRewardArrived reports onAdReady) does the task.
        RewardAdManager.getInstance().onAdReady(null, AdsResourceEnum.CSJ_REWARD, false);
        host.step("wait:500");
        assertTrue(doneBy("ad_task_reward", "1"));
    }

    @Test
    public void pointsBuyGoodsOnlyWhenTheUserHasThem() throws Exception {
        AppHost host = new AppHost().start();
        logIn(host);
        host.step("open:com.galvivo.module.integral.IntegralCenterActivity");
        host.find("我的积分：20");

        // 100 points asked, 20 held: refused, nothing taken.
        host.step("tap:7-day VIP");
        assertEquals(20, byField("users", "username", "demo").get("points").getAsInt());
        assertEquals(20, BirdVipControl.getUserPointCount());

        host.step("tap:Download pass");
        assertEquals(5, byField("users", "username", "demo").get("points").getAsInt());
        assertEquals(5, BirdVipControl.getUserPointCount());
        host.find("我的积分：5");
        host.find("-15");
    }

    @Test
    public void aUserWithoutPointsYetKeepsThePointsTheServerAnswers() throws Exception {
        AppHost host = new AppHost().start();
        logIn(host);
        UserProvider.getInstance().saveUserInfo(new Gson().fromJson("{\"user\":{\"userId\":1,\"nickname\":\"Demo\"}}", UserModel.class));
        host.step("open:com.galvivo.module.integral.IntegralCenterActivity");
        host.step("tap:Download pass");
        assertEquals(5, BirdVipControl.getUserPointCount());
    }

    @Test
    public void inviteRecordsShowWhatTheyBrought() throws Exception {
        AppHost host = new AppHost().start();
        host.step("open:com.galvivo.module.invite.ActivityInviteDetail");
        host.find("Mei");
        host.find("Jun");
        assertTrue(host.server.answered.contains("GET /api/v3/invite/list"));
    }

    @Test
    public void aPayoutAddressIsChosenOrDeletedThroughItsCard() throws Exception {
        AppHost host = new AppHost().start();
        logIn(host);
        host.step("open:com.galvivo.module.personal.ActivityWithdraw");
        // The chosen address comes first, then every address, then the withdraw records.
        assertEquals("demo@example.com", ((TextView) host.find("@tv_number")).getText().toString());
        host.find("2026-12-10 09:30");

        host.step("tap:6222000011112222");
        assertEquals("6222000011112222", ((TextView) host.find("@tv_number")).getText().toString());

        host.step("tap:@tv_delete#0");
        JsonArray left = AppHost.server.data().getAsJsonArray("addresses");
        assertEquals(1, left.size());
        assertEquals("6222000011112222", left.get(0).getAsJsonObject().get("number").getAsString());
    }

    @Test
    public void theVipZoneShowsTheProductsAndDoesItsTask() throws Exception {
        AppHost host = new AppHost().start();
        host.step("open:com.galvivo.module.FragmentTaskCenter");
        host.step("tap:去查看");
        host.find("Monthly VIP");
        host.find("128.00");
        assertTrue(doneBy("watch_vip", "guest"));
    }
}
