/*
 * Builds the app's dependency component once when the process starts and keeps it for later
 * injection.
 */
package com.free.food;

import android.app.Application;

import com.free.food.injection.component.AppComponent;
import com.free.food.injection.component.DaggerAppComponent;
import com.free.food.injection.ApiModule;
import com.free.food.injection.AppModule;

public class MyApplication extends Application {

    private AppComponent appComponent;

    private static MyApplication instance;


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        appComponent = DaggerAppComponent.builder()
                .setApplicationModule(new AppModule(this))
                .setApiModule(new ApiModule(this))
                .build();
    }

    /**
     * Returns null if called before onCreate, since the component is only built there.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
