/*
 * Row binding for a static home list entry: a category name text and a next icon, with a
 * CategoryListener as the only bindable variable. The static inflate methods build the row from
 * row_static_home_list, and the short form supplies DataBindingUtil's default component.
 */
package com.free.food.main.binding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.food.main.categorieslist.CategoryListener;
import com.usa.parks.R;

public abstract class StaticHomeBinding extends ViewDataBinding {

  public final TextView categoryName;

  public final ImageView nextIcon;

  /**
   * The subclass reads it only when the row is clicked; setting it does not change the text shown.
   */
  protected CategoryListener mCategoryListener;

  protected StaticHomeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView categoryName, ImageView nextIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.nextIcon = nextIcon;
  }

  public abstract void setCategoryListener(CategoryListener categoryListener);

  public static StaticHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static StaticHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.row_static_home_list, root, attachToRoot, bindingComponent);
  }
}
