/*
 * Declares the views a sub-category screen exposes: an ad, a coordinator layout, a category list,
 * a toolbar and an app bar. They are final fields, set once through the constructor by subclasses.
 * It also holds the CategoryViewModel, which subclasses receive through setViewModel.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ListView;

import com.free.food.categorieslist.CategoryViewModel;

public abstract class ActivitySubCategoryBinding extends ViewDataBinding {
    public final com.google.android.gms.ads.AdView adView;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final ListView listCategories;
    public final android.support.v7.widget.Toolbar toolbar;
    public final AppBarLayout appBarLayout;
    /**
     * Protected so subclasses can assign it; this base class never reads it.
     */
    protected CategoryViewModel viewModel;

    protected ActivitySubCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.gms.ads.AdView adView, CoordinatorLayout coordinatorLayout, ListView listCategories, android.support.v7.widget.Toolbar toolbar, AppBarLayout appBarLayout) {
        // _localFieldCount goes to ViewDataBinding and sizes the set of fields it can observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.coordinatorLayout = coordinatorLayout;
        this.listCategories = listCategories;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
    }

    public abstract void setViewModel(CategoryViewModel viewModel);
}
