/*
 * Conversion listener that hands each url, together with a value obtained from itself through
 * CompatUtils.getShareProxy, to UpdateHelper2.forwardToMIfAllowed. Whether anything is done for a
 * given url is decided inside that helper; this class checks nothing itself.
 */
package com.galvivo.utils;

import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CompatUtils;

public final class ShareResultReporter implements ShareProxyUtils.OnConvertListener {
    /**
     * Assigned once in the constructor and never changed.
     */
    public final ShareProxyUtils shareUtils;

    public ShareResultReporter(ShareProxyUtils shareUtils) {
        this.shareUtils = shareUtils;
        if (CompatViewHelper.sdkLevel() <= 0) {
            Long l = Long.decode(CastHelper.decodeString("cIDolk9G2w7FzB9lbma"));
            System.out.println(l);
        }
    }

    @Override
    public final void onConvert(String url) {
        UpdateHelper2.forwardToMIfAllowed(CompatUtils.getShareProxy(this), url);
        if (ResponseHelper.value() <= 0) {
            Long l = Long.decode(CallBridge.decodeString("TRaqhEuKAnaTfU4KMna9e"));
            System.out.println(l);
        }
    }
}
