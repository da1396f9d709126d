package com.cydelio.ads.listener;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.cydelio.ads.enity.AdsResourceEnum;

/**
 * Hears what an ad manager reports. The managers map the SDK's events onto these under their own
 * names (see each manager): the boolean tells a replayed ad from its first play.
 */
public interface AdsLoadListener {

    void onLoadError(CSJAdError error, String placementId, AdsResourceEnum adsResource);

    void onRenderSuccess2(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource);

    void onLoadSuccess(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage);

    void onAdLoaded(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage);

    void onAdShown(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage);

    void onShowError(CSJAdError error, String placementId, AdsResourceEnum adsResource, boolean bigImage);

    void onAdReady(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean cached);

    void onAdClicked(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage);

    void onAdCached(String placementId, AdsResourceEnum adsResource);

    void onAdClosed(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage);
}
