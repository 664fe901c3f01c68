/*
 * Dagger factory that asks ApiModule for RemoteServices on each get call and rejects a null
 * result.
 */
package com.free.food.injection;

import com.free.food.data.source.remote.RemoteServices;

/**
 * This is using for DI
 */

public final class ApiModule_ServicesFactory implements dagger.internal.Factory<RemoteServices> {
    private final ApiModule apiModule;

    @Override
    public RemoteServices get() {
      return provideServices();
    }

    public ApiModule_ServicesFactory(ApiModule apiModule) {
        // The assert runs only when assertions are enabled; otherwise a null module surfaces
        // later, when get is first called.
        assert apiModule != null;
        this.apiModule = apiModule;
    }

    public RemoteServices provideServices() {
        RemoteServices remoteServices = apiModule.provideRemoteServices();
        // A null from the module throws here, so injection fails at this point instead of passing
        // null to code that expects a service.
        if (remoteServices == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return remoteServices;
    }

    public static dagger.internal.Factory<RemoteServices> create(ApiModule module) {
        return new ApiModule_ServicesFactory(module);
    }
}
