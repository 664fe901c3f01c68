/*
 * Feeds a list view with category rows through data binding, reusing recycled row views. For each
 * row it installs a listener that forwards favorite toggles and selections to single-shot events
 * on the shared view model. It sets the star icon by hand from the item's favorite flag.
 * setCategories swaps in a copy of a new list and asks the list view to redraw.
 */
package com.free.food.categorieslist;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.free.food.databinding.RowCategoriesListBinding;
import com.free.food.data.models.CategoryData;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseAdapter {

    /**
     * Set once in the constructor; when true, every row hides its star, whatever the favorite
     * flag.
     */
    private boolean hideFavoriteStar;
    private List<CategoryData> categories;
    private final CategoryViewModel viewModel;

    public CategoryAdapter(List<CategoryData> categories, CategoryViewModel viewModel, boolean hideFavoriteStar) {
        this.categories = categories;
        this.viewModel = viewModel;
        this.hideFavoriteStar = hideFavoriteStar;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getItem(int i) {
        return getCategory(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a different item once the list changes.
        return i;
    }

    public CategoryData getCategory(int i) {
        return categories.get(i);
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final RowCategoriesListBinding binding;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            binding = RowCategoriesListBinding.inflate(inflater, viewGroup, false);
        } else {
            // A recycled row was inflated by this adapter earlier, so its binding is recovered
            // from the view rather than inflating a new one.
            binding = DataBindingUtil.getBinding(view);
        }
        // Each call installs a fresh listener that only forwards the tapped category to the
        // matching event on the view model; observers of those events do the work.
        binding.setListener(new CategoryActionListener() {
            @Override
            public void onToggleFavorite(CategoryData category) {
                viewModel.getFavoriteCategoryEvent().setValue(category);
            }

            @Override
            public void onCategorySelected(CategoryData category) {
                 viewModel.getCategoryEvent().setValue(category);
            }
        });
        binding.setCategory(categories.get(i));
        // Pending bindings are applied at once so the recycled row shows this item's data before
        // it is returned.
        binding.executePendingBindings();
        // Both branches set the icon because a recycled row still carries the previous item's
        // star.
        if (categories.get(i).isFavorite()) {
            binding.iconView.setImageResource(android.R.drawable.star_on);
        } else {
            binding.iconView.setImageResource(android.R.drawable.star_off);
        }
        // Visibility is likewise reset both ways, since a reused row keeps whatever state it had.
        if (hideFavoriteStar) {
            binding.iconView.setVisibility(View.GONE);
        } else {
            binding.iconView.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    public void setCategories(List<CategoryData> categories) {
        // The list is copied, so later changes to the caller's list don't reach the rows until the
        // next call.
        this.categories = new ArrayList<>(categories);
        notifyDataSetChanged();
    }
}
