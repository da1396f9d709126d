/*
 * Part of the bytedance ad SDK stand-in (see TTAdSdk); not an SDK class. The mediation manager of a
 * plain ad: nothing to destroy, and express only when the plain ad says so.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

class PlainMediationManager implements MediationSplashManager, MediationRewardManager,
        MediationFullScreenManager, MediationNativeManager {

    private final boolean express;

    PlainMediationManager(boolean express) {
        this.express = express;
    }

    @Override
    public boolean isExpress() {
        return express;
    }

    @Override
    public void destroy() {
    }
}
