/*
 * Stand-in for the bytedance mediation SDK's view of a native ad's content
 * (com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo), from which the app builds a
 * banner.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationNativeAdInfo {

    String getTitle();

    String getDescription();
}
