/*
 * Declares the favorite row's binding: the title and date texts and two icons it exposes, the
 * category it shows, the CategorySelectListener told of clicks, and inflate helpers for
 * row_favorite_list. Subclasses implement both setters to store the value and schedule a rebind.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.food.data.models.CategoryData;
import com.free.food.main.favorite.CategorySelectListener;
import com.usa.parks.R;

/**
 * Abstract binding for one favorite row. It exposes two texts and two icons and holds the category
 * and the selection listener.
 */
public abstract class RowFavoriteListBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView dateText;
    public final ImageView nextIcon;
    public final ImageView icon;
    /**
     * Used both for the row's texts and, at click time, as the value handed to the listener.
     */
    protected CategoryData category;
    /**
     * Held so a click can be reported. In the concrete binding, a null handler makes clicks do
     * nothing.
     */
    protected CategorySelectListener favoriteHandler;

    /**
     * The icons are only exposed, never bound. In this signature nextIcon comes before icon.
     */
    protected RowFavoriteListBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView dateText, ImageView nextIcon, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.nextIcon = nextIcon;
        this.icon = icon;
    }

    public abstract void setCategory(CategoryData category);

    public abstract void setFavoriteHandler(CategorySelectListener favoriteHandler);

    public static RowFavoriteListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowFavoriteListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes row_favorite_list is bound to a subclass of this type. The overload
        // without a component delegates here with the default one.
        return DataBindingUtil.inflate(inflater, R.layout.row_favorite_list, root, attachToRoot, bindingComponent);
    }
}
