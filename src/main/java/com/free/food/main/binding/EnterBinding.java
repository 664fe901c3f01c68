/*
 * Holds the views of an entry screen: an ad view, two text labels, the app bar, the toolbar and
 * its title, a content layout and a banner image. Its single bindable variable is an
 * EnterListener, which a subclass stores through setListener. The constructor only copies the
 * views it is given into public final fields.
 */
package com.free.food.main.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.free.food.main.enter.EnterListener;
import com.google.android.gms.ads.AdView;

public abstract class EnterBinding extends ViewDataBinding {

  public final AdView adView;

  public final TextView addAlarmText;

  public final TextView categoriesText;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final LinearLayout contentLayout;

  public final ImageView bannerImage;

  /**
   * Starts null and is assigned only through setListener.
   */
  protected EnterListener mEnterListener;

  protected EnterBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AdView adView,
      TextView addAlarmText, TextView categoriesText, AppBarLayout appBar, Toolbar toolbar,
      TextView toolbarTitle, LinearLayout contentLayout, ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addAlarmText = addAlarmText;
    this.categoriesText = categoriesText;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.contentLayout = contentLayout;
    this.bannerImage = bannerImage;
  }

  public abstract void setListener(EnterListener listener);
}
