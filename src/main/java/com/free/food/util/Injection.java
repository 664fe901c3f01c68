/*
 * Wires the repository from a local source, built over the database's three DAOs, and the remote
 * source. Each source is given a newly created AppExecutors.
 */
package com.free.food.util;

import android.content.Context;

import com.free.food.data.source.AppRepository;
import com.free.food.data.source.local.LocalSource;
import com.free.food.data.source.local.ProductsDatabase;
import com.free.food.data.source.remote.RemoteSource;

public class Injection {
    public static AppRepository provideRepository(Context context) {

        ProductsDatabase database = ProductsDatabase.getInstance(context);
        // The context must be the MyApplication object, because RemoteSource casts it.
        // RemoteSource.getInstance ignores its arguments after its first call, so later executors
        // built here go unused there.
        return AppRepository.getInstance(LocalSource.getInstance(new AppExecutors() ,
                                database.categoryDao(),
                                database.alarmDao(),
                                database.subCategoryDao()),
                            RemoteSource.getInstance(context ,new AppExecutors()));
    }
}
