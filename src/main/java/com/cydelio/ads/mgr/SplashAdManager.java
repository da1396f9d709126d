/*
 * Loads a splash ad through the ad SDK into a container the caller supplies, and shows it as soon
 * as it renders. Load, render, show, click and close events are forwarded to the base manager
 * hooks. One shared instance keeps the rendered ad, optional mediation request info, the load
 * timeout and two listeners, and each load rebuilds those listeners around its own arguments.
 * loadAndShowAd validates its input, then defers to the container's message queue so the
 * container's measured size can serve as the requested image size before doLoadSplashAd issues the
 * request. Rendering stores the ad and puts its view in the container; closing reports the event
 * and calls release.
 */
package com.cydelio.ads.mgr;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.cydelio.ads.enity.AdsResourceEnum;
import com.cydelio.ads.listener.AdsLogCallback;
import com.cydelio.ads.util.AdInfoUtil;
import com.cydelio.ads.util.AdsLog;
import com.cydelio.ads.util.UIUtils;

public class SplashAdManager extends BaseAdManager{
    /**
     * Created on first use and shared by all callers, so requestInfo, timeout and the current ad
     * persist across loads.
     */
    private static SplashAdManager getInstance = null;

    //开屏广告加载发起回调接口
    private TTAdNative.CSJSplashAdListener splashAdListener;

    //开屏广告实例对象
    private CSJSplashAd splashAd;

    //开屏广告加载及渲染按自己需求配置参数
    private int timeout = 5000;

    // 开屏广告透传参数
    private MediationSplashRequestInfo requestInfo;

    /**
     * Attached to the ad in showSplashAd; rebuilt by every load together with splashAdListener.
     */
    private CSJSplashAd.SplashAdListener splashInteractionListener;
    private SplashAdManager(){}

    public static SplashAdManager getInstance() {
        synchronized (SplashAdManager.class) {
            if (null == getInstance) {
                getInstance = new SplashAdManager();
            }
        }
        return getInstance;
    }

