/*
 * Declares the binding for one category row: the title and date text views, two image views, and
 * the listener and category variables that the row binds. Rows are inflated through the static
 * methods, which return the concrete binding that DataBinderMapperImpl builds for this layout.
 */
package com.free.food.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.food.R;
import com.free.food.categorieslist.CategoryActionListener;
import com.free.food.data.models.CategoryData;

public abstract class RowCategoriesListBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView dateView;
    public final ImageView iconView;
    public final ImageView thumbnailView;
    /**
     * Read by the subclass when a row is clicked, and set through setListener.
     */
    protected CategoryActionListener listener;
    protected CategoryData category;

    protected RowCategoriesListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView titleView, TextView dateView, ImageView iconView, ImageView thumbnailView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.dateView = dateView;
        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
    }

    public abstract void setListener(CategoryActionListener listener);

    public abstract void setCategory(CategoryData category);

    /**
     * Passes the default component set through DataBindingUtil, so the caller needs no component
     * of its own.
     */
    public static RowCategoriesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowCategoriesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.row_categories_list, root, attachToRoot, bindingComponent);
    }
}
