/*
 * Data access for built-in entries. Updates carry the entry's name and main category, and reads
 * are scoped by main category, optionally filtered by favorite.
 */
package com.free.food.data.source.local;

import com.free.food.data.models.SubCategoryData;

import java.util.List;

/**
 * The subCategoryData table; SubCategoryDao_Impl holds the SQL.
 */
public interface SubCategoryDao {

    void insertSubCategory(SubCategoryData subCategoryData);

    void updateSubCategory(boolean isFav, int id, String name, int mainCategory);

    int deleteCategoryById(Integer subCategoryId);

    List<SubCategoryData> getAllSubCategoriesData(int mainCategory);

    List<SubCategoryData> getFavSubCategoryWithId(boolean isFav, int mainCategoryId);
}
