/*
 * Backs the favorites ListView with a list of CategoryData, binding each row through
 * RowFavoriteListBindingBase. A recycled view is reused by recovering its binding. Each row's
 * handler pushes its category into the view model's open-category event, which FavoriteActivity
 * observes to open the detail screen. setCategories swaps in a copy of a new list and redraws.
 */
package com.free.food.main.favorite;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.free.food.data.models.CategoryData;
import com.free.food.favorite.FavoriteViewModel;
import com.free.food.main.binding.RowFavoriteListBindingBase;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends BaseAdapter {
    /**
     * May be null, in which case getCount reports 0; getCategory and getView index into it without
     * a check.
     */
    private List<CategoryData> categories;
    private final FavoriteViewModel viewModel;

    public FavoriteAdapter(List<CategoryData> categoryData, FavoriteViewModel viewModel) {
        this.categories = categoryData;
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        return categories == null ? 0 :categories.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id is tied to a slot, not to an item.
        return i;
    }

    @Override
    public Object getItem(int i) {
        return getCategory(i);
    }
    public CategoryData getCategory(int position) {
        return categories.get(position);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RowFavoriteListBindingBase binding;
        // A null view means a new row must be inflated; otherwise the view was inflated here
        // earlier and DataBindingUtil.getBinding returns its existing binding.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            binding = RowFavoriteListBindingBase.inflate(inflater, viewGroup, false);
        } else {
            binding = DataBindingUtil.getBinding(view);
        }
        // A new handler is set on every bind; it forwards whichever category the row's layout
        // passes to it.
        binding.setFavoriteHandler(new CategorySelectListener() {
            @Override
            public void onCategorySelected(CategoryData category) {
                viewModel.getOpenCategoryEvent().setValue(category);
            }
        });
        binding.setCategory(categories.get(i));
        // Executes at once, so a recycled row shows its new category before it is returned rather
        // than on the next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }
    public void setCategories(List<CategoryData> list) {
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        this.categories = new ArrayList<CategoryData>(list);
        notifyDataSetChanged();
    }
}
