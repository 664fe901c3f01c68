/*
 * Binds one sub-category row with two click targets. The action icon reports the sub-category as a
 * favorite click, and the root layout reports it as a sub-category click. Both handlers share
 * onItemClick, which tells them apart by the source id each ClickHandler was created with. Setting
 * the sub-category rebinds the name text from HTML, while setting the listener only replaces the
 * field the click path reads. Both click listeners are attached on the static pass that
 * invalidateAll triggers in the constructor.
 */
package com.free.food.main.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.free.food.BindingIds;
import com.usa.parks.R;

public class StaticSubCategoryBindingImpl extends StaticSubCategoryBinding implements com.free.food.main.click.ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the plain icon is found by id, at index 3. The root (0), action icon (1) and name (2)
    // are the views whose tags the constructor clears.
    sViewsWithIds.put(R.id.icon, 3);
  }
  private final android.widget.RelativeLayout rootLayout;
  private final android.view.View.OnClickListener favoriteClickListener;
  private final android.view.View.OnClickListener itemClickListener;

  public StaticSubCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private StaticSubCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    this.name.setTag(null);
    this.actionIcon.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The 2 and the 1 match the case labels in onItemClick: 2 routes to onFavoriteClick and 1 to
    // onSubCategoryClick.
    favoriteClickListener = new com.free.food.main.click.ClickHandler(this, 2);
    itemClickListener = new com.free.food.main.click.ClickHandler(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Only the static bit, which also passes the 0x6 name test, so one pass sets the name and
        // both click listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setListener(com.free.food.main.categorieslist.SubCategoryListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.listenerId);
    super.requestRebind();
  }
  @Override
  public void setSubCategory(com.free.food.data.models.SubCategoryData SubCategory) {
    this.mSubCategory = SubCategory;
    synchronized(this) {
      // Bit 0x2 triggers only the name update; the click listeners stay attached from the static
      // pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case BindingIds.listenerId:
        setListener((com.free.food.main.categorieslist.SubCategoryListener) variable);
        return true;
      case 4:
        setSubCategory((com.free.food.data.models.SubCategoryData) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subCategoryName = null;
    com.free.food.data.models.SubCategoryData subCategory = mSubCategory;
    java.lang.CharSequence nameText = null;

    // 0x6 = subCategory (0x2) | static bindings (0x4). With a null subCategory or name the name
    // stays empty.
    if ((dirtyFlags & 0x6L) != 0) {
                if (subCategory != null) {
                    subCategoryName = subCategory.getName();
                }
        nameText = subCategoryName == null ? null : android.text.Html.fromHtml(subCategoryName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Example: tapping the action icon runs ClickHandler 2, which reaches onItemClick with
        // sourceId 2 and so calls onFavoriteClick. Tapping the root layout arrives with source 1.
        this.actionIcon.setOnClickListener(favoriteClickListener);
        this.rootLayout.setOnClickListener(itemClickListener);
    }
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View view) {
    // A source id other than 1 or 2 matches no case and is ignored.
    switch(sourceId) {
      case 2: {
        com.free.food.data.models.SubCategoryData subCategory = mSubCategory;
        com.free.food.main.categorieslist.SubCategoryListener listener = mListener;
        if (listener != null) {
            // Each case rereads both fields, so a click uses the current sub-category even if the
            // name has not been rebound yet. A null sub-category is passed on unchanged.
            listener.onFavoriteClick(subCategory);
        }
        break;
      }
      case 1: {
        com.free.food.data.models.SubCategoryData subCategory = mSubCategory;
        com.free.food.main.categorieslist.SubCategoryListener listener = mListener;
        if (listener != null) {
            listener.onSubCategoryClick(subCategory);
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): subCategory
      flag 2 (0x4L): static bindings
    flag mapping end*/
}
