/*
 * Adapts subcategories to data-bound rows from the favorite layout, forwarding row taps and
 * favorite taps to the view model's subcategory and favorite events as the starred adapter does.
 * Unlike that adapter, it sets no icon in code and leaves each row's look entirely to the layout's
 * bindings.
 */
package com.free.food.main.categorieslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.free.food.categorieslist.CategoryViewModel;
import com.free.food.data.models.SubCategoryData;
import com.free.food.main.binding.FavoriteSubCategoryBinding;

import java.util.List;

public class SubCategoryListAdapter extends BaseAdapter {
    private List<SubCategoryData> subCategories;
    private final CategoryViewModel viewModel;

    public SubCategoryListAdapter(List<SubCategoryData> subCategoriesList, CategoryViewModel categoryViewModel) {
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
        FavoriteSubCategoryBinding binding;
        // Only a new row is inflated; a recycled one reuses the binding it already carries.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            binding = FavoriteSubCategoryBinding.inflate(layoutInflater, viewGroup, false);
        } else {
            binding = android.databinding.DataBindingUtil.getBinding(view);
        }
        // A fresh listener is bound on each call and posts the subcategory it is passed to the
        // matching view model event.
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
        // Applies the new item now, so a recycled row never shows the previous item's data.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public SubCategoryData getSubCategory(int i) {
        return subCategories.get(i);
    }
}
