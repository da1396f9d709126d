package com.galvivo.config;

/**
 * Build switches of the app module.
 */
public final class BuildConfig {
    public static final Boolean debugFlag = false;
    /** The configuration state used when the server gives none (1 = ready). */
    public static final Integer DEFAULT_STATE = 0;

    private BuildConfig() {
    }
}
