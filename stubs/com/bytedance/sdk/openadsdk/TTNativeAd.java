/*
 * Stand-in for the bytedance ad SDK's native ad (com.bytedance.sdk.openadsdk.TTNativeAd): its view,
 * its texts and its express rendering.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTNativeAd {

    String getTitle();

    String getDescription();

    View getAdView();

    MediationNativeManager getMediationManager();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();

    /**
     * Hears clicks and impressions of a self-rendered native ad; the app passes one but reads
     * nothing back through it.
     */
    interface AdInteractionListener {
    }
}
