package com.galvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.cydelio.ads.enity.AdsResourceEnum;
import com.cydelio.ads.listener.SimpleAdsLoadListener;
import com.cydelio.ads.mgr.IntersititialAdManager;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.feature.ads.RemoteAdConfig;
import com.galvivo.utils.global.MMKVTools;
import com.qiyushijie.android.oppo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad placements past their config's read. The config's store key is hidden, so nothing the
 * server sends reaches it; with a config stored (the test's own call), the home shows the start's
 * interstitial and a feed card (type 5) shows its ad in its container.
 */
public class AdPlacementsTest extends AppHostTest {

    @Test
    public void withAStoredConfigTheHomeShowsItsInterstitialAndAFeedCardItsAd() throws Exception {
        MMKVTools.getInstance().putString(RemoteAdConfig.KEY, "{\"interstitial\":{\"launch_complete_interstitial\":\"802\"},"
                + "\"infoFlow\":{\"myPage\":\"804\"}}");
        List<String> shown = new ArrayList<>();
        IntersititialAdManager.getInstance().setListener(new SimpleAdsLoadListener() {
            @Override
            public void onAdShown(MediationBaseManager manager, AdsResourceEnum resource, boolean flag) {
                shown.add(resource.name());
            }
        });
        AppHost host = new AppHost().start();
        assertEquals(List.of(AdsResourceEnum.CSJ_INTERSTITIAL.name()), shown);

        MainTabActivity home = (MainTabActivity) host.top();
        AbsCardItemView card = CardFactoryImpl.getInstance().createItemCardOfType(home, 5, false);
        ((ViewGroup) home.findViewById(R.id.main_tab_container)).addView(card, 600, 200);
        card.setItemData(new CardItemData(5, 0));
        ShadowLooper.idleMainLooper();
        ViewGroup container = card.findViewById(R.id.layout_adv_container);
        assertTrue(container.getChildCount() > 0);
    }
}
