/*
 * Conversion listener bound to one ShareProxyUtils and one File. On each converted url it builds
 * two values from itself, through AdUiHelper.wrap and CompatCallBridge.wrap, and passes them with
 * the url to UpdateHelper2.forwardFileToQ.
 */
package com.galvivo.utils;

import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.UpdateHelper2;

import java.io.File;

public final class ShareFileSaver implements ShareProxyUtils.OnConvertListener {
    public final ShareProxyUtils shareUtils;
    /**
     * Final, so one listener instance stays paired with the same file across repeated onConvert
     * calls.
     */
    public final File file;

    public ShareFileSaver(ShareProxyUtils shareUtils, File file) {
        this.shareUtils = shareUtils;
        this.file = file;
        if (TypeCastHelper.value() >= 0) {
            Double d = Double.valueOf(AppUtils.randomString("qzBos98B"));
            System.out.println(d);
        }
    }

    @Override
    public final void onConvert(String url) {
        UpdateHelper2.forwardFileToQ(AdUiHelper.wrap(this), CompatCallBridge.wrap(this), url);
        if (NativeBridge.value() >= 0) {
            int parseInt = Integer.parseInt(ResponseHelper.decodeString("pBMkQoR"));
            System.out.println(parseInt);
        }
    }
}