    /**
     * Needs splashAd to have been set by onSplashRenderSuccess. The interaction listener is
     * attached before the container check, so events are still wired even when no container is
     * given.
     */
    private void showSplashAd(Activity activity, ViewGroup parentContainer, String codeId, AdsLogCallback logCallback) {
        AdsLog.info("showSplashAd");
        if (splashAd == null) {
            AdsLog.debug("请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // 向开屏广告设置交互监听器
        splashAd.setSplashAdListener(splashInteractionListener);

        if (parentContainer == null) {
            return;
        }
        View splashView = splashAd.getSplashView();
        // The view is detached from any earlier parent first, because Android's addView throws if
        // the view already has one; clearing the container also drops whatever it showed before.
        UIUtils.removeFromParent(splashView);
        parentContainer.removeAllViews();
        // 把SplashView添加到ViewGroup中
        parentContainer.addView(splashView);
    }

    private void doLoadSplashAd(Activity activity, ViewGroup parentContainer, int width, int height, String codeId, AdsResourceEnum adsResourceEnum, AdsLogCallback adsLogCallback) {
        AdsLog.info("doLoadSplashAd");
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        // requestInfo is read when the slot is built, so a later setRequestInfo call affects only
        // loads started after it.
        if (requestInfo != null) {
            mediationBuilder.setMediationSplashRequestInfo(requestInfo);
        }
        MediationAdSlot mMediationAdSlot = mediationBuilder.setSplashPreLoad(true).build();

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(mMediationAdSlot)
                .build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        createListeners(activity, parentContainer, codeId, adsResourceEnum, adsLogCallback);
        // timeout is read per request, so a setTimeout call affects only loads started after it.
        adNative.loadSplashAd(adSlot, splashAdListener, timeout);
    }

    //监听处理
    private void createListeners(Activity activity, ViewGroup parentContainer, String codeId, AdsResourceEnum adsResourceEnum, AdsLogCallback logCallback){
        splashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                AdsLog.debug("SplashAd onSplashLoadSuccess");
                if (logCallback != null) {
                    logCallback.onLog("SplashAd onSplashLoadSuccess", "");
                }
                // A successful load on its own is only reported as cached; the ad is stored and
                // shown only once rendering succeeds.
                onAdCached(codeId, adsResourceEnum);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                AdsLog.debug("SplashAd onSplashLoadFail errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                if (logCallback != null) {
                    logCallback.onLog("SplashAd onSplashLoadFail", error.getMsg());
                }
                onLoadError(error, codeId, adsResourceEnum);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                AdsLog.debug("SplashAd onSplashRenderSuccess");
                if (logCallback != null) {
                    logCallback.onLog("onSplashRenderSuccess", "");
                }
                // Stored before showing, because showSplashAd and the interaction listener both
                // read the field.
                splashAd = ad;
                showSplashAd(activity, parentContainer, codeId, logCallback);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                AdsLog.debug("SplashAd onSplashRenderFail errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                if (logCallback != null) {
                    logCallback.onLog("onError", error.getMsg());
                }
                // Render failures take the same onLoadError path as load failures.
                onLoadError(error, codeId, adsResourceEnum);
            }
        };

        splashInteractionListener = new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                AdsLog.debug("SplashAd onSplashAdShow");
                if (logCallback != null) {
                    logCallback.onLog("onSplashAdShow", "");
                }
                MediationSplashManager mediationManager = null;
                if (splashAd != null) {
                    mediationManager = splashAd.getMediationManager();
                }
                onAdShown(mediationManager, adsResourceEnum, false);

            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                AdsLog.debug("SplashAd onSplashAdClick");
                MediationSplashManager mediationManager = null;
                if (splashAd != null) {
                    mediationManager = splashAd.getMediationManager();
                }
                onAdClicked(mediationManager, adsResourceEnum, false);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                AdsLog.debug("SplashAd onSplashAdClose");
                MediationSplashManager mediationManager = null;
                if (splashAd != null) {
                    mediationManager = splashAd.getMediationManager();
                }
                // The close type is not examined; every close is reported the same way.
                onLoadSuccess(mediationManager, adsResourceEnum, false);
                // After reporting, release destroys the mediation manager and clears splashAd, so
                // a later show call finds no ad.
                release();
            }
        };
    }

    /**
     * 加载广告并显示在parentContainer中
     */
    private void loadAndShowAdInner(Activity activity, ViewGroup parentContainer,
                                    String codeId, AdsResourceEnum adsResourceEnum, AdsLogCallback logCallback) {
        if (adsResourceEnum == null) {
            AdsLog.error("loadAnsShowAdInner, but adsTypeEnum is null");
            return;
        }
        if (TextUtils.isEmpty(codeId) || "0".equals(codeId)) {
            AdsLog.error("loadAnsShowAdInner, but adsTypeEnum is null");
            String msg = "placementId 为空，当前广告位没有开启";
            onPlacementDisabled(activity, msg);
            return;
        }

        // Checked after the ID, so a disabled placement is reported even when no container is
        // given.
        if (parentContainer == null) {
            AdsLog.error("parentContainer is null");
            return;
        }
        AdsLog.info("loadAnsShowAdInner SplashAd Id:" + codeId);
        // 等容器完成布局后再取宽高发起加载
        parentContainer.post(new Runnable() {
            @Override
            public void run() {
                int width = parentContainer.getWidth();
                int height = parentContainer.getHeight();
                AdsLog.error("parentContainer width:" + width);
                AdsLog.error("parentContainer height:" + height);
                doLoadSplashAd(activity, parentContainer, width, height, codeId, adsResourceEnum, logCallback);
            }
        });
    }

    //  设置请求参数，需要在load之前调用。
    public void setRequestInfo(String appId, String slotId) {
        this.requestInfo = new MediationSplashRequestInfo("pangle", slotId, appId, "") {};
    }

    public void loadAndShowAd(Activity activity, ViewGroup parentContainer, String placementId) {
        AdsLog.info("loadAndShowAd SplashAd");
        String strID = AdInfoUtil.getPlacementId(placementId);
        loadAndShowAdInner(activity, parentContainer, strID, AdsResourceEnum.CSJ_SPLASH, null);
    }

    public void release() {
        // splashAd is cleared only when it has a mediation manager; once cleared, further calls do
        // nothing.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
            splashAd = null;
        }
    }

    /**
     * 默认是5000毫秒
     *
     * set 开屏超时时间
     *
     * @param timeout 超时时间（毫秒）
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

}
