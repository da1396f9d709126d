/*
 * Stand-in for the bytedance ad SDK's feed ad (com.bytedance.sdk.openadsdk.TTFeedAd), a native ad
 * shown in a list or a container.
 */
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
