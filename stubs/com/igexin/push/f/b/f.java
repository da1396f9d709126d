/*
 * Stand-in for the Getui push SDK's timed task base (com.igexin.push.f.b.f), which the first commit's
 * com/igexin/push/f/b/d.java extends. The SDK isn't served; this keeps the task's period and next run
 * time and runs it when its scheduler (com.igexin.c.a.b.e) is told to.
 */
package com.igexin.push.f.b;

import java.util.concurrent.TimeUnit;

public abstract class f {

    /** Whether the task repeats. */
    protected boolean p;
    private final long period;
    private long nextRunAt;

    protected f(long period, byte flags) {
        this.period = period;
        this.nextRunAt = System.currentTimeMillis() + period;
    }

    /** Sets the next run to the given delay from now. */
    public final void a(long delay, TimeUnit unit) {
        nextRunAt = System.currentTimeMillis() + unit.toMillis(delay);
    }

    /** The task's type number. */
    public abstract int c();

    /** The task's work. */
    protected abstract void h();

    /** Runs the task once. */
    public final void run() {
        h();
    }
}
