package com.cydelio.ads.util;

/**
 * Turns a placement id as the app holds it (from the remote ad config, or a number) into the code
 * id the SDK is asked for.
 */
public final class AdInfoUtil {

    private AdInfoUtil() {
    }

    /**
     * Null gives the empty id, which the managers treat as a placement that is switched off.
     */
    public static String getPlacementId(String placementId) {
        return placementId == null ? "" : placementId.trim();
    }
}
