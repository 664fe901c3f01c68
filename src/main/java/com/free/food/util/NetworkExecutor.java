/*
 * Runs network tasks on a fixed pool of three threads. Extra tasks queue until a thread is free,
 * and each NetworkExecutor has its own pool.
 */
package com.free.food.util;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class NetworkExecutor implements Executor {
    private final Executor executor = Executors.newFixedThreadPool(3);

    @Override
    public void execute(@NonNull Runnable runnable) {
        executor.execute(runnable);
    }
}
