/*
 * Provides the Room database behind the three DAOs and keeps a single instance in a static field,
 * created on first use inside a lock.
 */
package com.free.food.data.source.local;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

public abstract class ProductsDatabase extends RoomDatabase {

    private static ProductsDatabase INSTANCE = null;
    // For Singleton instantiation
    private static final Object lock = new Object();

    public abstract CategoryDao categoryDao();

    public abstract AlarmDao alarmDao();

    public abstract SubCategoryDao subCategoryDao();

    public static ProductsDatabase getInstance(Context context) {
        synchronized (lock) {
            if (INSTANCE == null) {
                // The application context is used, so the cached database never holds a
                // shorter-lived context.
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                        ProductsDatabase.class, "foodbank.db")
                        .build();
            }
            return INSTANCE;
        }
    }
}
