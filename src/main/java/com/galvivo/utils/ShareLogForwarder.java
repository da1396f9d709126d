/*
 * Its only state is the share utils passed to the constructor; onConvert leaves the url unchanged
 * and makes one call per conversion.
 */
package com.galvivo.utils;

import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.utils.utils.CompatUtils;

/**
 * Conversion listener that forwards each url to CallGateHelper.forwardToL, with the share utils
 * read through CallGateHelper.getShareProxy.
 */
public final class ShareLogForwarder implements ShareProxyUtils.OnConvertListener {
    public final ShareProxyUtils shareUtils;

    public ShareLogForwarder(ShareProxyUtils shareUtils) {
        this.shareUtils = shareUtils;
        if (CastHelper2.value() <= 0) {
            Double d = Double.valueOf(CompatUtils.decodeString("swEPYUB5eGmKXAvkjw7X4xyuMGB"));
            System.out.println(d);
        }
    }

    @Override
    public final void onConvert(String url) {
        // No result is kept, so a repeated or duplicate url is forwarded again each time.
        CallGateHelper.forwardToL(CallGateHelper.getShareProxy(this), url);
    }
}
