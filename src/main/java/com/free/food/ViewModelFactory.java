/*
 * Creates the app's view models and hands each one the Application and a single shared
 * AppRepository. One factory instance is kept for the process; screens ask it for a view model
 * class, and create picks the matching constructor.
 */
package com.free.food;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.free.food.alarm.AlarmViewModel;
import com.free.food.categorieslist.CategoryViewModel;
import com.free.food.data.source.AppRepository;
import com.free.food.favorite.FavoriteViewModel;
import com.free.food.search.SearchViewModel;
import com.free.food.util.Injection;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;

    private final AppRepository repository;
    private final Application application;

    private ViewModelFactory(Application application, AppRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * Double-checked locking on the volatile field builds the factory once, so the Application
     * passed by the first caller is the one kept and later arguments are ignored.
     */
    public static ViewModelFactory getInstance(Application application) {

        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(application,
                            Injection.provideRepository(application.getApplicationContext()));
                }
            }
        }
        return instance;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom tests whether modelClass is the listed class or a supertype of it, so
        // the order of branches matters: a request for ViewModel.class matches the first branch
        // and gets a CategoryViewModel. Each call returns a new object.
        if (modelClass.isAssignableFrom(CategoryViewModel.class)) {
            //noinspection unchecked
            return (T) new CategoryViewModel(application, repository);
        }else if (modelClass.isAssignableFrom(FavoriteViewModel.class)) {
            //noinspection unchecked
            return (T) new FavoriteViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            //noinspection unchecked
            return (T) new SearchViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(AlarmViewModel.class)) {
            //noinspection unchecked
            return (T) new AlarmViewModel(application, repository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
