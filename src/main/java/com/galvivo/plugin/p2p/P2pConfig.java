package com.galvivo.plugin.p2p;

/**
 * The p2p ports that the app reads from the global config at start.
 */
public class P2pConfig {

    public static int firstPort;
    public static int secondPort;
    public static int thirdPort;
}
