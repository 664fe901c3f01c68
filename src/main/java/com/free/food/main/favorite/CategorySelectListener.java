/*
 * Callback a favorite row invokes with its own category when selected.
 */
package com.free.food.main.favorite;

import com.free.food.data.models.CategoryData;

public interface CategorySelectListener {
    void onCategorySelected(CategoryData category);
}
