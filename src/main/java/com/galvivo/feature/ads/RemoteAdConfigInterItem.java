/*
 * Maps the interstitial object of the remote ad config: a placement id per screen or event, plus
 * an interval in seconds for most of them, all as Strings under snake_case keys. MaxAdsManager
 * turns a placement off when its id is null, blank or "0", and reads an interval through
 * parseSeconds.
 */
package com.galvivo.feature.ads;

import com.google.gson.annotations.SerializedName;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.update.ApiCallHelper;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;

public class RemoteAdConfigInterItem {
    private static final short[] short_ = null;

    /**
     * No interval field pairs with this placement, and MaxAdsManager.showAds passes null for it,
     * so it can show on every call that gets past the rights and id checks.
     */
    @SerializedName("launch_complete_interstitial")
    public String launchCompleteInterstitial;

    /**
     * setupAds preloads this id and showInterstitial shows it, gated by homeInterstitialInterval.
     */
    @SerializedName("home_interstitial")
    public String homeInterstitial;

    @SerializedName("rankings_interstitial")
    public String rankingsInterstitial;

    @SerializedName("room_interstitial")
    public String roomInterstitial;

    @SerializedName("my_page_interstitial")
    public String myPageInterstitial;

    @SerializedName("search_page_interstitial")
    public String searchPageInterstitial;

    @SerializedName("playback_page_interstitial")
    public String playbackPageInterstitial;

    @SerializedName("history_page_interstitial")
    public String historyPageInterstitial;

    @SerializedName("playback_pause_vertical_interstitial")
    public String playbackPauseVerticalInterstitial;

    @SerializedName("player_pause_landscape_interstitial")
    public String playerPauseLandscapeInterstitial;

    @SerializedName("download_page_interstitial")
    public String downloadPageInterstitial;
    
    @SerializedName("application_resume_interstitial")
    public String applicationResumeInterstitial;


    /**
     * Seconds as text: "30" means 30000 ms must pass since the last show; null, blank or
     * non-numeric text counts as 0, and a negative number is raised to 0.
     */
    @SerializedName("home_interstitial_interval")
    public String homeInterstitialInterval;

    @SerializedName("rankings_interstitial_interval")
    public String rankingsInterstitialInterval;
    

    @SerializedName("my_page_interstitial_interval")
    public String myPageInterstitialInterval;

    @SerializedName("search_page_interstitial_interval")
    public String searchPageInterstitialInterval;

    @SerializedName("playback_page_interstitial_interval")
    public String playbackPageInterstitialInterval;

    @SerializedName("history_page_interstitial_interval")
    public String historyPageInterstitialInterval;

    @SerializedName("playback_pause_vertical_interstitial_interval")
    public String playbackPauseVerticalInterstitialInterval;

    @SerializedName("player_pause_landscape_interstitial_interval")
    public String playerPauseLandscapeInterstitialInterval;

    @SerializedName("download_page_interstitial_interval")
    public String downloadPageInterstitialInterval;
    
    /**
     * onAppForeground passes this together with applicationResumeInterstitial, so each return to
     * the app shows at most one resume ad per interval.
     */
    @SerializedName("application_resume_interstitial_interval")
    public String applicationResumeInterstitialInterval;

    // Binds the native implementations of this class.
    static {
        DtcLoader.registerNativesForClass(7, RemoteAdConfigInterItem.class);
        Hidden0.special_clinit_7_00(RemoteAdConfigInterItem.class);
    }

    public RemoteAdConfigInterItem() {
        // Runs on each Gson parse of an interstitial object; Integer.parseInt throws
        // NumberFormatException if the returned text is not an integer.
        if (CastHelper._۟ۡۦۥۣ() >= 0) {
            int parseInt = Integer.parseInt(ApiCallHelper.decodeString("F4y18K"));
            System.out.println(parseInt);
        }
    }

    public static native short[] ۥۨۧۡ();

    @Override
    public native String toString();

}
