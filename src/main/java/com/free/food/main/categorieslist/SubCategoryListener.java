package com.free.food.main.categorieslist;

import com.free.food.data.models.SubCategoryData;

/**
 * Row callbacks carrying the item: one for the row itself and one for its favorite control.
 */
public interface SubCategoryListener {
    void onSubCategoryClick(SubCategoryData subCategory);

    void onFavoriteClick(SubCategoryData subCategory);
}
