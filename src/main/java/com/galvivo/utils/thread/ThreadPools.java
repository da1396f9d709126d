/*
 * Runs background work on one shared pool whose threads come from a PriorityThreadFactory named
 * kg_t_pools. Callers reach the pool through getInstance. They can submit a task at once, or use
 * executeDelayed, which waits on the UI handler and then submits it. removeTask can take a task
 * out of the queue, and runInNewThread skips the pool altogether.
 */
package com.galvivo.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池
 */
public class ThreadPools {
    private ExecutorService executor;

    private ThreadPools() {
        PriorityThreadFactory threadFactory = new PriorityThreadFactory(10, "kg_t_pools");
        // Four core threads, with up to eight allowed. Once the core threads are busy, further
        // tasks wait in the unbounded LinkedBlockingQueue.
        executor = new ThreadPoolExecutor(4, 8, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /**
     * 单例获取实例
     */
    private static class SingleHolder {
        /**
         * The JVM builds this instance when SingleHolder is first touched, which is the first call
         * to getInstance.
         */
        static ThreadPools instance = new ThreadPools();
    }

    public static ThreadPools getInstance() {
        if (SingleHolder.instance == null) {
            synchronized (ThreadPools.class) {
                if (SingleHolder.instance == null)
                    SingleHolder.instance = new ThreadPools();
            }
        }
        return SingleHolder.instance;
    }

    /**
     * 提交一个task
     */
    public Future<?> submit(Runnable runnable) {
        return executor.submit(runnable);
    }

    /**
     * 延迟执行一个task
     *
     * @param delay    delay unit --> millisecond
     */
    public void executeDelayed(final Runnable runnable, long delay) {
        // The delay runs on the UI handler, and the task is submitted only when that delay fires,
        // so no pool thread is held while waiting.
        UIHandlerUtils.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                ThreadPools.getInstance().submit(runnable);
            }
        }, delay);
    }

    /**
     * 移除一个任务
     */
    public void removeTask(Runnable runnable) {
        // Only a task still waiting in the queue can be removed; one that is already running is
        // left alone.
        if (executor instanceof ThreadPoolExecutor) {
            ((ThreadPoolExecutor) executor).remove(runnable);
        }
    }

    /**
     * 在新线程中执行task，不经过线程池。
     */
    public void runInNewThread(Runnable runnable) {
        // Each call starts its own thread, which falls outside the pool's thread limits.
        new Thread(runnable).start();
    }
}
