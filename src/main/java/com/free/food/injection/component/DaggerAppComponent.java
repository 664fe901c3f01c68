/*
 * Implements AppComponent by building one shared provider of RemoteServices from the modules a
 * Builder collects, then using it to fill RemoteSource instances. The Builder must receive both
 * modules before build, and the services provider comes from ApiModule.
 */
package com.free.food.injection.component;

import com.free.food.data.source.remote.RemoteServices;
import com.free.food.data.source.remote.RemoteSource;
import com.free.food.data.source.remote.RemoteSource_MembersInjector;
import com.free.food.injection.ApiModule;
import com.free.food.injection.ApiModule_ServicesFactory;
import com.free.food.injection.AppModule;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<RemoteServices> remoteServicesProvider;

  private MembersInjector<RemoteSource> remoteSourceMembersInjector;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck.provider caches the first RemoteServices it creates, so every RemoteSource
    // injected by this component shares one instance.
    this.remoteServicesProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ServicesFactory.create(builder.apiModule));

    this.remoteSourceMembersInjector = RemoteSource_MembersInjector.create(remoteServicesProvider);
  }

  @Override
  public void inject(RemoteSource remoteSource) {
    // Sets the RemoteSource's injected members from the services provider, which must happen
    // before the source uses its services.
    remoteSourceMembersInjector.injectMembers(remoteSource);
  }

  public static final class Builder {
    private AppModule applicationModule;

    private ApiModule apiModule;

    private Builder() {}

    public AppComponent build() {
      // Both modules are required: build throws IllegalStateException naming the first one
      // missing, while the setters reject null right away with NullPointerException.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException("apiModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder setApplicationModule(AppModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }

    public Builder setApiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }
  }
}
