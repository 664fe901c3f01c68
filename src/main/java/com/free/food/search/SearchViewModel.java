/*
 * Holds the search screen's results. search hands the query, with this view model as the callback,
 * to the repository, whose answer comes back through onCategoriesLoaded or onFailure. Both
 * callbacks publish into searchResults with postValue, so the repository may answer from any
 * thread. A failure publishes an empty list rather than leaving the previous results on screen.
 */
package com.free.food.search;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.free.food.data.models.CategoryData;
import com.free.food.data.source.AppDataSource;
import com.free.food.data.source.AppRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the backend for the listings that match a query. The search screen's binding shows
 * searchResults.
 */
public class SearchViewModel extends AndroidViewModel implements AppDataSource.GetCategoriesCallback {

    private final AppRepository repository;

    /**
     * Public so the layout binding can read it directly; getSearchResults hands out the same
     * object as read-only LiveData.
     */
    public final MutableLiveData<List<CategoryData>> searchResults = new MutableLiveData<>();

    public SearchViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void search(String query) {
        repository.getSearchCategoriesList(query, this);
    }

    public LiveData<List<CategoryData>> getSearchResults() {
        return searchResults;
    }

    @Override
    public void onCategoriesLoaded(List<CategoryData> categories) {
        // postValue rather than setValue because the answer may arrive off the main thread;
        // several posts made before the main thread runs collapse to the last one.
        searchResults.postValue(categories);
    }

    /**
     * No results, or a failed request, clear the list.
     */
    @Override
    public void onFailure() {
        searchResults.postValue(new ArrayList<CategoryData>());
    }
}
