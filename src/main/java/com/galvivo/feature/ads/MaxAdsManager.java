package com.galvivo.feature.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.galvivo.feature.rights.MaxRightsManager;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CardActionHelper;
import com.cydelio.ads.listener.AdsInitListener;
import com.cydelio.ads.listener.SimpleAdsLoadListener;
import com.cydelio.ads.mgr.FeedAdManager2;
import com.cydelio.ads.mgr.IntersititialAdManager;
import com.cydelio.ads.mgr.RewardAdManager;
import com.cydelio.ads.mgr.SplashAdManager;

import java.util.HashMap;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;

/**
 * The original behavior is in native methods, which can't run. Java holds the config, an
 * initialized flag and two string-keyed maps, and the readable members that callers use (below
 * the constructor).
 */
public class MaxAdsManager {
    private static MaxAdsManager instance;
    /**
     * Declared null and final here, so Java code in this class always reads null from it.
     */
    private static final short[] short_ = null;
    private RemoteAdConfig config;
    /**
     * Starts false; setupAds sets it.
     */
    private boolean initialized = false;
    /**
     * Plain HashMaps are not synchronized, so reaching them from several threads needs outside
     * locking.
     */
    private HashMap<String, Long> lastShowTimes = new HashMap<>();
    private HashMap<String, Long> lastClickTimes = new HashMap<>();

    // Binds the native implementations of this class.
    static {
        DtcLoader.registerNativesForClass(4, MaxAdsManager.class);
        // This runs after registration, so by then this class's natives can already be called.
        Hidden0.special_clinit_4_00(MaxAdsManager.class);
    }

