/*
 * Static helpers for data binding: one pushes a category list into a list view's adapter, the
 * other shows a date string after DateUtils converts it.
 */
package com.free.food.categorieslist;

import android.widget.ListView;
import android.widget.TextView;

import com.free.food.helpers.DateUtils;
import com.free.food.data.models.CategoryData;

import java.util.List;

public class CategoryBindings {

    public static void bindCategories(ListView listView, List<CategoryData> categories) {
        // The cast requires the list view's adapter to be a CategoryAdapter; a null adapter or a
        // null list leaves the view as it was.
        CategoryAdapter adapter = (CategoryAdapter) listView.getAdapter();
        if (adapter != null) {
            if (categories != null) {
                adapter.setCategories(categories);
            }
        }
    }

    public static void bindText(TextView textView, String text) {
        textView.setText(DateUtils.convertDate(text));
    }
}
