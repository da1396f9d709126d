package com.galvivo.utils;

/**
 * Values the application sets at start: channel, flavor, platform, debug switch.
 */
public class BaseConfig {
    public static String channel;
    public static String flavor;
    public static boolean debug;
    public static long platform;
    /** The build's configuration value; no file gives it, so it is unknown and unset. */
    public static String configValue;
    /** The time this class was loaded, in milliseconds. */
    public static long timestamp = System.currentTimeMillis();
}
