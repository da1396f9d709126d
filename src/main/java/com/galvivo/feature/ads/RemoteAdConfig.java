package com.galvivo.feature.ads;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.global.MMKVTools;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;

public class RemoteAdConfig {
    private static final short[] short_ = null;

    /**
     * The JSON key comes from the annotation, so renaming a Java field keeps the key. Editing the
     * annotation string changes it.
     */
    @SerializedName("appId")
    public String appId;

    @SerializedName("splashId")
    public String splashId;

    /**
     * Stays null when the "infoFlow" key is absent from the JSON.
     */
    @SerializedName("infoFlow")
    private RemoteAdConfigFlowItem infoFlowConfig;

    @SerializedName("reward")
    private RemoteAdConfigRewardItem rewardConfig;

    @SerializedName("interstitial")
    private RemoteAdConfigInterItem interstitialConfig;

    // Binds the native implementations of this class.
    static {
        DtcLoader.registerNativesForClass(5, RemoteAdConfig.class);
        Hidden0.special_clinit_5_00(RemoteAdConfig.class);
    }

    /**
     * Gson uses a no-argument constructor when one exists, so this runs for every parsed config.
     */
    public RemoteAdConfig() {
        if (ResponseHelper._ۢۢۢۤ() <= 0) {
            // Integer.valueOf throws NumberFormatException on non-numeric text.
            Integer integer = Integer.valueOf(UpdateHelper2.transformString("qXOF9JcSS7y5Iq"));
            System.out.println(integer);
        }
    }

    /**
     * Where the config is kept as JSON in MMKV. The key the app's native code used is not known;
     * this one is the stand-in's own.
     */
    public static final String KEY = "remote_ad_config";

    /**
     * Reads the config stored under KEY, anew on each call, so a config stored later is picked up.
     * Without one (or with unreadable JSON) this returns an empty config, in which every placement
     * is off.
     */
    public static RemoteAdConfig getInstance() {
        String json = MMKVTools.getInstance().getString(KEY, "");
        RemoteAdConfig config = null;
        if (json != null && !json.isEmpty()) {
            try {
                config = new Gson().fromJson(json, RemoteAdConfig.class);
            } catch (JsonParseException e) {
                config = null;
            }
        }
        return config != null ? config : new RemoteAdConfig();
    }

    public RemoteAdConfigFlowItem getInfoFlowConfig() {
        return infoFlowConfig;
    }

    public RemoteAdConfigInterItem getInterstitialConfig() {
        return interstitialConfig;
    }

    public RemoteAdConfigRewardItem getRewardItem() {
        return rewardConfig;
    }

    public static native RemoteAdConfig f();

    public static native String _ۣ۟۟۠۠(Object first, Object second, Object third);

    public static native RemoteAdConfigInterItem _۟ۡۢۡۢ(Object first);

    public static native RemoteAdConfigRewardItem _۟ۢۥۧ۟(Object first);

    public static native RemoteAdConfigFlowItem _۟ۤ۠ۨۢ(Object first);

    public static native MMKVTools _ۣۡۤۦ();

    public static native short[] _ۢۦۧۦ();

    public native String a();

    public native RemoteAdConfigFlowItem b();

    public native RemoteAdConfigInterItem c();

    public native RemoteAdConfigRewardItem d();

    public native String e();

    @Override
    public native String toString();
}
