/*
 * Holds final references to the six views of the detail screen (coordinator, ad, progress bar, app
 * bar, web view and toolbar) so callers can use them without looking them up. A concrete subclass
 * finds the views and passes them to the protected constructor. That constructor hands the root
 * view and the observed-field count to ViewDataBinding, then stores each view.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public abstract class DetailBindingBase extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final com.google.android.gms.ads.AdView adView;
    public final ProgressBar progressBar;
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final WebView webView;
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Each view argument is stored exactly as given. Which slot feeds which parameter is decided
     * entirely by the subclass.
     */
    protected DetailBindingBase( DataBindingComponent bindingComponent, View root, int localFieldCount
        , CoordinatorLayout coordinatorLayout
        , com.google.android.gms.ads.AdView adView
        , ProgressBar progressBar
        , android.support.design.widget.AppBarLayout appBarLayout
        , WebView webView
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.adView = adView;
        this.progressBar = progressBar;
        this.appBarLayout = appBarLayout;
        this.webView = webView;
        this.toolbar = toolbar;
    }
}
