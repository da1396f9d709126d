package com.cydelio.ads.listener;

/**
 * Passed to the ad SDK's set-up in MaxAdsManager (a native method). No Java code calls back
 * through it, so it declares nothing.
 */
public interface AdsInitListener {
}
