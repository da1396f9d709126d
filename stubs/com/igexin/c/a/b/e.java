/*
 * Stand-in for the Getui push SDK's task scheduler (com.igexin.c.a.b.e). The SDK isn't served; this
 * keeps the registered tasks in a list. No push service runs here, so nothing fires them by itself.
 */
package com.igexin.c.a.b;

import com.igexin.push.f.b.f;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class e {

    private static final e INSTANCE = new e();
    private final List<f> tasks = new CopyOnWriteArrayList<>();

    public static e a() {
        return INSTANCE;
    }

    /** Registers a task; returns whether it was added. */
    public boolean a(f task, boolean immediately, boolean repeat) {
        if (tasks.contains(task)) {
            return false;
        }
        tasks.add(task);
        if (immediately) {
            task.run();
        }
        return true;
    }

}
