package com.galvivo.feature.rights;

/**
 * The user's rights over ads: whether ads may be shown now. The user may hold an ad-free period;
 * until it ends, no ad is asked for. None is held unless one is set.
 */
public class MaxRightsManager {
    private static MaxRightsManager instance;

    /**
     * End of the ad-free period, in milliseconds since the epoch; 0 when there is none.
     */
    private long adFreeUntil;

    private MaxRightsManager() {
    }

    public static MaxRightsManager getInstance() {
        synchronized (MaxRightsManager.class) {
            if (instance == null) {
                instance = new MaxRightsManager();
            }
        }
        return instance;
    }

    public boolean canShowAds() {
        return System.currentTimeMillis() >= adFreeUntil;
    }

    public void setAdFreeUntil(long timeMillis) {
        this.adFreeUntil = timeMillis;
    }
}
