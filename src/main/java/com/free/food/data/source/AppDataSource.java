/*
 * Declares the data operations that the repository and its sources share. Every read and most
 * writes are asynchronous: a call returns nothing and reports back later through one of the nested
 * callback interfaces. Listings, entries, favorites and reminders each have their own callback
 * type.
 */
package com.free.food.data.source;

import com.free.food.data.models.AlarmData;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;

import java.util.List;

/**
 * What the repository, the local source and the remote source each offer. Results come back
 * through the callbacks below.
 */
public interface AppDataSource {

    interface GetCategoriesCallback {

        void onCategoriesLoaded(List<CategoryData> categories);

        void onFailure();
    }

    interface GetSubCategoriesCallback {

        void onSubCategoriesLoaded(List<SubCategoryData> subCategories);

        /**
         * Its name differs from onFailure, so one class can implement this and
         * GetCategoriesCallback and still handle each failure separately.
         */
        void onSubCategoryFailure();
    }

    interface GetFavoriteCallback {

        void onFavoriteLoaded(List<CategoryData> categories);

        void onFailure();
    }

    interface GetAlarmCallback {

        void onAlarmLoaded(List<AlarmData> alarms);

        void onFailure();
    }

    void getCategoriesList(GetCategoriesCallback callback, int id);

    void getSubCategoriesList(GetSubCategoriesCallback callback, int id);

    void getFavSubCategoriesList(GetSubCategoriesCallback callback, int type);

    void sendToken(String token);

    void getSearchCategoriesList(String query, GetCategoriesCallback callback);

    void setFavorite(CategoryData category, int id, GetCategoriesCallback callback);

    void setSubCategoryFavorite(SubCategoryData subCategoryData, int id, GetSubCategoriesCallback callback);

    void fillSubCategories(List<SubCategoryData> subCategories, int id, GetSubCategoriesCallback callback);

    void getFavoriteList(GetFavoriteCallback callback, int category);

    void saveCategories(List<CategoryData> categories, int id, GetCategoriesCallback callback);

    void saveSubCategories(List<SubCategoryData> subCategories, GetSubCategoriesCallback callback, int id);

    /**
     * addAlarm and deleteAlarm take no callback, so callers get no signal of completion or
     * failure.
     */
    void addAlarm(AlarmData alarmData);

    void deleteAlarm(Integer alarmId);

    void getAlarmList(GetAlarmCallback callback);
}
