package com.galvivo.engineer;

/**
 * Engineer-mode switches: the mode itself, its on-screen logger and its log output.
 */
public class EngineerConfig {
    private static final EngineerConfig instance = new EngineerConfig();

    public boolean enabled;
    public boolean loggerEnabled;
    public boolean logEnabled;

    private EngineerConfig() {
    }

    public static EngineerConfig getInstance() {
        return instance;
    }
}
