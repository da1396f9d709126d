package com.cydelio.ads.mgr;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.cydelio.ads.enity.AdsResourceEnum;
import com.cydelio.ads.listener.AdsLogCallback;
import com.cydelio.ads.util.AdInfoUtil;
import com.cydelio.ads.util.AdsLog;
import com.cydelio.ads.util.UIUtils;

/**
 * Singleton that loads one express banner into a caller's container and shows it as soon as it
 * arrives. Its listeners are the top-level classes BannerAdManager$1..$4, filled in here field by
 * field; this class declares no anonymous class, whose class file would take the same name.
 */
public class BannerAdManager extends BaseAdManager {
    private static BannerAdManager instance;

    /**
     * The banner last loaded, stored by BannerAdManager$2 and read by the interaction listener.
     */
    TTNativeExpressAd ad;

    private BannerAdManager() {
    }

    public static BannerAdManager getInstance() {
        synchronized (BannerAdManager.class) {
            if (instance == null) {
                instance = new BannerAdManager();
            }
        }
        return instance;
    }

    /**
     * Loads a banner sized to the container and shows it there. The id is resolved through
     * AdInfoUtil; an empty id or "0" means the placement is off.
     */
    public void loadAndShowAd(Activity activity, ViewGroup container, String placementId) {
        AdsLog.info("loadAndShowAd BannerAd");
        loadAndShowAdInner(activity, container, AdInfoUtil.getPlacementId(placementId), AdsResourceEnum.CSJ_BANNER, null);
    }

    private void loadAndShowAdInner(Activity activity, ViewGroup container, String placementId,
                                    AdsResourceEnum adsResource, AdsLogCallback callback) {
        if (adsResource == null) {
            AdsLog.error("loadAndShowAdInner, but adsTypeEnum is null");
            return;
        }
        if (TextUtils.isEmpty(placementId) || "0".equals(placementId)) {
            AdsLog.error("loadAndShowAdInner, but placementId is empty");
            onPlacementDisabled(activity, "placementId 为空，当前广告位没有开启");
            return;
        }
        if (container == null) {
            AdsLog.error("container is null");
            return;
        }
        AdsLog.info("loadAndShowAdInner BannerAd Id:" + placementId);
        // The size is read once the container is laid out.
        container.post(() -> doLoadBannerAd(activity, container, container.getWidth(), container.getHeight(),
                placementId, adsResource, callback));
    }

    private void doLoadBannerAd(Activity activity, ViewGroup container, int width, int height, String placementId,
                                AdsResourceEnum adsResource, AdsLogCallback callback) {
        AdsLog.info("doLoadBannerAd");
        // Lets the mediation show a native ad as a banner, built from the ad's content.
        BannerAdManager$1 nativeToBanner = new BannerAdManager$1();
        nativeToBanner.activity = activity;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placementId)
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationNativeToBannerListener(nativeToBanner)
                        .build())
                .build();

        BannerAdManager$2 loadListener = new BannerAdManager$2();
        loadListener.callback = callback;
        loadListener.placementId = placementId;
        loadListener.bannerManager = this;
        loadListener.container = container;
        loadListener.activity = activity;
        loadListener.adsResource = adsResource;

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadBannerExpressAd(adSlot, loadListener);
    }

    /**
     * Does nothing until a banner is stored. The listeners are attached before the view is put
     * into the container and rendered, so the show event reaches them.
     */
    void showBannerAd(Activity activity, ViewGroup container, String placementId, AdsLogCallback callback) {
        AdsLog.info("showBannerAd");
        if (ad == null) {
            AdsLog.debug("请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        BannerAdManager$3 interactionListener = new BannerAdManager$3();
        interactionListener.callback = callback;
        interactionListener.bannerManager = this;
        interactionListener.adsResource = AdsResourceEnum.CSJ_BANNER;
        interactionListener.placementId = placementId;
        ad.setExpressInteractionListener(interactionListener);

        BannerAdManager$4 dislikeCallback = new BannerAdManager$4();
        dislikeCallback.callback = callback;
        ad.setDislikeCallback(activity, dislikeCallback);

        View bannerView = ad.getExpressAdView();
        if (container != null && bannerView != null) {
            UIUtils.removeFromParent(bannerView);
            container.removeAllViews();
            container.addView(bannerView);
        }
        ad.render();
    }
}
