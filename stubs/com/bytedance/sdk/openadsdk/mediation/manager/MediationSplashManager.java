/*
 * Stand-in for the bytedance mediation SDK's manager of a splash ad
 * (com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager).
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager extends MediationBaseManager {
}
