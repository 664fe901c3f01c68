/*
 * Row binding for a sub-category in a static list: a name text, an action icon and an icon, with a
 * SubCategoryListener and SubCategoryData as bindable variables. The static inflate methods create
 * the row from row_static_sub_category_list, and the shorter overload passes DataBindingUtil's
 * default component to the longer one.
 */
package com.free.food.main.binding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.food.data.models.SubCategoryData;
import com.free.food.main.categorieslist.SubCategoryListener;
import com.usa.parks.R;

public abstract class StaticSubCategoryBinding extends ViewDataBinding {

  public final TextView name;

  /**
   * The subclass sends clicks on this icon to the listener's favorite callback, separately from
   * clicks on the root layout.
   */
  public final ImageView actionIcon;

  public final ImageView icon;

  protected SubCategoryListener mListener;

  protected SubCategoryData mSubCategory;

  protected StaticSubCategoryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView name, ImageView actionIcon, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.actionIcon = actionIcon;
    this.icon = icon;
  }

  public abstract void setListener(SubCategoryListener listener);

  public abstract void setSubCategory(SubCategoryData subCategory);

  public static StaticSubCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static StaticSubCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.row_static_sub_category_list, root, attachToRoot, bindingComponent);
  }
}
