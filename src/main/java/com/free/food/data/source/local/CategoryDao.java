/*
 * Data access for listings. Reads and favorite updates are scoped by subCategoryId, while
 * insertion and deletion by id are not.
 */
package com.free.food.data.source.local;

import com.free.food.data.models.CategoryData;

import java.util.List;

/**
 * The categoryData table; CategoryDao_Impl holds the SQL.
 */
public interface CategoryDao {

    void insertCategory(CategoryData category);

    void update(boolean isFavorite, int id, int subCategoryId);

    int deleteCategoryById(Integer id);

    List<CategoryData> getAllCategoriesData(int subCategoryId);

    List<CategoryData> getCategoryWithId(boolean isFavorite, int subCategoryId);
}
