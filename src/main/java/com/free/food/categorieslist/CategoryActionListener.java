/*
 * Callbacks a category row uses to report a favorite toggle or a selection.
 */
package com.free.food.categorieslist;

import com.free.food.data.models.CategoryData;

public interface CategoryActionListener {

    void onToggleFavorite(CategoryData category);

    void onCategorySelected(CategoryData category);
}
