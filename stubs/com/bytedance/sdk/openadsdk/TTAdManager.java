/*
 * Stand-in for the bytedance ad SDK's ad manager (com.bytedance.sdk.openadsdk.TTAdManager). It
 * creates the stand-in TTAdNative, which serves plain ads only.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new PlainAdNative(context);
    }
}
