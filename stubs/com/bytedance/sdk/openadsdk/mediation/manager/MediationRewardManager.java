/*
 * Stand-in for the bytedance mediation SDK's manager of a reward video ad
 * (com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager).
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager extends MediationBaseManager {
}
