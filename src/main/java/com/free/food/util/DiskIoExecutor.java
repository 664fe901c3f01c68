/*
 * Executor backed by a fixed pool of three threads. Runnables beyond three wait in the pool's
 * queue, and each instance owns a separate pool.
 */
package com.free.food.util;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DiskIoExecutor  implements Executor {
    private final Executor executor = Executors.newFixedThreadPool(3);

    @Override
    public void execute(@NonNull Runnable runnable) {
        executor.execute(runnable);
    }
}
