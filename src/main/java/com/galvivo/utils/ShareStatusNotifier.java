/*
 * Conversion listener that forwards each url, with a value taken from itself through
 * CastHelper2.getShareUtils, to BridgeUtils.forwardToPSafe; it keeps only the share utils given at
 * construction.
 */
package com.galvivo.utils;

import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.utils.utils.CardActionHelper;

public final class ShareStatusNotifier implements ShareProxyUtils.OnConvertListener {
    public final ShareProxyUtils shareUtils;

    public ShareStatusNotifier(ShareProxyUtils shareUtils) {
        this.shareUtils = shareUtils;
        if (AdUiHelper.value() >= 0) {
            Float f = Float.valueOf(CardActionHelper.decodeString("9hYZGO5dlqE1"));
            System.out.println(f);
        }
    }

    @Override
    public final void onConvert(String url) {
        // Nothing from the call is kept, so each url is handled on its own.
        BridgeUtils.forwardToPSafe(CastHelper2.getShareUtils(this), url);
    }
}
