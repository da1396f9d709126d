/*
 * Loads a single feed ad through the ad SDK and shows it in a container, rendering express ads
 * through a render listener and building other ads with FeedAdUtils. loadAndShowInner is the entry
 * point: with preload it requests an ad; otherwise it shows the stored ad, or, while a load is
 * running, sets autoShowLater so that the load callback shows the ad when it arrives. The ad, its
 * image size, the loading flag and the listeners are shared fields overwritten on each load or
 * show. After each impression the next ad is preloaded.
 */
package com.cydelio.ads.mgr;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.cydelio.ads.enity.AdsResourceEnum;
import com.cydelio.ads.listener.AdsLogCallback;
import com.cydelio.ads.mgr.utils.FeedAdUtils;
import com.cydelio.ads.util.AdsLog;
import com.cydelio.ads.util.UIUtils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

public class FeedAdManager extends BaseAdManager {
    private ViewGroup container;
    private TTAdNative.FeedAdListener feedListener;
    private TTNativeAd.AdInteractionListener interactionListener;
    private MediationExpressRenderListener renderListener;
    /**
     * The most recently loaded ad; each successful load replaces it, and showFeedAd and the render
     * callbacks read whichever ad is current when they run.
     */
    private TTFeedAd feedAd;
    /**
     * Size from the last loadFeedAd call, reused for the preload after each impression.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * True from the moment a load request is issued until its success or error callback runs;
     * while it is set, loadAndShowInner defers a show.
     */
    private boolean loading;
    /**
     * Set when a show is requested during a load, so the load callback shows the new ad; cleared
     * on each new request and after an impression.
     */
    private boolean autoShowLater = false;

    private FeedAdManager() {
    }

