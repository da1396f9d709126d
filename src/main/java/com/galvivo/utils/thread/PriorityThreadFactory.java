package com.galvivo.utils.thread;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes numbered threads that run at the given Android thread priority.
 */
public class PriorityThreadFactory implements ThreadFactory {
    private final int priority;
    private final String name;
    private final AtomicInteger number = new AtomicInteger(1);

    public PriorityThreadFactory(int priority, String name) {
        this.priority = priority;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            try {
                Process.setThreadPriority(priority);
            } catch (Throwable e) {
                // the thread keeps the default priority
            }
            runnable.run();
        }, name + "-" + number.getAndIncrement());
    }
}
