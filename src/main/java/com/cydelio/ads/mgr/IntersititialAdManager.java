/*
 * Loads and shows full-screen video ads through the ad SDK's mediation layer, using two
 * singletons: a preload instance that fetches ads and a regular instance. preloadAd requests an ad
 * through doLoadAd, which builds both listeners and starts the load. loadAndShowAd shows the ad
 * the instance already holds; if a load is still running, it sets autoShowLater so the load
 * callback shows the ad on arrival. The instance built with preload true starts another request
 * each time an ad is shown. The stored ad, both listeners and the loading and autoShowLater flags
 * are per-instance state, shared between callers and SDK callbacks.
 */
package com.cydelio.ads.mgr;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.cydelio.ads.enity.AdsResourceEnum;
import com.cydelio.ads.listener.AdsLogCallback;
import com.cydelio.ads.util.AdInfoUtil;
import com.cydelio.ads.util.AdsLog;

public class IntersititialAdManager extends BaseAdManager {

    /**
     * Written by the load and cached callbacks, and read by showAd and every interaction callback.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Reset at the start of every loadAndShowAdInner call. It becomes true only when a non-preload
     * call arrives while loading is true.
     */
    private boolean autoShowLater = false;

    /**
     * True from the moment a request is issued until the load, cached or error callback fires.
     */
    private boolean loading;
    /**
     * Fixed at construction. When true, each onAdShow starts the next load.
     */
    private boolean preload;

    /**
     * Rebuilt by each doLoadAd, so showAd attaches whichever interaction listener the latest load
     * created.
     */
    private TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
  private static IntersititialAdManager instance;
    private static IntersititialAdManager preloadInstance;


    /**
     * Private, so instances come only from getInstance and getPreloadInstance.
     */
    private IntersititialAdManager(boolean preload) {
        this.preload = preload;
    }
    private void createListeners(Activity activity,String placementId,AdsResourceEnum adsTypeEnum,AdsLogCallback adsLogCallback) {
        fullScreenVideoAdListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                log("IntersititialAd onError code = " + code + " msg = " + message);
                loading = false;
                if (adsLogCallback != null) {
                    adsLogCallback.onLog("IntersititialAd onInterstitialAdLoadError", "");
                }
                onLoadError(createError(code, message), placementId, adsTypeEnum);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                log("IntersititialAd onFullScreenVideoLoaded");
                if (adsLogCallback != null) {
                    adsLogCallback.onLog("IntersititialAd onFullScreenVideoAdLoad", "");
                }
                // The ad is stored before the pending show check because showAd reads the field.
                // The ad is then reported as cached and loading is cleared.
                fullScreenVideoAd = ad;
                if (autoShowLater) {
                    showAd(activity,placementId, adsLogCallback);
                }
                onAdCached(placementId, adsTypeEnum);
                loading = false;
            }