    /**
     * The constructor is private. Outside this class, a MaxAdsManager is obtained through
     * getInstance (or the static natives whose return type is MaxAdsManager).
     */
    private MaxAdsManager() {
        // This branch runs only when the helper returns zero or less.
        if (CardActionHelper._۟۠ۦۥۥ() <= 0) {
            // Double.valueOf throws NumberFormatException on non-numeric text, and that would
            // abort construction.
            Double d = Double.valueOf(UpdateHelper2.transformString("FjYbG4OrIB9YwqGb9gpRkPXRQ4fg"));
            System.out.println(d);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Readable members that callers use. The natives hold the original logic, which can't run
    // (no native library exists); these are written from their names, their callers and the
    // fields above. An ad is asked for only where the remote config names a placement for it and
    // MaxRightsManager allows ads; a placement with an interval is shown again only once that
    // many seconds have passed since it was last shown (lastShowTimes, by placement id).

    public static MaxAdsManager getInstance() {
        synchronized (MaxAdsManager.class) {
            if (instance == null) {
                instance = new MaxAdsManager();
            }
        }
        return instance;
    }

    /**
     * Read again on each call, so a config stored after start-up is used.
     */
    public RemoteAdConfig getRemoteAdConfig() {
        config = RemoteAdConfig.getInstance();
        return config;
    }

    /**
     * When each placement was last shown, in milliseconds, by placement id.
     */
    public HashMap<String, Long> getAdsMap() {
        return lastShowTimes;
    }

    /**
     * Sets the ad flow up once per process; with preload, the reward ad and the home interstitial
     * are loaded ahead so they can show without waiting.
     */
    public void setupAds(Activity activity, boolean preload) {
        initialized = true;
        if (!preload) {
            return;
        }
        prepareAds(activity);
        RemoteAdConfigInterItem inter = getRemoteAdConfig().getInterstitialConfig();
        if (inter != null && isAllowed(inter.homeInterstitial, null)) {
            IntersititialAdManager.getPreloadInstance().preloadAd(activity, inter.homeInterstitial);
        }
    }

    /**
     * Each activity that comes up makes sure the ad flow is set up.
     */
    public void handleActivity(Activity activity) {
        if (!initialized) {
            setupAds(activity, true);
        }
    }

    /**
     * Loads the reward video ahead, so a later offer can show it at once.
     */
    public void prepareAds(Activity activity) {
        RemoteAdConfigRewardItem reward = getRemoteAdConfig().getRewardItem();
        if (reward != null && isAllowed(reward.preReward, null)) {
            RewardAdManager.getInstance().preloadRewardAd(activity, reward.preReward);
        }
    }

    /**
     * Coming back to the app shows the resume interstitial, at most once per its interval.
     */
    public void onAppForeground(Activity activity) {
        RemoteAdConfigInterItem inter = getRemoteAdConfig().getInterstitialConfig();
        if (inter == null) {
            return;
        }
        loadAndShowInterstitial(activity, inter.applicationResumeInterstitial, inter.applicationResumeInterstitialInterval);
    }

    /**
     * Shows the home interstitial that the preload instance holds; that instance loads the next
     * one after each show.
     */
    public void showInterstitial(Activity activity) {
        RemoteAdConfigInterItem inter = getRemoteAdConfig().getInterstitialConfig();
        if (inter == null || !isAllowed(inter.homeInterstitial, inter.homeInterstitialInterval)) {
            return;
        }
        lastShowTimes.put(inter.homeInterstitial, System.currentTimeMillis());
        IntersititialAdManager.getPreloadInstance().loadAndShowAd(activity, inter.homeInterstitial);
    }

    /**
     * Shows the interstitial for the end of start-up. Its placement has no interval.
     */
    public void showAds(Activity activity) {
        RemoteAdConfigInterItem inter = getRemoteAdConfig().getInterstitialConfig();
        if (inter == null) {
            return;
        }
        loadAndShowInterstitial(activity, inter.launchCompleteInterstitial, null);
    }

    /**
     * Shows an info-flow (feed) ad in the container, as wide as the container. The caller names
     * no page, so the first placement the infoFlow config turns on is used, in the config's order.
     */
    public void showAd(Activity activity, ViewGroup container) {
        String placementId = flowPlacementId();
        if (container == null || !isAllowed(placementId, null)) {
            return;
        }
        lastShowTimes.put(placementId, System.currentTimeMillis());
        FeedAdManager2.getInstance().loadAndShowAd(activity, container, container.getWidth(), 0, placementId);
    }

    /**
     * Records a click on the info-flow ad in the container, by placement id, in lastClickTimes.
     */
    public void clickAd(Activity activity, ViewGroup container) {
        String placementId = flowPlacementId();
        if (placementId != null) {
            lastClickTimes.put(placementId, System.currentTimeMillis());
        }
    }

    private String flowPlacementId() {
        RemoteAdConfigFlowItem flow = getRemoteAdConfig().getInfoFlowConfig();
        if (flow == null) {
            return null;
        }
        String[] placements = {flow.myPage, flow.downloadPage, flow.playPage, flow.searchPage,
                flow.searchResultPage, flow.historyPage};
        for (String placementId : placements) {
            if (placementId != null && !placementId.trim().isEmpty() && !"0".equals(placementId.trim())) {
                return placementId;
            }
        }
        return null;
    }

    /**
     * The plain instance shows only an ad it holds, so it is asked to load first; the show then
     * waits for the load and happens when the ad arrives.
     */
    private void loadAndShowInterstitial(Activity activity, String placementId, String intervalSeconds) {
        if (!isAllowed(placementId, intervalSeconds)) {
            return;
        }
        lastShowTimes.put(placementId, System.currentTimeMillis());
        IntersititialAdManager manager = IntersititialAdManager.getInstance();
        manager.preloadAd(activity, placementId);
        manager.loadAndShowAd(activity, placementId);
    }

    /**
     * True when the rights allow ads, the placement is on (not empty, not "0") and its interval, in
     * seconds, has passed since it was last shown. A missing or unreadable interval means none.
     */
    private boolean isAllowed(String placementId, String intervalSeconds) {
        if (!MaxRightsManager.getInstance().canShowAds()) {
            return false;
        }
        if (placementId == null || placementId.trim().isEmpty() || "0".equals(placementId.trim())) {
            return false;
        }
        Long lastShown = lastShowTimes.get(placementId);
        if (lastShown == null) {
            return true;
        }
        return System.currentTimeMillis() - lastShown >= parseSeconds(intervalSeconds) * 1000L;
    }

    private static long parseSeconds(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Math.max(0L, Long.parseLong(value.trim()));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * The private natives below can be called only from inside this class.
     */
    private native void L(Activity activity, String adId, String placement);

    private native void M(Activity activity, String adId, String placement, boolean flag);

    private native void P(Activity activity, String adId, String placement);

    private native void R(String key, String value);

    private native void S(String key);

    private native void a(String key);

    private native void b(Activity activity, ViewGroup container, String adId, String placement);

    private native long c(String key);

    private native long d(String key);

    public static native MaxAdsManager e();

    private native long f(String key);

    private native void k();

    private native boolean l(String key);

    private native boolean m();

    private native boolean n();

    private native void o(Activity activity, String adId, String placement);

    private native void p(Activity activity, String adId, String placement);

    private native void q(Activity activity, String adId, String placement, boolean flag);

    /**
     * Static natives with Object parameters get no compile-time type checks. A wrong argument type
     * surfaces only at run time.
     */
    public static native RewardAdManager _۟۠۠ۧۧ();

    public static native void _۟۠ۤۨ(Object first, Object second, Object third, Object fourth);

    public static native void _۟ۡۧۨ(Object first);

    public static native RemoteAdConfig _۟ۢ۠۟(Object first);

    public static native void _۟ۢۡۧۨ(Object first, Object second, Object third);

    public static native IntersititialAdManager _ۣ۟۟ۥۦ();

    public static native void _ۣ۟ۤ۟۟(Object first, Object second, Object third, Object fourth, boolean fifth);

    public static native void _ۣۣ۟ۤۦ(Object first, Object second);

    public static native boolean _۟ۤۥۦ(Object first, Object second);

    public static native String _۟ۤۦۦۤ(Object first);

    public static native HashMap _۟ۥۤۤۥ(Object first);

    public static native void _۟ۥۥۦۧ(Object first);

    public static native void _۟ۥۦۢ(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh);

    public static native boolean _۟ۥۣۨۨ(Object first);

    public static native void _۟ۦۧۢۡ(Object first, Object second, Object third, Object fourth);

    public static native FeedAdManager2 _۟ۦۧۨ();

    public static native String _ۣ۟ۧ۟ۨ(Object first);

    public static native void _۟ۧۤۧۤ(Object first, Object second, Object third);

    public static native void _۠۠ۢۦ(Object first, Object second);

    public static native void _۠ۡۢۨ(Object first, Object second, Object third);

    public static native void _ۣ۠۟ۧ(Object first, Object second, Object third, Object fourth, Object fifth);

    public static native void _۠ۤۤۢ(Object first, Object second);

    public static native void _ۡ۟ۥۣ(Object first, Object second, Object third, Object fourth);

    public static native short[] _ۡ۠ۥۢ();

    /**
     * Parameters four and five are primitive ints, so they cannot be null. The Object ones can.
     */
    public static native void _ۡۧۥ(Object first, Object second, Object third, int fourth, int fifth, Object sixth);

    public static native void _ۢۢۦ۟(Object first, Object second, Object third, Object fourth);

    public static native long _ۢۤۢۨ(Object first, Object second);

    public static native void _ۣۢۨۨ();

    public static native void _ۣۧۥۦ(Object first, Object second);

    public static native SplashAdManager _ۣۧۥۧ();

    public static native IntersititialAdManager _ۣۤ۠۠();

    public static native void _ۤۢۤۢ(Object first, int second);

    public static native MaxAdsManager ۥۡۤۡ();

    public static native MaxRightsManager ۥۡۤۤ();

    public static native HashMap ۥۣۣ(Object first);

    public static native long ۥۥۣ۟(Object first, Object second);

    public static native void ۦ۠ۦۥ(Object first, Object second, Object third);

    public static native void ۦۣۥۦ(Object first, Object second, Object third, Object fourth, boolean fifth);

    public static native long ۦۧۨۦ(Object first, Object second);

    public static native void _ۧ۟ۡۨ(Object first, Object second, Object third);

    public static native void _ۧۢۨۨ(Object first, Object second, Object third, Object fourth);

    public static native void _ۧۤۤۥ(Object first, Object second);

    public static native boolean _ۧۥۣ(Object first);

    public static native boolean _ۧۦۦۡ(Object first);

    public static native boolean _ۨ۟ۧ(Object first);

    public static native void _ۨۡ۟ۧ(Object first, Object second, Object third, Object fourth);

    public static native void _ۣۨۡۤ(Object first, Object second);

    /**
     * Every public instance method needs an instance first, because the constructor is private.
     */
    public native void A(Activity activity);

    public native void B(Activity activity, boolean flag);

    public native boolean C(Activity activity, SimpleAdsLoadListener listener);

    public native void D(Activity activity);

    public native void E(Activity activity);

    public native void F(Activity activity, ViewGroup container);

    public native void G(Activity activity);

    public native void H(Activity activity, ViewGroup container, SimpleAdsLoadListener listener);

    public native void I(Activity activity, ViewGroup container);

    public native void J(Activity activity, ViewGroup container);

    public native void K(Activity activity);

    public native void N(Activity activity, boolean flag);

    public native void O(Activity activity);

    public native void Q(Activity activity);

    /**
     * This returns a raw HashMap, so callers read unchecked key and value types.
     */
    public native HashMap g();

    public native RemoteAdConfig h();

    public native HashMap i();

    /**
     * This takes a Context rather than an Activity, unlike most public methods here.
     */
    public native void j(Context context, String firstId, String secondId, String thirdId, AdsInitListener listener);

    public native void r(Activity activity);

    public native void s(Activity activity);

    public native void t(Activity activity);

    public native boolean u(Activity activity);

    public native void v(Activity activity);

    public native void w(Activity activity);

    public native void x(Activity activity, ViewGroup container);

    public native void y(Activity activity);

    public native void z(Activity activity, ViewGroup container);
}
