package com.cydelio.ads.enity;

/**
 * The kind of ad a manager loads. Each manager tags its load and show events with its kind, so one
 * listener can tell them apart.
 */
public enum AdsResourceEnum {
    CSJ_SPLASH,
    CSJ_REWARD,
    CSJ_INTERSTITIAL,
    CSJ_FEED,
    CSJ_BANNER
}
