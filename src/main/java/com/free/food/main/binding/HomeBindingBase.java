/*
 * Holds final references to the home screen's views (ad, swipe-refresh layout, progress bar,
 * toolbar, app bar and category list), plus a protected CategoryViewModel slot. The protected
 * constructor passes the root view and observed-field count to ViewDataBinding and stores each
 * view. Subclasses implement setViewModel to take a view model and turn it into list content.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.free.food.categorieslist.CategoryViewModel;

public abstract class HomeBindingBase extends ViewDataBinding {
    public final com.google.android.gms.ads.AdView adView;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final ProgressBar progressBar;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final ListView categoryList;
    /**
     * Stays null until setViewModel is called. The subclass reads it on every binding pass.
     */
    protected CategoryViewModel viewModel;

    protected HomeBindingBase( DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.google.android.gms.ads.AdView adView
        , android.support.v4.widget.SwipeRefreshLayout refreshLayout
        , ProgressBar progressBar
        , android.support.v7.widget.Toolbar toolbar
        , android.support.design.widget.AppBarLayout appBarLayout
        , ListView categoryList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.refreshLayout = refreshLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.categoryList = categoryList;
    }
    /**
     * The concrete binding uses this to store the model and mark the list for rebinding.
     */
    public abstract void setViewModel( CategoryViewModel viewModel);

}
