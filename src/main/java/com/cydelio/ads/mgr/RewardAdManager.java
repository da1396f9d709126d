/*
 * Loads rewarded video ads through the ad SDK and, when asked, plays them as soon as they arrive.
 * Every load and playback event goes to the base manager's hooks and, when one is given, to a log
 * callback. A single shared instance holds the most recently delivered ad and three listeners.
 * Each load rebuilds those listeners so they capture that call's code ID, resource type, callback
 * and show flag. The public entry points resolve the placement key and loadAndShowAdInner rejects
 * a missing type or a disabled placement. loadAd then starts the request, and the load listener
 * stores the ad and, when showing is requested, attaches the two interaction listeners and starts
 * playback.
 */
package com.cydelio.ads.mgr;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.cydelio.ads.enity.AdsResourceEnum;
import com.cydelio.ads.listener.AdsLogCallback;
import com.cydelio.ads.util.AdInfoUtil;
import com.cydelio.ads.util.AdsLog;

public class RewardAdManager extends BaseAdManager{
    /**
     * Created on the first getInstance() call and never reset by the code here, so every caller
     * shares the same stored ad and listeners.
     */
    private static RewardAdManager getInstance = null;
    //激励视频广告对象实例
    private TTRewardVideoAd rewardVideoAd;

    /**
     * These three listeners are replaced on every load. If a second load starts before the first
     * one delivers, the earlier request keeps its own load listener, but showRewardAd attaches
     * whatever interaction listeners the newest load built.
     */
    private TTAdNative.RewardVideoAdListener rewardVideoAdListener;
    private TTRewardVideoAd.RewardAdInteractionListener interactionListener;
    private TTRewardVideoAd.RewardAdInteractionListener playAgainInteractionListener;

    private RewardAdManager(){}

    /**
     * Locks on the class on every call, so two threads calling at once still end up with one
     * instance.
     */
    public static RewardAdManager getInstance() {
        synchronized (RewardAdManager.class) {
            if (null == getInstance) {
                getInstance = new RewardAdManager();
            }
        }
        return getInstance;
    }