    /**
     * Builds a fresh load listener for each request, capturing that request's activity, placement,
     * resource and callback.
     */
    private void createFeedListener(final Activity activity,
                                    final String placementId, final AdsResourceEnum adsResource,
                                    final AdsLogCallback callback) {

        this.feedListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                AdsLog.debug("FeedAd onError errCode: " + errCode + ", errMsg: " + errMsg);
                if (callback != null) {
                    callback.onLog("onError", errMsg);
                }
                loading = false;
                onLoadError(createError(errCode, errMsg), placementId, adsResource);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ad) {
                AdsLog.debug("FeedAd onFeedAdLoad isAutoShowLater：" + autoShowLater);
                if (callback != null) {
                    callback.onLog("onFeedAdLoad", "");
                }

                if (ad != null && ad.size() > 0) {
                    feedAd = ad.get(0);
                    // A show requested while this load was running is carried out now, before the
                    // cache event is sent.
                    if (autoShowLater) {
                        showFeedAd(activity, container, placementId, adsResource, callback);
                    }
                    onAdCached(placementId, adsResource);
                } else {
                    AdsLog.info("FeedAd load success, but list is null");
                    // An empty result uses the local code -9000, while onError passes the SDK's
                    // own code.
                    onLoadError(createError(-9000, "FeedAd load success, but list is null"), placementId, adsResource);
                }
                // loading is cleared here and in onError.
                loading = false;
            }
        };
    }

    /**
     * Rebuilt on each show, so its callbacks report with the container, placement and resource of
     * the latest show request.
     */
    private void createRenderListener(final Activity activity,
                                      final ViewGroup container,
                                      final String placementId,
                                      final AdsResourceEnum adsResource,
                                      final AdsLogCallback callback) {

        this.renderListener = new MediationExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean b) {
                AdsLog.debug("FeedAd onRenderSuccess parentContainer：" + container);
                if (callback != null) {
                    callback.onLog("onRenderSuccess", "");
                }

                // The ad view is detached from any earlier parent and replaces everything in the
                // container, so repeated renders leave a single ad view.
                if (feedAd != null && container != null) {
                    View expressFeedView = ((TTNativeAd) feedAd).getAdView();
                    AdsLog.debug("FeedAd expressFeedView：" + expressFeedView);
                    UIUtils.removeFromParent(expressFeedView);
                    container.removeAllViews();
                    container.addView(expressFeedView);
                }

                // With no ad, null is passed as the mediation manager.
                MediationNativeManager mediationNativeManager = feedAd != null ? ((TTNativeAd) feedAd).getMediationManager() : null;
                onRenderSuccess2(mediationNativeManager, adsResource);
            }

            @Override
            public void onAdClick() {
                AdsLog.debug("FeedAd onAdClick");
                if (callback != null) {
                    callback.onLog("onAdClick", "");
                }

                MediationNativeManager mediationNativeManager = feedAd != null ? ((TTNativeAd) feedAd).getMediationManager() : null;
                onAdClicked(mediationNativeManager, adsResource, false);
            }

            @Override
            public void onAdShow() {
                AdsLog.debug("FeedAd onAdShow");
                if (callback != null) {
                    callback.onLog("onAdShow", "");
                }

                MediationNativeManager mediationNativeManager = feedAd != null ? ((TTNativeAd) feedAd).getMediationManager() : null;
                AdsLog.verbose("preloadFeedAd after onAdShow , placementId:" + placementId);
                onAdShown(mediationNativeManager, adsResource, false);
                // After the impression the next ad is requested as a preload: any pending
                // auto-show is cancelled, the last image size is reused, and the resource is fixed
                // to CSJ_FEED with no log callback, whatever this show used.
                autoShowLater = false;
                loadAndShowInner(activity, imageWidth, imageHeight, placementId, AdsResourceEnum.CSJ_FEED, null, true);
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                AdsLog.debug("FeedAd onRenderFail");
                if (callback != null) {
                    callback.onLog("onRenderFail", "");
                }

                // Render failures report the fixed code -9001, while an empty load result uses
                // -9000.
                onShowFail(createError(-9001, "onRenderFail"), placementId, adsResource, false);
            }
        };
    }

    private void loadAndShowInner(Activity activity,
                                  int width, int height,
                                  String placementId,
                                  AdsResourceEnum adsResource,
                                  AdsLogCallback callback,
                                  final boolean preload) {

        // A null resource is ignored without any listener call.
        if (adsResource == null) {
            AdsLog.info("loadAnsShowAdInner, but adsTypeEnum is null");
            return;
        }
        // An empty placement id or "0" means the placement is off: onPlacementDisabled is called
        // and nothing is loaded.
        if (TextUtils.isEmpty(placementId) || "0".equals(placementId)) {
            AdsLog.info("loadAnsShowAdInner, but adsTypeEnum is null");
            this.onPlacementDisabled(activity, "placementId 为空，当前广告位没有开启");
            return;
        }

        // Cases: preload=true starts a load; preload=false with no load running shows the stored
        // ad at once, or nothing if none is stored yet; preload=false during a load only sets
        // autoShowLater, and onFeedAdLoad then shows the ad.
        if (preload) {
            autoShowLater = false;
            loadFeedAd(activity, width, height, placementId, adsResource, callback);
        } else if (!loading) {
            autoShowLater = false;
            showFeedAd(activity, container, placementId, adsResource, callback);
        } else {
            autoShowLater = true;
        }
    }

    private void showFeedAd(Activity activity,
                            ViewGroup container,
                            String placementId, AdsResourceEnum adsResource,
                            AdsLogCallback callback) {

        AdsLog.info("showFeedAd");
        // Without a loaded ad nothing is shown and no listener is called; the log entry asks the
        // caller to load first or wait for the load to finish.
        if (feedAd == null) {
            AdsLog.debug("请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        // A new render listener is built before each show, so its callbacks use this show's
        // container and placement.
        createRenderListener(activity, container, placementId, adsResource, callback);

        MediationNativeManager mediationNativeManager = ((TTNativeAd) feedAd).getMediationManager();
        // If the ad has no mediation manager, nothing is shown.
        if (mediationNativeManager != null) {
            // The SDK draws express ads, and onRenderSuccess attaches them to the container; other
            // ads are built at once by FeedAdUtils and placed directly, without render callbacks.
            if (mediationNativeManager.isExpress()) {
                ((TTNativeAd) feedAd).setExpressRenderListener(renderListener);
                ((TTNativeAd) feedAd).render();
            } else {
                View feedView = FeedAdUtils.getFeedAdView(feedAd, activity, null, interactionListener);
                if (feedView != null && container != null) {
                    UIUtils.removeFromParent(feedView);
                    container.removeAllViews();
                    container.addView(feedView);
                }
            }
        }
    }

    private void loadFeedAd(Activity mMediationActivity, int width, int height, final String placementId, AdsResourceEnum adsResource,
                            final AdsLogCallback callback) {
        AdsLog.info("doLoadFeedAd");
        imageWidth = width;
        imageHeight = height;

        // Requests one ad at the given image size; the mediation slot carries network-specific
        // extra options keyed by string, such as muted video autoplay and a wifi-only video cache
        // flag.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placementId)
                .setImageAcceptedSize(width, height)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder()
                                .downloadAppConfirmPolicy(2)
                                .build())
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                        .build())
                .build();

        // A new TTAdNative is created from the given activity for each load.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mMediationActivity);
        createFeedListener(mMediationActivity, placementId, adsResource, callback);

        mTTAdNative.loadFeedAd(adSlot, feedListener);
        loading = true;
    }
}
