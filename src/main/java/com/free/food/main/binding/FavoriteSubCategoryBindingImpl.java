/*
 * Binds one favorite sub-category row. The sub-category's name is parsed as HTML into the name
 * text, and a click on the row reports that sub-category to the listener. The setters store values
 * and set dirty bits. executeBindings rereads mSubCategory when bit 0x2 or 0x4 is set and attaches
 * the row click handler only on the static pass. The click path reads both fields at click time,
 * so it uses the latest values even before a rebind runs.
 */
package com.free.food.main.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.free.food.BindingIds;
import com.usa.parks.R;

public class FavoriteSubCategoryBindingImpl extends FavoriteSubCategoryBinding implements com.free.food.main.click.ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 2);
    // The two icons are at indices 2 and 3. The name (index 1) and the root (index 0) are not in
    // this map, and nothing here writes to either icon.
    sViewsWithIds.put(R.id.fav_icon, 3);
  }
  private final android.widget.RelativeLayout rootLayout;
  private final android.view.View.OnClickListener rootClickListener;

  public FavoriteSubCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FavoriteSubCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields. Nothing here is observable, so onFieldChange(int, Object, int) always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    this.name.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    rootClickListener = new com.free.food.main.click.ClickHandler(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x4 also passes the 0x6 test, so the first pass both sets the name and attaches the
        // click handler.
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
      // No view update depends on bit 0x1. onItemClick reads mListener when clicked, so a new listener
      // applies from the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.listenerId);
    super.requestRebind();
  }
  @Override
  public void setSubCategory(com.free.food.data.models.SubCategoryData SubCategory) {
    this.mSubCategory = SubCategory;
    synchronized(this) {
      // Bit 0x2 alone reruns the name update but not the click handler attachment, which the row
      // does not need because the click path already reads the new value.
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

    // 0x6 = subCategory (0x2) | static bindings (0x4). A null subCategory or name leaves the name
    // empty.
    if ((dirtyFlags & 0x6L) != 0) {
                if (subCategory != null) {
                    subCategoryName = subCategory.getName();
                }
        // Example: a name of "A &amp; B" is shown as "A & B", because Html.fromHtml decodes
        // entities and markup before display.
        nameText = subCategoryName == null ? null : android.text.Html.fromHtml(subCategoryName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.rootLayout.setOnClickListener(rootClickListener);
    }
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View view) {
    com.free.food.data.models.SubCategoryData subCategory = mSubCategory;
    com.free.food.main.categorieslist.SubCategoryListener listener = mListener;
    if (listener != null) {
        // The sub-category may be null if setSubCategory was never called or was given null; the
        // listener receives it as is.
        listener.onSubCategoryClick(subCategory);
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
