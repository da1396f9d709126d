package com.cydelio.ads.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.cydelio.ads.enity.AdsResourceEnum;
import com.cydelio.ads.listener.SimpleAdsLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * A rewarded ad through the app's manager over the plain ad SDK: it shows and closes, and no reward
 * is ever reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardAdManagerTest {

    private final List<String> events = new ArrayList<>();

    private RewardAdManager manager() {
        RewardAdManager manager = RewardAdManager.getInstance();
        manager.setListener(new SimpleAdsLoadListener() {
            @Override
            public void onAdShown(MediationBaseManager m, AdsResourceEnum r, boolean b) {
                events.add("shown");
            }

            @Override
            public void onLoadSuccess(MediationBaseManager m, AdsResourceEnum r, boolean b) {
                events.add("closed");
            }

            @Override
            public void onAdReady(MediationBaseManager m, AdsResourceEnum r, boolean b) {
                events.add("reward");
            }

            @Override
            public void onAdCached(String placementId, AdsResourceEnum r) {
                events.add("cached " + placementId);
            }

            @Override
            public void onLoadError(CSJAdError error, String placementId, AdsResourceEnum r) {
                events.add("error");
            }
        });
        return manager;
    }

    @Test
    public void aShownAdClosesWithoutAReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager().loadAndShowAd(activity, " 901 ");
        ShadowLooper.idleMainLooper();

        assertTrue(events.containsAll(List.of("shown", "closed")));
        assertFalse(events.contains("reward"));
    }

    @Test
    public void aRewardIsReportedOnlyWhenTheSdkGrantsOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TTAdSdk.grantNextReward();
        manager().loadAndShowAd(activity, "903");
        ShadowLooper.idleMainLooper();

        assertTrue(events.containsAll(List.of("shown", "reward", "closed")));
    }

    @Test
    public void aPreloadOnlyCachesAndASwitchedOffPlacementLoadsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager().preloadRewardAd(activity, "902");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("cached 902"), events);

        events.clear();
        manager().preloadRewardAd(activity, "0");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), events);
    }
}
