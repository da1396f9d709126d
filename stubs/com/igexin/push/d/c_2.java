/*
 * Stand-in for the Getui push SDK's connection manager (com.igexin.push.d.c_2). The SDK isn't served;
 * it holds the reconnect policy and whether the manager is ready.
 */
package com.igexin.push.d;

public final class c_2 {

    /** The manager is ready. */
    public boolean b_3;
    /** The reconnect policy. */
    public b_2 e;

    public static final class b {
        private static final c_2 INSTANCE = new c_2();

        private b() {
        }

        public static c_2 a() {
            return INSTANCE;
        }
    }
}
