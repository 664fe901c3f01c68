/*
 * Row binding for a favorite sub-category: a name text and two icons, with a listener and the
 * sub-category data as bindable variables. The static inflate methods build a row from the
 * row_favorite_sub_category_list layout and return the binding that DataBindingUtil creates for
 * it. The three-argument form supplies the default binding component.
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

public abstract class FavoriteSubCategoryBinding extends ViewDataBinding {

  public final TextView name;

  public final ImageView favIcon;

  public final ImageView icon;

  protected SubCategoryListener mListener;

  protected SubCategoryData mSubCategory;

  protected FavoriteSubCategoryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView name, ImageView favIcon, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.favIcon = favIcon;
    this.icon = icon;
  }

  public abstract void setListener(SubCategoryListener listener);

  public abstract void setSubCategory(SubCategoryData subCategory);

  /**
   * Same as the four-argument form with the default component. When attachToRoot is false, root
   * only supplies layout parameters and the row is not added to it.
   */
  public static FavoriteSubCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FavoriteSubCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.row_favorite_sub_category_list, root, attachToRoot, bindingComponent);
  }
}
