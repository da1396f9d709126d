/*
 * Stand-in for the Tencent (GDT) ad SDK's download-confirm policy (com.qq.e.ads.cfg.DownAPPConfirmPolicy),
 * which the app passes to the bytedance mediation as an extra. GDT's SDK isn't served.
 */
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default,
    NOConfirm
}
