/*
 * Holds the views of an app bar layout: a text view, the app bar, a toolbar and a linear layout.
 * It declares no bindable variables, so callers only read these fields after the subclass
 * constructor has assigned them.
 */
package com.free.food.main.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AppBarBinding extends ViewDataBinding {

  public final TextView additionalPrayer;

  public final AppBarLayout appLayout;

  public final Toolbar toolbar;

  public final LinearLayout topLayout;

  protected AppBarBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView additionalPrayer, AppBarLayout appLayout, Toolbar toolbar,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalPrayer = additionalPrayer;
    this.appLayout = appLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

}
