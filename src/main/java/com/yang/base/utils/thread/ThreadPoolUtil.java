/*
 * Lazily builds one fixed-size executor for the whole process and returns it to every caller.
 */
package com.yang.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One shared pool for background work (payments, file reads). Idle threads end after a minute.
 */
public final class ThreadPoolUtil {

    private static volatile ExecutorService sInstance;

    private ThreadPoolUtil() {
    }

    public static ExecutorService getInstance() {
        // Double-checked locking on a volatile field: only the first caller inside the lock builds
        // the pool, and later readers see it fully built.
        if (sInstance == null) {
            synchronized (ThreadPoolUtil.class) {
                if (sInstance == null) {
                    int cores = Runtime.getRuntime().availableProcessors();
                    // cores + 1 threads, so 9 on 8 cores. The unbounded queue makes extra tasks
                    // wait, not be rejected.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(cores + 1, cores + 1,
                            60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
                    executor.allowCoreThreadTimeOut(true);
                    sInstance = executor;
                }
            }
        }
        return sInstance;
    }
}
