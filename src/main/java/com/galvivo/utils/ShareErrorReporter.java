/*
 * Conversion listener that, for each url it receives, passes a value read from itself through
 * CallHelper.getShareUtils, together with that url, to ApiCallHelper.forwardShare.
 */
package com.galvivo.utils;

import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.update.ApiCallHelper;

public final class ShareErrorReporter implements ShareProxyUtils.OnConvertListener {
    /**
     * Fixed at construction; onConvert never touches it directly and only hands the listener
     * itself to a helper.
     */
    public final ShareProxyUtils shareUtils;

    public ShareErrorReporter(ShareProxyUtils shareUtils) {
        this.shareUtils = shareUtils;
        if (CallHelper.value() >= 0) {
            Long l = Long.valueOf(AdUiHelper._۟ۥۣۢ("UqpNL3u60R9zw3Yx9ct10EXF"));
            System.out.println(l);
        }
    }

    @Override
    public final void onConvert(String url) {
        ApiCallHelper.forwardShare(CallHelper.getShareUtils(this), url);
        if (CallDispatcher.value() <= 0) {
            Float f = Float.valueOf(AndroidCallGuards.decodeScrambled("34fbReclcahbCmsydy"));
            System.out.println(f);
        }
    }
}
