/*
 * Holds final references to the search screen's views: divider, ad, app bar, search bar,
 * coordinator, result list, progress bar, search text field, toolbar and toolbar title. It also
 * has a protected SearchViewModel slot. The protected constructor hands the root view and
 * observed-field count to ViewDataBinding and stores each view. Subclasses must implement
 * setViewModel, the route by which search results reach the list.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.food.search.SearchViewModel;

public abstract class SearchBindingBase extends ViewDataBinding {
    /**
     * A plain View, so callers get only View methods on it.
     */
    public final View divider;
    public final com.google.android.gms.ads.AdView adView;
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final RelativeLayout searchBar;
    public final CoordinatorLayout coordinatorLayout;
    public final ListView searchList;
    public final ProgressBar progressBar;
    /**
     * The editable text field in the search bar. It is exposed here so callers can read or listen
     * to what is typed.
     */
    public final EditText searchText;
    public final android.support.v7.widget.Toolbar toolbar;
    public final TextView toolbarTitle;
    /**
     * Stays null until setViewModel runs. The subclass reads it when binding the result list.
     */
    protected SearchViewModel viewModel;

    protected SearchBindingBase( DataBindingComponent bindingComponent, View root, int localFieldCount
        , View divider
        , com.google.android.gms.ads.AdView adView
        , android.support.design.widget.AppBarLayout appBarLayout
        , RelativeLayout searchBar
        , CoordinatorLayout coordinatorLayout
        , ListView searchList
        , ProgressBar progressBar
        , EditText searchText
        , android.support.v7.widget.Toolbar toolbar
        , TextView toolbarTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.searchBar = searchBar;
        this.coordinatorLayout = coordinatorLayout;
        this.searchList = searchList;
        this.progressBar = progressBar;
        this.searchText = searchText;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    /**
     * Implementations store the model and may request a rebind so the results appear.
     */
    public abstract void setViewModel( SearchViewModel viewModel);

}