    /**
     * Builds the slot for codeId, prepares fresh listeners and starts an asynchronous load; the
     * result or failure arrives later in rewardVideoAdListener, not as a return value.
     */
    private void loadAd(Activity activity, String codeId, AdsResourceEnum adsResourceEnum, AdsLogCallback logCallback, boolean isShell) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Must run before the load call, because the next line passes the field it sets; with the
        // order swapped the first load would pass null and each later load would pass the previous
        // request's listener.
        createListeners(activity, codeId, adsResourceEnum, logCallback, isShell);
        adNative.loadRewardVideoAd(adSlot, rewardVideoAdListener);
    }

    //监听处理
    private void createListeners(Activity activity, String codeId, AdsResourceEnum adsResourceEnum, AdsLogCallback logCallback, boolean isShell){
        rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // A load failure is logged, echoed to the log callback under "onError" with the
                // SDK message, and reported through an error built from the SDK code and message.
                AdsLog.debug("RewardVideoAd onError errCode: " + i + ", errMsg: " + s);
                if (logCallback != null) {
                    logCallback.onLog("onError", s);
                }
                onLoadError(createError(i, s), codeId, adsResourceEnum);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                AdsLog.debug("RewardVideoAd onRewardVideoAdLoad");
                if (logCallback != null) {
                    logCallback.onLog("onRewardVideoAdLoad", "");
                }
                // The SDK can deliver the same ad object both here and in onRewardVideoCached(ad);
                // this identity check makes the second delivery return before showing or
                // reporting. Example: ad A arrives here, is stored and shown, then cached(A)
                // returns at its own guard. The same rule also skips showing if a later load hands
                // back the already stored object.
                if (rewardVideoAd == ttRewardVideoAd) {
                    return;
                }
                rewardVideoAd = ttRewardVideoAd;
                // Only loadAndShowAd passes true; with preloadRewardAd the ad is stored in
                // rewardVideoAd and reported as cached without being played.
                if (isShell) {
                    showRewardAd(activity, codeId, logCallback);
                }
                onAdCached(codeId, adsResourceEnum);
            }

            @Override
            public void onRewardVideoCached() {
                // The variant without an argument only logs; the overload below, which receives
                // the ad, does the storing, showing and cache report.
                AdsLog.debug("RewardVideoAd onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                AdsLog.debug("RewardVideoAd onRewardVideoCached");
                if (logCallback != null) {
                    logCallback.onLog("onRewardVideoCached", "");
                }
                if (rewardVideoAd == ttRewardVideoAd) {
                    return;
                }
                rewardVideoAd = ttRewardVideoAd;
                if (isShell) {
                    showRewardAd(activity, codeId, logCallback);
                }
                onAdCached(codeId, adsResourceEnum);
            }
        };

        // Handles first-play events. Each handler reads the mediation manager from the stored ad,
        // or passes null when none is stored, and hands false to the base hooks; the play-again
        // listener hands true, so the hooks can tell the two sessions apart.
        interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                AdsLog.debug("RewardVideoAd onAdShow");
                if (logCallback != null) {
                    logCallback.onLog("onAdShow", "");
                }
                MediationRewardManager mediationRewardManager = null;
                if (rewardVideoAd != null) {
                    mediationRewardManager = rewardVideoAd.getMediationManager();
                }
                // Both hooks get the same manager and flag, in this order, whenever the ad appears
                // on screen.
                onAdShown(mediationRewardManager, adsResourceEnum, false);
                onAdLoaded(mediationRewardManager, adsResourceEnum, false);
            }

            @Override
            public void onAdVideoBarClick() {
                AdsLog.debug("RewardVideoAd onAdVideoBarClick");
                if (logCallback != null) {
                    logCallback.onLog("onAdVideoBarClick", "");
                }
                MediationRewardManager mediationRewardManager = null;
                if (rewardVideoAd != null) {
                    mediationRewardManager = rewardVideoAd.getMediationManager();
                }
                onAdClicked(mediationRewardManager, adsResourceEnum, false);
            }

            @Override
            public void onAdClose() {
                AdsLog.debug("RewardVideoAd onAdClose");
                if (logCallback != null) {
                    logCallback.onLog("onAdClose", "");
                }
                MediationRewardManager rewardManager = null;
                if (rewardVideoAd != null) {
                    rewardManager = rewardVideoAd.getMediationManager();
                }
                onLoadSuccess(rewardManager, adsResourceEnum, false);
            }

            @Override
            public void onVideoComplete() {
                AdsLog.debug("RewardVideoAd onVideoComplete");
                if (logCallback != null) {
                    logCallback.onLog("onVideoComplete", "");
                }
                MediationRewardManager mediationRewardManager = null;
                if (rewardVideoAd != null) {
                    mediationRewardManager = rewardVideoAd.getMediationManager();
                }
                onAdClosed(mediationRewardManager, adsResourceEnum, false);
            }

            @Override
            public void onVideoError() {
                AdsLog.debug("RewardVideoAd onVideoError");
                if (logCallback != null) {
                    logCallback.onLog("onVideoError", "");
                }
                // This callback carries no error detail, so code 0 and an empty message are passed
                // along with the ad's code ID.
                onShowError(createError(0, ""), codeId, adsResourceEnum, false);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Only logged; reward delivery is forwarded from onRewardArrived instead.
                AdsLog.debug("RewardVideoAd onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                AdsLog.debug("RewardVideoAd onSkippedVideo");
                if (logCallback != null) {
                    logCallback.onLog("onSkippedVideo", "");
                }
                MediationRewardManager mediationRewardManager = null;
                if (rewardVideoAd != null) {
                    mediationRewardManager = rewardVideoAd.getMediationManager();
                }
                onAdDismissed(mediationRewardManager, adsResourceEnum, false);
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
                // The reward flag, reward type and extra bundle are not examined; every arrival is
                // forwarded to onAdReady the same way.
                AdsLog.debug("RewardVideoAd onRewardArrived");
                if (logCallback != null) {
                    logCallback.onLog("onRewardArrived", "");
                }
                MediationRewardManager rewardManager = null;
                if (rewardVideoAd != null) {
                    rewardManager = rewardVideoAd.getMediationManager();
                }
                onAdReady(rewardManager, adsResourceEnum, false);
            }
        };
        // Mirrors interactionListener for the play-again session registered in showRewardAd,
        // passing true to each base hook. Several log tags carry a "RewardVideoPlayAgainAd" prefix
        // so these events can be told apart in the log callback.
        playAgainInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                AdsLog.debug("RewardVideoPlayAgainAd onAdShow");
                if (logCallback != null) {
                    logCallback.onLog("RewardVideoPlayAgainAd onAdShow", "");
                }
                MediationRewardManager mediationRewardManager = null;
                if (rewardVideoAd != null) {
                    mediationRewardManager = rewardVideoAd.getMediationManager();
                }
                onAdShown(mediationRewardManager, adsResourceEnum, true);
                onAdLoaded(mediationRewardManager, adsResourceEnum, true);
            }

            @Override
            public void onAdVideoBarClick() {
                AdsLog.debug("RewardVideoPlayAgainAd onAdVideoBarClick");
                if (logCallback != null) {
                    logCallback.onLog("onAdVideoBarClick", "");
                }
                MediationRewardManager mediationRewardManager = null;
                if (rewardVideoAd != null) {
                    mediationRewardManager = rewardVideoAd.getMediationManager();
                }
                onAdClicked(mediationRewardManager, adsResourceEnum, true);
            }

            @Override
            public void onAdClose() {
                AdsLog.debug("RewardVideoPlayAgainAd onAdClose");
                if (logCallback != null) {
                    logCallback.onLog("RewardVideoPlayAgainAd onAdClose", "");
                }
                MediationRewardManager rewardManager = null;
                if (rewardVideoAd != null) {
                    rewardManager = rewardVideoAd.getMediationManager();
                }
                onLoadSuccess(rewardManager, adsResourceEnum, true);
            }

            @Override
            public void onVideoComplete() {
                AdsLog.debug("RewardVideoPlayAgainAd onVideoComplete");
                if (logCallback != null) {
                    logCallback.onLog("onVideoComplete", "");
                }
                MediationRewardManager mediationRewardManager = null;
                if (rewardVideoAd != null) {
                    mediationRewardManager = rewardVideoAd.getMediationManager();
                }
                onAdClosed(mediationRewardManager, adsResourceEnum, true);
            }

            @Override
            public void onVideoError() {
                AdsLog.debug("RewardVideoPlayAgainAd onVideoError");
                if (logCallback != null) {
                    logCallback.onLog("RewardVideoPlayAgainAd onVideoError", "");
                }
                // Like the first-play case, the error carries code 0 and an empty message, with
                // the play-again flag set.
                onShowError(createError(0, ""), codeId, adsResourceEnum, true);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                AdsLog.debug("RewardVideoAd play again reward onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                AdsLog.debug("RewardVideoPlayAgainAd onSkippedVideo");
                if (logCallback != null) {
                    logCallback.onLog("RewardVideoPlayAgainAd onSkippedVideo", "");
                }
                MediationRewardManager mediationRewardManager = null;
                if (rewardVideoAd != null) {
                    mediationRewardManager = rewardVideoAd.getMediationManager();
                }
                onAdDismissed(mediationRewardManager, adsResourceEnum, true);
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
                AdsLog.debug("RewardVideoPlayAgainAd onRewardArrived");
                if (logCallback != null) {
                    logCallback.onLog("RewardVideoPlayAgainAd onRewardArrived", "");
                }
                MediationRewardManager rewardManager = null;
                if (rewardVideoAd != null) {
                    rewardManager = rewardVideoAd.getMediationManager();
                }
                onAdReady(rewardManager, adsResourceEnum, true);
            }
        };
    }
    /**
     * 加载广告，isShell为true时加载完成后在Activity展示广告
     */
    private void loadAndShowAdInner(Activity activity, String codeId, AdsResourceEnum adsResourceEnum,
                                    AdsLogCallback logCallback, boolean isShell) {
        // A null type stops the request with only an error log; no base hook is told, so listeners
        // waiting on this ad hear nothing.
        if (adsResourceEnum == null) {
            AdsLog.error("loadAnsShowAdInner, but adsTypeEnum is null");
            return;
        }
        // Both an empty ID and "0" count as a switched-off placement. For example, if
        // getPlacementId returns "0", the code tells onPlacementDisabled instead of starting a
        // load.
        if (TextUtils.isEmpty(codeId) || "0".equals(codeId)) {
            AdsLog.error("loadAnsShowAdInner, but adsTypeEnum is null");
            String msg = "placementId 为空，当前广告位没有开启";
            onPlacementDisabled(activity, msg);
            return;
        }

        loadAd(activity, codeId, adsResourceEnum, logCallback, isShell);
    }

    /**
     * Needs an ad already stored by the load listener; otherwise it logs and returns without any
     * callback. The listeners are attached before showRewardVideoAd so the earliest playback
     * events, such as onAdShow, reach them.
     */
    private void showRewardAd(Activity activity, String codeId, AdsLogCallback logCallback) {
        if (rewardVideoAd == null) {
            AdsLog.debug("请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        rewardVideoAd.setRewardAdInteractionListener(interactionListener);
        rewardVideoAd.setRewardPlayAgainInteractionListener(playAgainInteractionListener);
        rewardVideoAd.showRewardVideoAd(activity);
    }

    /**
     * Turns the caller's placement key into an ad code ID, then loads and plays the ad as soon as
     * it arrives. No log callback is passed, so events are recorded only through AdsLog and the
     * base hooks.
     */
    public void loadAndShowAd(Activity activity, String placementId) {
        AdsLog.info("loadAnsShowAd");
        String strID = AdInfoUtil.getPlacementId(placementId);
        loadAndShowAdInner(activity, strID, AdsResourceEnum.CSJ_REWARD, null, true);
    }

    /**
     * Runs the same load path with the show flag off: the ad is stored and reported as cached but
     * not played.
     */
    public void preloadRewardAd(Activity activity, String placementId){
        AdsLog.info("preloadRewardAd");
        String strID = AdInfoUtil.getPlacementId(placementId);
        loadAndShowAdInner(activity, strID, AdsResourceEnum.CSJ_REWARD, null, false);
    }
}
