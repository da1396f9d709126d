/*
 * Stand-in for the bytedance mediation SDK's request options
 * (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot). It keeps what the builder is given;
 * the stand-in loader serves plain ads whatever the options.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {

    private MediationSplashRequestInfo splashRequestInfo;
    private boolean splashPreLoad;
    private boolean muted;
    private float volume;
    private boolean bidNotify;
    private MediationNativeToBannerListener nativeToBannerListener;
    private final Map<String, Object> extraObjects = new HashMap<>();

    public MediationSplashRequestInfo getMediationSplashRequestInfo() {
        return splashRequestInfo;
    }

    public boolean isSplashPreLoad() {
        return splashPreLoad;
    }

    public boolean isMuted() {
        return muted;
    }

    public float getVolume() {
        return volume;
    }

    public boolean isBidNotify() {
        return bidNotify;
    }

    public MediationNativeToBannerListener getMediationNativeToBannerListener() {
        return nativeToBannerListener;
    }

    public Map<String, Object> getExtraObject() {
        return extraObjects;
    }

    public static class Builder {

        private final MediationAdSlot adSlot = new MediationAdSlot();

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo requestInfo) {
            adSlot.splashRequestInfo = requestInfo;
            return this;
        }

        public Builder setSplashPreLoad(boolean preLoad) {
            adSlot.splashPreLoad = preLoad;
            return this;
        }

        public Builder setMuted(boolean muted) {
            adSlot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            adSlot.volume = volume;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            adSlot.bidNotify = bidNotify;
            return this;
        }

        public Builder setMediationNativeToBannerListener(MediationNativeToBannerListener listener) {
            adSlot.nativeToBannerListener = listener;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            adSlot.extraObjects.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return adSlot;
        }
    }
}
