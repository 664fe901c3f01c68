/*
 * Holds final references to the favorites screen's views (coordinator, list, progress bar, ad,
 * toolbar and app bar), plus a protected FavoriteViewModel slot. The protected constructor
 * forwards the root view and observed-field count to ViewDataBinding and stores each view.
 * Subclasses must implement setViewModel, which is how a view model reaches the binding and,
 * through it, the list.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.free.food.favorite.FavoriteViewModel;

public abstract class FavoriteBindingBase extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final ListView favoriteList;
    public final ProgressBar progressBar;
    public final com.google.android.gms.ads.AdView adView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.design.widget.AppBarLayout appBarLayout;
    /**
     * Stays null until setViewModel is called. The subclass reads it during each binding pass.
     */
    protected FavoriteViewModel viewModel;

    protected FavoriteBindingBase( DataBindingComponent bindingComponent, View root, int localFieldCount
        , CoordinatorLayout coordinatorLayout
        , ListView favoriteList
        , ProgressBar progressBar
        , com.google.android.gms.ads.AdView adView
        , android.support.v7.widget.Toolbar toolbar
        , android.support.design.widget.AppBarLayout appBarLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.favoriteList = favoriteList;
        this.progressBar = progressBar;
        this.adView = adView;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
    }
    /**
     * Implementations decide whether storing a new view model also schedules a rebind.
     */
    public abstract void setViewModel( FavoriteViewModel viewModel);

}
