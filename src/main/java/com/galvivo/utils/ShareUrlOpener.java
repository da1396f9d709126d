/*
 * Conversion listener created with a share utils and a fixed url. On each conversion it passes
 * three things to ResponseHelper.forwardToK: a value read through AppUtils.fetchShareUtils, one
 * read through CastHelper.getShareUrl, and the newly converted url.
 */
package com.galvivo.utils;

import com.galvivo.base.CastHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;

public final class ShareUrlOpener implements ShareProxyUtils.OnConvertListener {
    public final ShareProxyUtils shareUtils;
    /**
     * Separate from the onConvert parameter of the same name, which shadows this field inside that
     * method.
     */
    public final String url;

    public ShareUrlOpener(ShareProxyUtils shareUtils, String url) {
        this.shareUtils = shareUtils;
        this.url = url;
        if (BridgeUtils.value() >= 0) {
            int parseInt = Integer.parseInt(NativeBridge._ۣۣۨ۟("iVRMCUC"));
            System.out.println(parseInt);
        }
    }

    @Override
    public final void onConvert(String url) {
        ResponseHelper.forwardToK(AppUtils.fetchShareUtils(this), CastHelper.getShareUrl(this), url);
    }
}
