/*
 * Stand-in for the Getui push SDK's connection task (com.igexin.push.f.b.e), reached from the first
 * commit's com/igexin/push/f/b/d.java. The SDK isn't served; there is no push connection here, so the
 * task only records the last state it was given.
 */
package com.igexin.push.f.b;

public final class e {

    private static final e INSTANCE = new e();
    private volatile long lastState;

    public static e g() {
        return INSTANCE;
    }

    public void a(long state) {
        lastState = state;
    }

}
