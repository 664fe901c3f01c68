/*
 * Holds final references to the static category screen's views (ad, coordinator, category list,
 * toolbar and app bar), plus a protected CategoryViewModel slot. The protected constructor
 * forwards the root view and observed-field count to ViewDataBinding and stores each view.
 * Subclasses implement setViewModel to receive the model.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ListView;

import com.free.food.categorieslist.CategoryViewModel;

public abstract class StaticCategoryBindingBase extends ViewDataBinding {
    public final com.google.android.gms.ads.AdView adView;
    public final CoordinatorLayout coordinatorLayout;
    public final ListView categoryList;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.design.widget.AppBarLayout appBarLayout;
    /**
     * Stays null until setViewModel is called.
     */
    protected CategoryViewModel viewModel;

    protected StaticCategoryBindingBase( DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.google.android.gms.ads.AdView adView
        , CoordinatorLayout coordinatorLayout
        , ListView categoryList
        , android.support.v7.widget.Toolbar toolbar
        , android.support.design.widget.AppBarLayout appBarLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.coordinatorLayout = coordinatorLayout;
        this.categoryList = categoryList;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
    }
    /**
     * The concrete binding decides what storing a model triggers.
     */
    public abstract void setViewModel( CategoryViewModel viewModel);

}
