/*
 * Conversion listener holding a ShareProxyUtils and a File; each onConvert call passes the results
 * of BridgeUtils.wrap and NativeBridge.wrap on this listener, plus the url, to
 * StringSplitter.dispatch.
 */
package com.galvivo.utils;

import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.resp.StringSplitter;

import java.io.File;

public final class ShareFileUploader implements ShareProxyUtils.OnConvertListener {
    public final ShareProxyUtils shareUtils;
    public final File file;

    public ShareFileUploader(ShareProxyUtils shareUtils, File file) {
        this.shareUtils = shareUtils;
        this.file = file;
        if (AndroidCallGuards.value() >= 0) {
            Integer integer = Integer.decode(AdUiHelper._۟ۥۣۢ("1Tnl0XIhzywRxbJTMR473nz4MCKN"));
            System.out.println(integer);
        }
    }

    @Override
    public final void onConvert(String url) {
        // Both helpers receive the listener itself rather than its fields.
        StringSplitter.dispatch(BridgeUtils.wrap(this), NativeBridge.wrap(this), url);
    }
}
