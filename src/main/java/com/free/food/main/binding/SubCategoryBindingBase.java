/*
 * Holds final references to the sub-category screen's views (ad, coordinator, category list,
 * toolbar and app bar), and takes no view model. A subclass finds the views and passes them to the
 * protected constructor. That constructor hands the root view and observed-field count to
 * ViewDataBinding and stores each one.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ListView;

public abstract class SubCategoryBindingBase extends ViewDataBinding {
    public final com.google.android.gms.ads.AdView adView;
    public final CoordinatorLayout coordinatorLayout;
    public final ListView categoryList;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.design.widget.AppBarLayout appBarLayout;
    /**
     * The views are stored in the order given. The subclass decides which slot fills each
     * parameter.
     */
    protected SubCategoryBindingBase( DataBindingComponent bindingComponent, View root, int localFieldCount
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
}
