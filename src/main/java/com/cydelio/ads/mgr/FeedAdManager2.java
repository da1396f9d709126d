/*
 * Loads one feed ad through the ad SDK's mediation layer and places its view into a container the
 * caller supplies. loadAndShowAd stores the container, resolves the placement id and passes
 * through loadAndShowAdInner to doLoadFeedAd, which builds the slot, creates a fresh load listener
 * and starts the request. When the load callback delivers ads, the first one is kept in feedAd and
 * showFeedAd displays it. Express ads render asynchronously and the render listener attaches their
 * view; self-rendered ads get a view built at once. The single shared instance holds the container
 * and the current ad, so a later call changes what earlier listeners read through these fields.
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
import com.cydelio.ads.util.AdInfoUtil;
import com.cydelio.ads.util.AdsLog;
import com.cydelio.ads.util.UIUtils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

/**
 * Process-wide singleton, reached through getInstance because the constructor is private.
 */
public class FeedAdManager2 extends BaseAdManager {
    private static FeedAdManager2 instance;

    /**
     * Ad taken from the latest load result. The render listener callbacks read it when they fire,
     * not when they were created, so a newer load changes which ad they report.
     */
    private TTFeedAd feedAd;
    /**
     * Replaced on every doLoadFeedAd call, so it is always bound to the most recent request's
     * placement, type and log callback.
     */
    private TTAdNative.FeedAdListener feedAdListener;
    private MediationExpressRenderListener expressRenderListener;
    private TTNativeAd.AdInteractionListener adInteractionListener;
    /**
     * Set true once a request is issued and cleared at the end of onFeedAdLoad.
     */
    private boolean loading;
    /**
     * Container from the latest loadAndShowAd call. onFeedAdLoad reads it when the ad arrives, not
     * when the request was made.
     */
    private ViewGroup parentContainer;
    private int imageWidth;
    private int imageHeight;
    private boolean autoShowLater =false;
    private FeedAdManager2() {
    }

    /**
     * Guards the request. A null ad type stops with only a log line. An empty or "0" placement id
     * is reported through onPlacementDisabled and nothing is loaded. Any other input starts the
     * load.
     */
    private void loadAndShowAdInner(Activity activity,int expectedWidth, int expectedHeight, String placementId, AdsResourceEnum adsTypeEnum, AdsLogCallback adsLogCallback,boolean preload) {
        if (adsTypeEnum == null) {
            AdsLog.debug("loadAnsShowAdInner, but adsTypeEnum is null");
            return;
        }
        if (TextUtils.isEmpty(placementId) || "0".equals(placementId)) {

            AdsLog.debug("loadAnsShowAdInner, but adsTypeEnum is null");
            onPlacementDisabled(activity, "placementId 为空，当前广告位没有开启");
            return;
        }

        doLoadFeedAd(activity,expectedWidth,expectedHeight,placementId, adsTypeEnum, adsLogCallback);

    }

