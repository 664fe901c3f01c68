/*
 * Module whose constructor takes the application but stores nothing from it.
 */
package com.free.food.injection;

import com.free.food.MyApplication;

public class AppModule {

    public AppModule(MyApplication application) {

    }
}
