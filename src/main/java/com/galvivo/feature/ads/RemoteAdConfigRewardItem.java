/*
 * Maps the reward object of the remote ad config: four placement ids and four matching intervals,
 * all Strings. prepareAds preloads preReward when it is set and not "0".
 */
package com.galvivo.feature.ads;

import com.google.gson.annotations.SerializedName;
import com.galvivo.CallBridge;
import com.galvivo.net.resp.CallDispatcher;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;

public class RemoteAdConfigRewardItem {
    private static final short[] short_ = null;

    @SerializedName("preReward")
    public String preReward;

    @SerializedName("indexReward")
    public String indexReward;

    @SerializedName("preDownloadReward")
    public String preDownloadReward;

    
    @SerializedName("pointsReward")
    public String pointsReward;
    
    

    /**
     * The JSON key mixes camelCase with an _interval suffix, and Gson matches it exactly, so a
     * config that writes preRewardInterval or pre_reward_interval leaves this field null.
     */
    @SerializedName("preReward_interval")
    public String preRewardInterval;

    @SerializedName("indexReward_interval")
    public String indexRewardInterval;

    @SerializedName("preDownloadReward_interval")
    public String preDownloadRewardInterval;
    @SerializedName("pointsReward_interval")
    public String pointsRewardInterval;

    // Binds the native implementations of this class.
    static {
        DtcLoader.registerNativesForClass(8, RemoteAdConfigRewardItem.class);
        Hidden0.special_clinit_8_00(RemoteAdConfigRewardItem.class);
    }

    public RemoteAdConfigRewardItem() {
        // Runs for each Gson-built reward object, printing a String from CallBridge.decodeString
        // when the CallDispatcher check is not positive.
        if (CallDispatcher._۟ۧۢۤ۠() <= 0) {
            String s = CallBridge.decodeString("wL7c0770z5ao5cOT0j4");
            System.out.println(s);
        }
    }

    public static native short[] _ۣۨۨۥ();

    @Override
    public native String toString();

}
