/*
 * Stand-in for the Getui push SDK's configuration values (com.igexin.push.config.d). The SDK isn't
 * served; y is the polling period in milliseconds that the first commit's polling task reads.
 */
package com.igexin.push.config;

public final class d {

    /** Polling period, ms. */
    public static long y = 3_600_000L;

    private d() {
    }
}
