/*
 * Groups three executors, for disk work, network work and the Android main thread, so callers
 * choose where a Runnable runs.
 */
package com.free.food.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class AppExecutors {

    private final Executor diskIO;

    private final Executor networkIO;

    private final Executor mainThread;

    /**
     * Package-private, so code in this package can supply its own three executors.
     */
    AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    /**
     * Each AppExecutors built this way creates its own disk and network thread pools.
     */
    public AppExecutors() {
        this(new DiskIoExecutor(), new NetworkExecutor(), new MainThreadExecutor());
    }

    public Executor getDiskIO() {
        return diskIO;
    }

    public Executor getNetworkIO() {
        return networkIO;
    }

    public Executor getMainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());
        @Override
        public void execute(Runnable runnable) {
            // The runnable is queued on the main looper and runs later, never inline, even when
            // execute is called on the main thread.
            handler.post(runnable);
        }
    }
}
