/*
 * Stand-in for the Getui push SDK's network check (com.igexin.push.g.c). The SDK isn't served; no push
 * connection is possible here, so it answers that the network isn't usable for push.
 */
package com.igexin.push.g;

public final class c {

    private c() {
    }

    public static boolean a() {
        return false;
    }
}
