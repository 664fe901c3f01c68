/*
 * Static helpers: one pushes a category list into a ListView's existing FavoriteAdapter, the other
 * sets a TextView's text from DateUtils.convertDate.
 */
package com.free.food.main.favorite;

import android.widget.ListView;
import android.widget.TextView;

import com.free.food.data.models.CategoryData;
import com.free.food.helpers.DateUtils;

import java.util.List;

public class FavoriteBindingAdapter {
    public static void setCategoriesAdapter(ListView listView, List<CategoryData> categories) {
        // Does nothing until an adapter has been set, and ignores a null list; the cast throws if
        // the ListView holds another adapter type.
        FavoriteAdapter adapter = (FavoriteAdapter) listView.getAdapter();
        if (adapter != null && categories != null) {
            adapter.setCategories(categories);
        }
    }
    public static void setDisplayText(TextView view, String text){
        view.setText(DateUtils.convertDate(text));
    }
}
