/*
 * Supplies the remote service interface, built by the app's Retrofit helper from the application,
 * a fixed base address and the RemoteServices interface.
 */
package com.free.food.injection;

import com.free.food.MyApplication;
import com.free.food.data.source.remote.RemoteServices;
import com.free.food.network.RetrofitCreator;

public class ApiModule {

    private MyApplication application;

    public ApiModule(MyApplication application) {
        this.application = application;
    }

    public RemoteServices provideRemoteServices() {
        return (RemoteServices) RetrofitCreator.getInstance(application, "http://backend.example/", RemoteServices.class).createService();
    }

}
