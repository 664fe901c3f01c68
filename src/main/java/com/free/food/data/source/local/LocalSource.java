/*
 * Serves the app's data operations from the local Room DAOs through one shared instance. Each
 * operation wraps its DAO work in a Runnable on the disk-IO executor, and reads post their
 * callback to the main-thread executor, so callbacks arrive on the main thread. The
 * write-then-read methods (the save, fill and favorite-toggle methods) end by calling the matching
 * get method from the disk thread. That queues a second disk task, and its result is what the
 * callback receives. saveCategories and saveSubCategories replace a group's stored rows with a
 * fresh list while keeping the favorites already stored.
 */
package com.free.food.data.source.local;

import com.free.food.data.models.AlarmData;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;
import com.free.food.data.source.AppDataSource;
import com.free.food.util.AppExecutors;

import java.util.List;

public class LocalSource implements AppDataSource {

    /**
     * volatile makes the unsynchronized write in clearInstance visible to threads that later call
     * getInstance.
     */
    private static volatile LocalSource INSTANCE;
    private CategoryDao mCategoriesDao;
    private AlarmDao alarmDao;
    private SubCategoryDao mSubCategoriesDao;
    private AppExecutors mAppExecutors;

    // Prevent direct instantiation.
    private LocalSource(AppExecutors appExecutors,
                        CategoryDao categoryDao, AlarmDao alarmDao, SubCategoryDao subCategoryDao) {
        mAppExecutors = appExecutors;
        mCategoriesDao = categoryDao;
        mSubCategoriesDao = subCategoryDao;
        this.alarmDao = alarmDao;
    }

    public static LocalSource getInstance(AppExecutors appExecutors,
                                          CategoryDao categoryDao, AlarmDao alarmDao, SubCategoryDao subCategoryDao) {
        // The check and the creation share one lock, so two concurrent first calls cannot build
        // two instances; while an instance exists, later callers' arguments are ignored.
        synchronized (LocalSource.class) {
            if (INSTANCE == null) {
                INSTANCE = new LocalSource(appExecutors, categoryDao, alarmDao, subCategoryDao);
            }
            return INSTANCE;
        }
    }

    /**
     * Used to force {@link #getInstance(AppExecutors, CategoryDao, AlarmDao, SubCategoryDao)} to create a new instance
     * next time it's called.
     */
    static void clearInstance() {
        INSTANCE = null;
    }

    @Override
    public void getCategoriesList(final GetCategoriesCallback categoriesCallback, final int id) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the disk-IO thread; the list is captured as final so the main-thread
                // Runnable can read it, and an empty list still goes to onCategoriesLoaded.
                final List<CategoryData> categoryDataList = mCategoriesDao.getAllCategoriesData(id);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (categoryDataList != null) {
                            categoriesCallback.onCategoriesLoaded(categoryDataList);
                        } else {
                            categoriesCallback.onFailure();
                        }
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    @Override
    public void getSearchCategoriesList(String query, GetCategoriesCallback categoriesCallback) {

    }