            @Override
            @Deprecated
            public void onFullScreenVideoCached() {
                log("IntersititialAd onFullScreenVideoCached");

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                log("IntersititialAd onFullScreenVideoCached");
                // The cached callback also replaces the stored ad and ends loading.
                fullScreenVideoAd = ad;
                loading = false;
            }
        };

        interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                log("IntersititialAd onAdShow");
                if (adsLogCallback != null) {
                    adsLogCallback.onLog("IntersititialAd onAdShow", "");
                }

                MediationFullScreenManager mediationFullScreenManager = null;
                if (fullScreenVideoAd != null) {
                    mediationFullScreenManager = fullScreenVideoAd.getMediationManager();
                }
                // Showing is reported both as shown and as loaded to the base class.
                onAdShown(mediationFullScreenManager, adsTypeEnum, false);
                onAdLoaded(mediationFullScreenManager, adsTypeEnum, false);
                // Uses the field set at construction, not the preload argument of the call that
                // loaded this ad, and reloads with no log callback.
                if (preload) {
                    log("preloadAd onAdShow Intersititial");
                    loadAndShowAdInner(activity,placementId,AdsResourceEnum.CSJ_INTERSTITIAL,null,true);
                }

            }

            @Override
            public void onAdVideoBarClick() {
                log("IntersititialAd onAdVideoBarClick");
                if (adsLogCallback != null) {
                    adsLogCallback.onLog("onAdVideoBarClick", "");
                }
                MediationFullScreenManager mediationFullScreenManager = null;
                if (fullScreenVideoAd != null) {
                    mediationFullScreenManager = fullScreenVideoAd.getMediationManager();
                }

                onAdClicked(mediationFullScreenManager, adsTypeEnum, false);
            }

            @Override
            public void onAdClose() {
                log("IntersititialAd onAdClose");
                if (adsLogCallback != null) {
                    adsLogCallback.onLog("IntersititialAd onAdClose", "");
                }
                MediationFullScreenManager mediationFullScreenManager = null;
                if (fullScreenVideoAd != null) {
                    mediationFullScreenManager = fullScreenVideoAd.getMediationManager();
                }
                // Closing is forwarded as onLoadSuccess.
                onLoadSuccess(mediationFullScreenManager, adsTypeEnum, false);

            }


            @Override
            public void onVideoComplete() {
                log("IntersititialAd onVideoComplete");
                if (adsLogCallback != null) {
                    adsLogCallback.onLog("onVideoComplete", "");
                }
                MediationFullScreenManager mediationFullScreenManager = null;
                if (fullScreenVideoAd != null) {
                    mediationFullScreenManager = fullScreenVideoAd.getMediationManager();
                }
                // Video completion is forwarded as onAdClosed.
                onAdClosed(mediationFullScreenManager, adsTypeEnum, false);
            }

            @Override
            public void onSkippedVideo() {
                log("IntersititialAd onSkippedVideo");
                if (adsLogCallback != null) {
                    adsLogCallback.onLog("onSkippedVideo", "");
                }
                MediationFullScreenManager mediationFullScreenManager = null;
                if (fullScreenVideoAd != null) {
                    mediationFullScreenManager = fullScreenVideoAd.getMediationManager();
                }
                // Skipping is forwarded as onAdDismissed.
                onAdDismissed(mediationFullScreenManager, adsTypeEnum, false);
            }
        };
    }

    private void log(String msg) {
        // Appending this lets the log tell the preload and regular instances apart.
        AdsLog.debug(msg + "  :" + this);
    }

    /**
     * With preload true it always requests a new ad. With preload false it never loads: it shows
     * the held ad if no load is running, or sets autoShowLater so the load callback shows it. For
     * example, a loadAndShowAd call that arrives while this instance's request is still running
     * makes onFullScreenVideoAdLoad call showAd.
     */
    private void loadAndShowAdInner(Activity activity,String placementId,AdsResourceEnum adsTypeEnum,AdsLogCallback adsLogCallback,boolean preload) {
     autoShowLater =false;
        if (adsTypeEnum == null) {
            log("loadAnsShowAdInner, but adsTypeEnum is null");
            return;
        }
        if (TextUtils.isEmpty(placementId) || "0".equals(placementId)) {

            log("loadAnsShowAdInner, but adsTypeEnum is null");
            onPlacementDisabled(activity, "placementId 为空，当前广告位没有开启");
            return;
        }
        AdsLog.info("loadAnsShowAdInner IntersititialAd Id:" + placementId);
        if (preload) {
            autoShowLater =false;
            doLoadAd(activity,placementId, adsTypeEnum, adsLogCallback);
        } else {
            if(!loading){
                autoShowLater =false;
                showAd(activity,placementId,adsLogCallback);
            }else{
                // still loading: show as soon as the ad arrives
                autoShowLater =true;
            }
        }
    }
   /**
    * Needs a stored ad with a mediation manager. The interaction listener is set just before
    * showing so that display callbacks reach this instance.
    */
   private void showAd( Activity activity,String placementId,AdsLogCallback adsLogCallback){
       log("showInterstitialFullAd");
       if (fullScreenVideoAd == null) {
           log("请先加载广告或等待广告加载完毕后再调用show方法");
           return;
       }
       if (fullScreenVideoAd.getMediationManager() == null) {
           log("mTTFullScreenVideoAd getMediationManager() 为空");
           return;
       }
       fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
       fullScreenVideoAd.showFullScreenVideoAd(activity);
   }
    private void doLoadAd(Activity activity,String placementId,AdsResourceEnum adsTypeEnum,AdsLogCallback adsLogCallback) {

        log("doLoadInterstitialFullAd");
        AdSlot adSlot = null;

        // Requests a muted ad at volume 0.7 with bid notification enabled. Orientation is passed
        // as the SDK's integer value.
        adSlot = new AdSlot.Builder()
                .setCodeId(placementId)
                .setOrientation(1)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMuted(true)
                                .setVolume(0.7f)
                                .setBidNotify(true)
                                .build()
                ).build();

        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
       // Listeners are created before the request because loadFullScreenVideoAd is handed the
       // listener field.
       createListeners(activity,placementId, adsTypeEnum, adsLogCallback);
        //请求广告，调用全屏请求接口广告请求接口
        mTTAdNative.loadFullScreenVideoAd(adSlot, fullScreenVideoAdListener);
        loading =true;
    }

    /**
     * Lazily creates the instance that reloads after every show, under the same class lock as
     * getInstance.
     */
    public static IntersititialAdManager getPreloadInstance() {
        synchronized (IntersititialAdManager.class) {
            if (preloadInstance == null) {
                preloadInstance = new IntersititialAdManager(true);
            }
        }
        return preloadInstance;
    }

    /**
     * Lazily creates the regular instance, which shows ads but does not reload after a show.
     */
    public static IntersititialAdManager getInstance() {
        synchronized (IntersititialAdManager.class) {
            if (instance == null) {
                instance = new IntersititialAdManager(false);
            }
        }
        return instance;
    }
    /**
     * Resolves the placement id and shows the held or pending ad without starting a request.
     */
    public void loadAndShowAd(Activity activity, String placementId) {

        log("loadAnsShowAd IntersititialAd");
        loadAndShowAdInner(activity,AdInfoUtil.getPlacementId(placementId),AdsResourceEnum.CSJ_INTERSTITIAL,null,false);
    }
    /**
     * Resolves the placement id and always starts a new load on this instance.
     */
    public void preloadAd(Activity activity, String placementId) {
        log("preloadAd IntersititialAd");
        loadAndShowAdInner(activity,AdInfoUtil.getPlacementId(placementId),AdsResourceEnum.CSJ_INTERSTITIAL,null,true);
    }
}
