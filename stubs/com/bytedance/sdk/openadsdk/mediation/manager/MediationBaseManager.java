/*
 * Stand-in for the bytedance mediation SDK's per-ad manager
 * (com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager), which the app's ad listeners
 * receive with each event.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {

    void destroy();
}
