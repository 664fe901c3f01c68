/*
 * Holds the category screen's state and forwards load and favorite requests to the repository,
 * passing itself as the callback. Results come back through onCategoriesLoaded and
 * onSubCategoriesLoaded and are posted to LiveData that layouts and screens observe. Failures post
 * an empty list, never null, so bound views clear. User actions from rows go out through
 * single-shot events, each meant to be handled once by an observer.
 */
package com.free.food.categorieslist;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;
import com.free.food.data.source.AppDataSource;
import com.free.food.data.source.AppRepository;
import com.free.food.util.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class CategoryViewModel extends AndroidViewModel implements AppDataSource.GetCategoriesCallback, AppDataSource.GetSubCategoriesCallback {

    private final AppRepository repository;

    /**
     * Public and mutable so layouts can bind to it directly; getCategories hands out the same
     * object typed as read-only LiveData.
     */
    public final MutableLiveData<List<CategoryData>> categories = new MutableLiveData<>();

    public final MutableLiveData<List<SubCategoryData>> subCategories = new MutableLiveData<>();

    /**
     * Single-shot events for one-off actions such as a tap or a favorite toggle; the adapter sets
     * categoryEvent and favoriteCategoryEvent.
     */
    private final SingleLiveEvent<CategoryData> categoryEvent = new SingleLiveEvent<>();

    private final SingleLiveEvent<SubCategoryData> subCategoryEvent = new SingleLiveEvent<>();

    private final SingleLiveEvent<Integer> positionEvent = new SingleLiveEvent<>();

    private final SingleLiveEvent<CategoryData> favoriteCategoryEvent = new SingleLiveEvent<>();

    private final SingleLiveEvent<SubCategoryData> favoriteSubCategoryEvent = new SingleLiveEvent<>();

    public CategoryViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * The id is passed through unchanged. The repository uses it as the remote id and
     * again when saving the fetched categories locally.
     */
    public void loadCategories(int id) {
        repository.getCategoriesList(this, id);
    }

    public void loadSubCategories(int categoryId) {
        repository.getSubCategoriesList(this, categoryId);
    }

    public void loadFavoriteSubCategories(int type) {
        repository.getFavSubCategoriesList(this, type);
    }

    public void sendToken(String token) {
        repository.sendToken(token);
    }

    /**
     * This view model is passed as the GetCategoriesCallback, so any reply from the local source
     * arrives in onCategoriesLoaded or onFailure.
     */
    public void setCategoryFavorite(CategoryData data, int id) {
        repository.setFavorite(data, id, this);
    }

    public void setSubCategoryFavorite(SubCategoryData data, int id) {
        repository.setSubCategoryFavorite(data, id, this);
    }

    /**
     * Replies arrive through onSubCategoriesLoaded or onSubCategoryFailure, because this object is
     * the callback.
     */
    public void fillSubCategories(List<SubCategoryData> subCategories, int id) {
        repository.fillSubCategories(subCategories, id, this);
    }

    public LiveData<List<CategoryData>> getCategories() {
        return categories;
    }

    public LiveData<List<SubCategoryData>> getSubCategories() {
        return subCategories;
    }

    public SingleLiveEvent<SubCategoryData> getSubCategoryEvent() {
        return subCategoryEvent;
    }

    public SingleLiveEvent<CategoryData> getCategoryEvent() {
        return categoryEvent;
    }

    public SingleLiveEvent<SubCategoryData> getFavoriteSubCategoryEvent() {
        return favoriteSubCategoryEvent;
    }

    public SingleLiveEvent<Integer> getPositionEvent() {
        return positionEvent;
    }

    public SingleLiveEvent<CategoryData> getFavoriteCategoryEvent() {
        return favoriteCategoryEvent;
    }

    @Override
    public void onCategoriesLoaded(List<CategoryData> categories) {
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts happen before delivery, observers see only the latest.
        this.categories.postValue(categories);
    }

    @Override
    public void onSubCategoriesLoaded(List<SubCategoryData> subCategories) {
        this.subCategories.postValue(subCategories);
    }

    @Override
    public void onFailure() {
        // An empty list rather than null, so the binding pushes zero rows to the adapter instead
        // of skipping the update.
        categories.postValue(new ArrayList<>());
    }

    @Override
    public void onSubCategoryFailure() {
        subCategories.postValue(new ArrayList<>());
    }
}
