/*
 * Adapts a list of subcategories to ListView rows, each a data-bound item whose taps become view
 * model events: a row tap sets the subcategory event and a favorite tap sets the favorite event,
 * and the hosting activity observes both. Rows are recycled through the binding they already
 * carry, and each row's star icon is set in code from the item's favorite flag.
 */
package com.free.food.main.categorieslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.free.food.categorieslist.CategoryViewModel;
import com.free.food.data.models.SubCategoryData;
import com.free.food.main.binding.StaticSubCategoryBinding;

import java.util.List;

public class StarredSubCategoryAdapter extends BaseAdapter {
    private List<SubCategoryData> subCategories;
    private final CategoryViewModel viewModel;

    public StarredSubCategoryAdapter(List<SubCategoryData> subCategoriesList, CategoryViewModel categoryViewModel) {
        subCategories = subCategoriesList;
        viewModel = categoryViewModel;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return subCategories == null ? 0 : subCategories.size();
    }

    @Override
    public Object getItem(int i) {
        return getSubCategory(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so an id names a different item once the list
        // changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        StaticSubCategoryBinding binding;
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            binding = StaticSubCategoryBinding.inflate(layoutInflater, viewGroup, false);
        } else {
            // A recycled row already holds its binding, so it is fetched rather than inflated
            // again.
            binding = android.databinding.DataBindingUtil.getBinding(view);
        }
        SubCategoryListener listener = new SubCategoryListener() {
            @Override
            public void onSubCategoryClick(SubCategoryData subCategory) {
                viewModel.getSubCategoryEvent().setValue(subCategory);
            }

            @Override
            public void onFavoriteClick(SubCategoryData subCategory) {
                viewModel.getFavoriteSubCategoryEvent().setValue(subCategory);
            }
        };
        binding.setListener(listener);
        binding.setSubCategory(subCategories.get(position));
        binding.executePendingBindings();
        // Set after the bindings run and on both branches, because a recycled row keeps the icon
        // of whatever item it showed before.
        if (subCategories.get(position).isFavorite()) {
            binding.actionIcon.setImageResource(android.R.drawable.star_on);
        } else {
            binding.actionIcon.setImageResource(android.R.drawable.star_off);
        }
        return binding.getRoot();
    }

    public SubCategoryData getSubCategory(int i) {
        return subCategories.get(i);
    }
}
