/*
 * Stand-in for the bytedance ad SDK's entry point (com.bytedance.sdk.openadsdk.TTAdSdk). The SDK
 * isn't served; the stand-in's ad manager hands out a TTAdNative whose loads answer with plain ads
 * (see PlainAdNative), so the app's own code around them runs. It serves no real ads.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /**
     * Not an SDK member: a test's own call that makes the next reward video shown play to its end
     * and grant its reward, as the real SDK does once the user has watched it. The stand-in never
     * grants a reward otherwise.
     */
    public static void grantNextReward() {
        PlainRewardVideoAd.grantNext = true;
    }
}
