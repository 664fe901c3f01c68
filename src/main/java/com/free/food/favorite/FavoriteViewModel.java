/*
 * Holds the favourite category list for a screen. loadFavorites asks the repository, passing this
 * view model as the GetFavoriteCallback, and the result is published to observers through the
 * favorites LiveData.
 */
package com.free.food.favorite;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.free.food.data.models.CategoryData;
import com.free.food.data.source.AppDataSource;
import com.free.food.data.source.AppRepository;
import com.free.food.util.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class FavoriteViewModel extends AndroidViewModel implements AppDataSource.GetFavoriteCallback {

    private final AppRepository repository;
    public final MutableLiveData<List<CategoryData>> favorites = new MutableLiveData<>();
    private final SingleLiveEvent<CategoryData> openCategoryEvent = new SingleLiveEvent<>();


    public FavoriteViewModel(@NonNull Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * The id is passed to the repository unchanged; its meaning is decided there.
     */
    public void loadFavorites(int id) {
        repository.getFavoriteList(this, id);
    }

    public LiveData<List<CategoryData>> getFavorites() {
        return favorites;
    }

    public SingleLiveEvent<CategoryData> getOpenCategoryEvent() {
        return openCategoryEvent;
    }

    @Override
    public void onFavoriteLoaded(List<CategoryData> favoriteList) {
        // postValue lets the repository call back from any thread; the list reaches observers
        // later, on the main thread.
        favorites.postValue(favoriteList);
    }

    @Override
    public void onFailure() {
        // setValue works only on the main thread, so this path needs the failure callback to
        // arrive there. Observers see an empty list here rather than null.
        favorites.setValue(new ArrayList<CategoryData>());
    }
}
