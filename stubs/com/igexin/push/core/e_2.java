/*
 * Stand-in for the Getui push SDK's shared state (com.igexin.push.core.e_2). The SDK isn't served and
 * no push service runs here: the flags say the service is neither started nor online.
 */
package com.igexin.push.core;

public final class e_2 {

    /** The service is stopping. */
    public static boolean u;
    /** The service is initialised. */
    public static boolean n_2;
    /** Push is turned on. */
    public static boolean p;
    /** The connection is up. */
    public static boolean s;
    /** The state passed to the connection task. */
    public static long O;
    private static long lastDelay;

    private e_2() {
    }

    /** Asks for a reconnect after the given delay, ms. */
    public static void b(long delay) {
        lastDelay = delay;
    }

}
