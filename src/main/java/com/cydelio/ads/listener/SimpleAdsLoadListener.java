package com.cydelio.ads.listener;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.cydelio.ads.enity.AdsResourceEnum;

/**
 * An AdsLoadListener that ignores every event, so a subclass overrides only those it needs.
 */
public abstract class SimpleAdsLoadListener implements AdsLoadListener {

    @Override
    public void onLoadError(CSJAdError error, String placementId, AdsResourceEnum adsResource) {
    }

    @Override
    public void onRenderSuccess2(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource) {
    }

    @Override
    public void onLoadSuccess(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage) {
    }

    @Override
    public void onAdLoaded(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage) {
    }

    @Override
    public void onAdShown(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage) {
    }

    @Override
    public void onShowError(CSJAdError error, String placementId, AdsResourceEnum adsResource, boolean bigImage) {
    }

    @Override
    public void onAdReady(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean cached) {
    }

    @Override
    public void onAdClicked(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage) {
    }

    @Override
    public void onAdCached(String placementId, AdsResourceEnum adsResource) {
    }

    @Override
    public void onAdClosed(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage) {
    }

    /**
     * Kept under the short name that MaxAdsManager$1 (a native class) overrides. Which of the
     * events above it stood for is not known, so nothing here calls it.
     */
    public void c(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean flag) {
    }
}
