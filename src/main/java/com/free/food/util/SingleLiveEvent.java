/*
 * MutableLiveData that delivers each value once. setValue raises a pending flag, and the wrapper
 * added in observe forwards a change only if it can clear that flag.
 */
package com.free.food.util;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {


    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
        // With several observers, whichever wrapper runs first clears the flag, and the others
        // skip that value.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compareAndSet tests and clears the flag in one step. An observer re-attached
                // later gets the retained value, finds the flag already cleared and ignores it.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // The flag is raised before dispatch so the wrappers run by super.setValue can see it.
        // postValue also ends here, because LiveData applies posted values through setValue.
        pending.set(true);
        super.setValue(t);
    }

}