    /**
     * Called from onFeedAdLoad after feedAd is set, and returns without effect if no ad is stored.
     * The render listener is built first because express rendering reports back through it.
     */
    private void showFeedAd(Activity activity,ViewGroup parentContainer, String placementId, AdsResourceEnum adsTypeEnum, AdsLogCallback adsLogCallback) {
        AdsLog.debug("showFeedAd");
        if (feedAd == null) {
            AdsLog.detail( "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        createRenderListener(activity, parentContainer, placementId, adsTypeEnum, adsLogCallback);

        MediationNativeManager mediationNativeManager = feedAd.getMediationManager();
        if (mediationNativeManager != null) {
            // Express ads are drawn by the SDK; their view is attached in onRenderSuccess rather
            // than here.
            if (mediationNativeManager.isExpress()) {
                feedAd.setExpressRenderListener(expressRenderListener);
                feedAd.render();
            } else {
                // self-rendered ad: build the view and put it into the container
                View view = FeedAdUtils.getFeedAdView(feedAd, activity, null, adInteractionListener);
                if (view != null) {
                    // Detaching first avoids the exception ViewGroup.addView throws for a child
                    // that still has a parent. Clearing the container drops any ad shown earlier.
                    UIUtils.removeFromParent(view);
                    parentContainer.removeAllViews();
                    parentContainer.addView(view);
                }
            }
        }
    }

    private void doLoadFeedAd(Activity activity,int expectedWidth, int expectedHeight,String placementId, AdsResourceEnum adsTypeEnum, AdsLogCallback adsLogCallback) {
        AdsLog.debug("doLoadFeedAd");

        // Requests exactly one ad at the caller's image size. Network-specific options for muted
        // autoplay, download confirmation and video duration go in as keyed extra objects on the
        // mediation slot.
        AdSlot adSlot = new AdSlot.Builder()
                //穿山甲广告位ID
                .setCodeId(placementId)
                // 此方法可控制feed广告的宽高
                .setImageAcceptedSize(expectedWidth, expectedHeight)
                .setAdCount(1)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                                .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                                .setExtraObject("key_baidu_cache_video_only_wifi", true)
                                .setExtraObject("key_gdt_min_video_duration", 1000)
                                .setExtraObject("key_gdt_max_video_duration", 2000)
                                .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                                .build())
                .build();

        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The listener field must exist before loadFeedAd is called, since the request is handed
        // that field.
        createFeedAdListener(activity, placementId, adsTypeEnum, adsLogCallback);
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFeedAd(adSlot, feedAdListener);
        // Set after loadFeedAd returns.
        loading = true;
    }

    /**
     * Lazily creates the singleton under the class lock, so concurrent first calls still build
     * only one instance.
     */
    public static FeedAdManager2 getInstance() {
        synchronized (FeedAdManager2.class) {
            if (instance == null) {
                instance = new FeedAdManager2();
            }
        }
        return instance;
    }

    private void createFeedAdListener(Activity activity, String placementId, AdsResourceEnum adsTypeEnum, AdsLogCallback adsLogCallback) {
        feedAdListener = new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                // 原生广告错误
                AdsLog.detail( "FeedAd onError" + " errCode: " + errorCode + ", errMsg: " + String.valueOf(errorMsg));
                if (adsLogCallback != null) {
                    adsLogCallback.onLog("onError", errorMsg);
                }
                onLoadError(createError(errorCode, errorMsg), placementId, adsTypeEnum);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                AdsLog.detail("FeedAd onFeedAdLoad isAutoShowLater："+autoShowLater);
                if (adsLogCallback != null) {
                    adsLogCallback.onLog("onFeedAdLoad", "");
                }
                // A null or empty list counts as a load failure with the local code -9000, so the
                // caller gets onLoadError instead of onAdCached.
                if (ads == null || ads.size() <= 0) {
                    AdsLog.debug("FeedAd load success, but list is null");
                    onLoadError(createError(-9000, "FeedAd load success, but list is null"), placementId, adsTypeEnum);
                } else {
                    // Only the first ad is used, matching setAdCount(1). It is handed to
                    // showFeedAd before onAdCached is reported.
                    feedAd = ads.get(0);
                    showFeedAd(activity,parentContainer,placementId,adsTypeEnum,adsLogCallback);
                    onAdCached(placementId, adsTypeEnum);
                }
                loading = false;
            }

        };
    }

    /**
     * Each show builds a new render listener. It captures this call's container argument, which it
     * uses both for logging and for attaching the view.
     */
    private void createRenderListener(Activity activity, ViewGroup parentContainer, String placementId, AdsResourceEnum adsTypeEnum, AdsLogCallback adsLogCallback) {

        expressRenderListener = new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdsLog.detail("FeedAd onRenderFail");
                if (adsLogCallback != null) {
                    adsLogCallback.onLog("onRenderFail", "");
                }
                onShowFail(createError(-9001, "onRenderFail"), placementId, adsTypeEnum, false);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                AdsLog.detail("FeedAd onRenderSuccess parentContainer："+parentContainer);
                if (adsLogCallback != null) {
                    adsLogCallback.onLog("onRenderSuccess", "");
                }
                // feedAd is read when rendering finishes, so if a newer load has replaced it, that
                // newer ad's view is the one attached.
                if (feedAd != null && parentContainer != null) {
                    View expressFeedView = feedAd.getAdView();
                    AdsLog.detail("FeedAd expressFeedView："+expressFeedView);
                    UIUtils.removeFromParent(expressFeedView);
                    parentContainer.removeAllViews();
                    parentContainer.addView(expressFeedView);
                }
                // Copying to a local keeps the null check and getMediationManager on the same
                // reference even if the field is reassigned meanwhile.
                TTFeedAd cacheAd = feedAd;
                MediationNativeManager mediationNativeManager = null;
                if (cacheAd != null) {
                    mediationNativeManager = cacheAd.getMediationManager();
                }
                onRenderSuccess2(mediationNativeManager, adsTypeEnum);
            }

            @Override
            public void onAdClick() {
                AdsLog.detail("FeedAd onAdClick");
                if (adsLogCallback != null) {
                    adsLogCallback.onLog("onAdClick", "");
                }
                // Same local-copy pattern as onRenderSuccess. A null manager is still passed on
                // when no ad is stored.
                TTFeedAd cacheAd = feedAd;
                MediationNativeManager mediationNativeManager = null;
                if (cacheAd != null) {
                    mediationNativeManager = cacheAd.getMediationManager();
                }
                onAdClicked(mediationNativeManager, adsTypeEnum, false);
            }

            @Override
            public void onAdShow() {
                AdsLog.detail("FeedAd onAdShow");
                if (adsLogCallback != null) {
                    adsLogCallback.onLog("onAdShow", "");
                }
                TTFeedAd cacheAd = feedAd;
                MediationNativeManager mediationNativeManager = null;
                if (cacheAd != null) {
                    mediationNativeManager = cacheAd.getMediationManager();
                }
                AdsLog.info("preloadFeedAd after onAdShow , placementId:" + placementId);
                onAdShown(mediationNativeManager, adsTypeEnum, false);
            }

        };
    }

    /**
     * Container and sizes are stored before loading because the load callback reads the container
     * field later. No log callback is supplied from this entry point.
     */
    public void loadAndShowAd(Activity activity,  ViewGroup parentContainer,int imageWidth, int imageHeight,String placementId) {
        this.parentContainer =parentContainer;
        this.imageWidth =imageWidth;
        this.imageHeight =imageHeight;
        AdsLog.info("loadAnsShowAd   placementId:" + placementId);
        loadAndShowAdInner(activity,imageWidth,imageHeight,AdInfoUtil.getPlacementId(placementId), AdsResourceEnum.CSJ_FEED, null,false);
    }

}