    @Override
    public void getSubCategoriesList(final GetSubCategoriesCallback categoriesCallback, final int subCategoryId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Same disk-then-main-thread pattern as getCategoriesList, using the sub-category
                // DAO and its callback methods.
                final List<SubCategoryData> categoryDataList = mSubCategoriesDao.getAllSubCategoriesData(subCategoryId);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (categoryDataList != null) {
                            categoriesCallback.onSubCategoriesLoaded(categoryDataList);
                        } else {
                            categoriesCallback.onSubCategoryFailure();
                        }
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    @Override
    public void getFavoriteList(final GetFavoriteCallback getFavoriteCallback, final int id) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Passes true, so only rows stored with favorite = 1 under this id are loaded.
                final List<CategoryData> categoryDataList = mCategoriesDao.getCategoryWithId(true, id);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (categoryDataList != null) {
                            getFavoriteCallback.onFavoriteLoaded(categoryDataList);
                        } else {
                            getFavoriteCallback.onFailure();
                        }
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    @Override
    public void getFavSubCategoriesList(final GetSubCategoriesCallback categoriesCallback, final int subCategoryId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<SubCategoryData> categoryDataList = mSubCategoriesDao.getFavSubCategoryWithId(true, subCategoryId);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (categoryDataList != null) {
                            categoriesCallback.onSubCategoriesLoaded(categoryDataList);
                        } else {
                            categoriesCallback.onSubCategoryFailure();
                        }
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    @Override
    public void getAlarmList(final GetAlarmCallback getAlarmCallback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the disk-IO thread; a non-null result, even an empty one, reaches
                // onAlarmLoaded on the main thread.
                final List<AlarmData> alarms = alarmDao.getCustomAlarms(false);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (alarms != null) {
                            getAlarmCallback.onAlarmLoaded(alarms);
                        } else {
                            getAlarmCallback.onFailure();
                        }
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    @Override
    public void addAlarm(final AlarmData alarmData) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
               // Fire-and-forget: no callback is given, so callers cannot tell when the insert
               // finishes, and an exception stays on the disk thread.
               alarmDao.insertAlarm(alarmData);
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    @Override
    public void deleteAlarm(final Integer alarmId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Like addAlarm, this reports neither completion nor failure to the caller.
                alarmDao.deleteAlarmById(alarmId);
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    @Override
    public void saveCategories(final List<CategoryData> categoryList, final int id, final GetCategoriesCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Both lists are read before any delete, so favorites are kept while the
                // non-favorite rows of this subCategoryId are removed.
                List<CategoryData> favoriteCategoryList = mCategoriesDao.getCategoryWithId(true, id);
                List<CategoryData> notFavoriteCategoryList = mCategoriesDao.getCategoryWithId(false, id);
                for (int k = 0; k < notFavoriteCategoryList.size(); k++) {
                    // deleteCategoryById matches on id alone, so each delete also removes rows
                    // with that id under other subCategoryIds.
                    mCategoriesDao.deleteCategoryById(notFavoriteCategoryList.get(k).getId());
                }
                // A null categoryList still leaves the non-favorites deleted above, then reports
                // onFailure.
                if (categoryList != null) {
                    if (favoriteCategoryList != null) {
                        // Example: stored favorite ids {3} and incoming ids {3, 7}. Item 3
                        // matches, so it is marked favorite in memory but not inserted, and the
                        // stored favorite row stays as it was. Item 7 does not match, so it is
                        // inserted with this subCategoryId.
                        for (int categoryIndex = 0; categoryIndex < categoryList.size(); categoryIndex++) {
                            boolean isMatch = false;
                            for (int i = 0; i < favoriteCategoryList.size(); i++) {
                                // Every incoming item needs a non-null id, because getId() is the
                                // receiver of equals.
                                if (categoryList.get(categoryIndex).getId().equals(favoriteCategoryList.get(i).getId())) {
                                    categoryList.get(categoryIndex).setFavorite(true);
                                    categoryList.get(categoryIndex).setSubCategoryId(id);
                                    isMatch = true;
                                }
                            }
                            if (!isMatch) {
                                categoryList.get(categoryIndex).setSubCategoryId(id);
                                mCategoriesDao.insertCategory(categoryList.get(categoryIndex));
                            }
                        }
                        // Called from the disk thread, so the reload queues another disk task, and
                        // the callback receives the list as now stored.
                        getCategoriesList(callback, id);
                    } else {
                        // With no favorite list to merge, every incoming item is tagged with this
                        // id and inserted.
                        for (int k = 0; k < categoryList.size(); k++) {
                            categoryList.get(k).setSubCategoryId(id);
                            mCategoriesDao.insertCategory(categoryList.get(k));
                        }
                        getCategoriesList(callback, id);
                    }
                } else {
                    // Like the success path, the failure goes through the main-thread executor.
                    mAppExecutors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure();
                        }
                    });
                }
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    @Override
    public void saveSubCategories(final List<SubCategoryData> categoryList, final GetSubCategoriesCallback callback, final int subCategoryId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                List<SubCategoryData> favoriteCategoryList = mSubCategoriesDao.getFavSubCategoryWithId(true, subCategoryId);
                // Unlike saveCategories, each non-favorite is deleted by its getSubCategoryId
                // value, not by getId.
                List<SubCategoryData> notFavoriteCategoryList = mSubCategoriesDao.getFavSubCategoryWithId(false, subCategoryId);
                for (int k = 0; k < notFavoriteCategoryList.size(); k++) {
                    mSubCategoriesDao.deleteCategoryById(notFavoriteCategoryList.get(k).getSubCategoryId());
                }
                if (categoryList != null) {
                    if (favoriteCategoryList != null) {
                        for (int categoryIndex = 0; categoryIndex < categoryList.size(); categoryIndex++) {
                            boolean isMatch = false;
                            for (int i = 0; i < favoriteCategoryList.size(); i++) {
                                // Items are matched by getId, as in saveCategories; matched items
                                // are marked favorite in memory and are not re-inserted.
                                if (categoryList.get(categoryIndex).getId().equals(favoriteCategoryList.get(i).getId())) {
                                    categoryList.get(categoryIndex).setFavorite(true);
                                    categoryList.get(categoryIndex).setSubCategoryId(subCategoryId);
                                    isMatch = true;
                                }
                            }
                            if (!isMatch) {
                                categoryList.get(categoryIndex).setSubCategoryId(subCategoryId);
                                mSubCategoriesDao.insertSubCategory(categoryList.get(categoryIndex));
                            }
                        }
                        getSubCategoriesList(callback, subCategoryId);
                    } else {
                        for (int k = 0; k < categoryList.size(); k++) {
                            categoryList.get(k).setSubCategoryId(subCategoryId);
                            mSubCategoriesDao.insertSubCategory(categoryList.get(k));
                        }
                        getSubCategoriesList(callback, subCategoryId);
                    }
                } else {
                    // The failure is posted to the main thread, like the success path through
                    // getSubCategoriesList.
                    mAppExecutors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSubCategoryFailure();
                        }
                    });
                }
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    @Override
    public void fillSubCategories(final List<SubCategoryData> categoryList, final int subCategoryId, final GetSubCategoriesCallback categoriesCallback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // No delete and no favorite merge happen here: every item is tagged and inserted.
                // categoryList must be non-null, or the disk task throws.
                for (int categoryIndex = 0; categoryIndex < categoryList.size(); categoryIndex++) {
                    categoryList.get(categoryIndex).setSubCategoryId(subCategoryId);
                    mSubCategoriesDao.insertSubCategory(categoryList.get(categoryIndex));
                }
                getSubCategoriesList(categoriesCallback, subCategoryId);
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    @Override
    public void setFavorite(final CategoryData category, final int subCategoryId, final GetCategoriesCallback categoriesCallback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Writes the opposite of the object's current flag. For example, a category with
                // favorite false, id 12 and subCategoryId 4 sets favorite = 1 where id = 12 and
                // subCategoryId = 4. A null id fails when it is unboxed to int.
                mCategoriesDao.update(!category.isFavorite(), category.getId(), subCategoryId);
                getCategoriesList(categoriesCallback, subCategoryId);
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    @Override
    public void setSubCategoryFavorite(final SubCategoryData subCategory, final int subCategoryId, final GetSubCategoriesCallback categoriesCallback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Toggles the sub-category's favorite flag the same way, also passing its name to
                // the DAO update.
                mSubCategoriesDao.updateSubCategory(!subCategory.isFavorite(), subCategory.getId(), subCategory.getName(),
                        subCategoryId);
                getSubCategoriesList(categoriesCallback, subCategoryId);
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    @Override
    public void sendToken(String token) {

    }

}
