/*
 * Declares the single injection entry point, filling a RemoteSource's injected members.
 */
package com.free.food.injection.component;

import com.free.food.data.source.remote.RemoteSource;

public interface AppComponent {
    void inject(RemoteSource remoteSource);
}
