/*
 * Connects the view model to a local and a remote data source and decides which one serves each
 * request. Category lists are fetched remotely and then handed to the local source with the same
 * id and the caller's callback, so the local save decides what the caller finally receives.
 * Subcategories, favorites, alarms and saves go only to the local source. Search, favorite and
 * alarm reads turn a null or empty result into onFailure. A single instance is shared through
 * getInstance.
 */
package com.free.food.data.source;

import com.free.food.data.models.AlarmData;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;

import java.util.List;

/**
 * Here, we connect local and remote resources
 */

public class AppRepository implements AppDataSource {

    /**
     * Created on the first getInstance call and never reset.
     */
    private static AppRepository INSTANCE = null;

    private final AppDataSource mRemoteDataSource;

    private final AppDataSource mLocalDataSource;

    private AppRepository(AppDataSource localDataSource, AppDataSource remoteDataSource) {
        mLocalDataSource = localDataSource;
        this.mRemoteDataSource = remoteDataSource;
    }

    /**
     * Sources passed after the first call are ignored, since the existing instance is returned
     * unchanged.
     */
    public static AppRepository getInstance(AppDataSource localDataSource, AppDataSource remoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new AppRepository(localDataSource, remoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void getCategoriesList(GetCategoriesCallback callback, int id) {
        getCategories(callback, id);
    }

    /**
     * Subcategories are read from the local source only; no remote fetch happens on this path.
     */
    @Override
    public void getSubCategoriesList(GetSubCategoriesCallback callback, int id) {
        mLocalDataSource.getSubCategoriesList(callback, id);
    }

    /**
     * The caller never gets the remote list directly: a non-empty result is passed to
     * saveCategories along with the caller's callback, and the local source replies.
     */
    private void getCategories(final GetCategoriesCallback getCategoriesCallback, final int id) {
        mRemoteDataSource.getCategoriesList(new GetCategoriesCallback() {
            @Override
            public void onFailure() {
                getCategoriesCallback.onFailure();
            }

            @Override
            public void onCategoriesLoaded(List<CategoryData> categories) {
                // A null or empty remote list is reported as failure and nothing is saved, e.g. a
                // remote reply of zero categories reaches the view model's onFailure, which posts
                // an empty list.
                if (categories == null || categories.isEmpty()) {
                    getCategoriesCallback.onFailure();
                } else {
                    saveCategories(categories, id, getCategoriesCallback);
                }
            }
        }, id);
    }

    @Override
    public void getFavSubCategoriesList(GetSubCategoriesCallback callback, int type) {
        mLocalDataSource.getFavSubCategoriesList(callback, type);
    }

    @Override
    public void sendToken(String token) {
        mRemoteDataSource.sendToken(token);
    }

    @Override
    public void getSearchCategoriesList(String query, GetCategoriesCallback callback) {
        getSearchCategories(query, callback);
    }

    /**
     * Search results go straight back to the caller and are not saved locally.
     */
    private void getSearchCategories(final String query, final GetCategoriesCallback callback) {
        mRemoteDataSource.getSearchCategoriesList(query, new GetCategoriesCallback() {

            @Override
            public void onCategoriesLoaded(List<CategoryData> categories) {
                if (categories == null || categories.isEmpty()) {
                    callback.onFailure();
                } else {
                    callback.onCategoriesLoaded(categories);
                }
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        });
    }

    /**
     * Favorite changes touch only the local source; the caller's callback goes along with them.
     */
    @Override
    public void setFavorite(final CategoryData category, int id, GetCategoriesCallback callback) {
        mLocalDataSource.setFavorite(category, id, callback);
    }

    @Override
    public void setSubCategoryFavorite(final SubCategoryData subCategoryData, int id, GetSubCategoriesCallback callback) {
        mLocalDataSource.setSubCategoryFavorite(subCategoryData, id, callback);
    }

    @Override
    public void fillSubCategories(List<SubCategoryData> subCategories, int id, GetSubCategoriesCallback callback) {
        mLocalDataSource.fillSubCategories(subCategories, id, callback);
    }

    @Override
    public void getFavoriteList(final GetFavoriteCallback callback, int category) {
        getFavorite(callback, category);
    }

    @Override
    public void saveCategories(List<CategoryData> categories, int id, GetCategoriesCallback callback) {
        mLocalDataSource.saveCategories(categories, id, callback);
    }

    @Override
    public void saveSubCategories(List<SubCategoryData> categories, GetSubCategoriesCallback getSubCategoriesCallback, int id) {
        mLocalDataSource.saveSubCategories(categories, getSubCategoriesCallback, id);
    }

    @Override
    public void addAlarm(AlarmData alarmData) {
        mLocalDataSource.addAlarm(alarmData);
    }

    @Override
    public void deleteAlarm(Integer alarmId) {
        mLocalDataSource.deleteAlarm(alarmId);
    }

    /**
     * An empty favorites list counts as failure, so callers reach onFavoriteLoaded only with at
     * least one category.
     */
    private void getFavorite(final GetFavoriteCallback callback, int category) {
        mLocalDataSource.getFavoriteList(new GetFavoriteCallback() {

            @Override
            public void onFavoriteLoaded(List<CategoryData> categories) {
                if (categories == null || categories.isEmpty()) {
                    callback.onFailure();
                } else {
                    callback.onFavoriteLoaded(categories);
                }
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        }, category);

    }

    @Override
    public void getAlarmList(GetAlarmCallback getAlarmCallback) {
        // Same rule for alarms: no alarms at all is reported through onFailure, never as an empty
        // list.
        mLocalDataSource.getAlarmList(new GetAlarmCallback() {
            @Override
            public void onAlarmLoaded(List<AlarmData> alarmsList) {
                if (alarmsList == null || alarmsList.isEmpty()) {
                    getAlarmCallback.onFailure();
                } else {
                    getAlarmCallback.onAlarmLoaded(alarmsList);
                }
            }

            @Override
            public void onFailure() {
                getAlarmCallback.onFailure();
            }
        });
    }

}
