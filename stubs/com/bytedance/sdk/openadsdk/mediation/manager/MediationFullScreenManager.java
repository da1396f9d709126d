/*
 * Stand-in for the bytedance mediation SDK's manager of a full-screen video ad
 * (com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager).
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationFullScreenManager extends MediationBaseManager {
}
