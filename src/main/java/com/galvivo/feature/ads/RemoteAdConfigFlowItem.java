/*
 * Maps the infoFlow object of the remote ad config: one placement id per page, which Gson reads
 * under the camelCase key in each @SerializedName. MaxAdsManager.flowPlacementId checks them in a
 * fixed order and takes the first one that is not null, blank or "0".
 */
package com.galvivo.feature.ads;

import com.google.gson.annotations.SerializedName;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;

public class RemoteAdConfigFlowItem {
    private static final short[] short_ = null;

    @SerializedName("myPage")
    public String myPage;

    @SerializedName("downloadPage")
    public String downloadPage;

    @SerializedName("playPage")
    public String playPage;

    @SerializedName("searchPage")
    public String searchPage;

    @SerializedName("searchResultPage")
    public String searchResultPage;

    @SerializedName("historyPage")
    public String historyPage;

    // Binds the native implementations of this class.
    static {
        DtcLoader.registerNativesForClass(6, RemoteAdConfigFlowItem.class);
        Hidden0.special_clinit_6_00(RemoteAdConfigFlowItem.class);
    }

    public RemoteAdConfigFlowItem() {
        // Gson calls this no-argument constructor for every parsed infoFlow object, so this check
        // and print run on each config read.
        if (UiCallHelper._ۡۥۤ() <= 0) {
            Double d = Double.valueOf(CallGateHelper.unscrambleString("y5Rpf"));
            System.out.println(d);
        }
    }

    public static native short[] _۟ۡ۟ۢۤ();

    @Override
    public native String toString();

}
