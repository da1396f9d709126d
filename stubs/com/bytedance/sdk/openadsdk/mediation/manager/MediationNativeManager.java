/*
 * Stand-in for the bytedance mediation SDK's manager of a native ad
 * (com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager): it tells whether the ad is
 * rendered by the SDK (express) or by the app.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {

    boolean isExpress();
}
