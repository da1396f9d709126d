package com.galvivo.utils;

/**
 * A callback bound to one ShareProxyUtils, which BridgeUtils.getShareProxyField reads back.
 */
public class ShareProxyCallback {

    public final ShareProxyUtils shareProxyUtils;

    public ShareProxyCallback(ShareProxyUtils shareProxyUtils) {
        this.shareProxyUtils = shareProxyUtils;
    }
}
