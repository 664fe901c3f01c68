/*
 * Lists plain strings in data-bound rows from the static home layout. The text is set straight on
 * the row's view, and each row's listener carries its own position into the view model, so an
 * observer of that event can act on which row was tapped.
 */
package com.free.food.main.categorieslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.free.food.categorieslist.CategoryViewModel;
import com.free.food.main.binding.StaticHomeBinding;

import java.util.List;

/**
 * Shows plain strings and reports a tapped row's position through the view model's position event.
 */
public class TextItemAdapter extends BaseAdapter {
    private List<String> items;
    private final CategoryViewModel viewModel;

    public TextItemAdapter(List<String> categoryList, CategoryViewModel categoryViewModel) {
        items = categoryList;
        viewModel = categoryViewModel;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemText(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        StaticHomeBinding binding;
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            binding = StaticHomeBinding.inflate(layoutInflater, viewGroup, false);
        } else {
            binding = android.databinding.DataBindingUtil.getBinding(view);
        }
        // Built anew on each call, so a recycled row reports its current position, not the one it
        // was first made for.
        CategoryListener listener = new CategoryListener() {
            @Override
            public void onItemClick() {
                viewModel.getPositionEvent().setValue(position);
            }
        };
        binding.setCategoryListener(listener);

        // Text is set directly on the view rather than through a binding variable.
        binding.categoryName.setText(items.get(position));

        binding.executePendingBindings();
        return binding.getRoot();
    }

    public String getItemText(int i) {
        return items.get(i);
    }
}
