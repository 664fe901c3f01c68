/*
 * Binds a static home row whose only behavior is a click on the root layout, passed to the
 * category listener's onItemClick with no arguments. The name text and next icon are found but
 * never written here. invalidateAll in the constructor sets the static bit, so the first
 * executeBindings attaches the click handler. Later setCategoryListener calls only change the
 * field the handler reads.
 */
package com.free.food.main.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.usa.parks.R;

public class StaticHomeBindingImpl extends StaticHomeBinding implements com.free.food.main.click.ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.static_home_next_icon, 1);
    // The next icon goes to index 1 and the category text to index 2, and the constructor passes
    // them to the superclass in the opposite order, text first.
    sViewsWithIds.put(R.id.static_home_category, 2);
  }
  private final android.widget.RelativeLayout rootLayout;
  private final android.view.View.OnClickListener rootClickListener;

  public StaticHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private StaticHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    rootClickListener = new com.free.food.main.click.ClickHandler(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public void setCategoryListener(com.free.food.main.categorieslist.CategoryListener CategoryListener) {
    this.mCategoryListener = CategoryListener;
    synchronized(this) {
      // No view reads bit 0x1. onItemClick looks up mCategoryListener at click time.
      mDirtyFlags |= 0x1L;
    }
    // Uses the literal id 1 here and in setVariable, so a caller of setVariable must pass 1 to
    // reach setCategoryListener.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 1:
        setCategoryListener((com.free.food.main.categorieslist.CategoryListener) variable);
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
    // Only bit 0x2 is tested, so a pass caused only by setCategoryListener leaves the views
    // unchanged.
    if ((dirtyFlags & 0x2L) != 0) {
        this.rootLayout.setOnClickListener(rootClickListener);
    }
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View view) {
    // The listener's onItemClick receives neither the clicked view nor any data from this row.
    com.free.food.main.categorieslist.CategoryListener listener = mCategoryListener;
    if (listener != null) {
        listener.onItemClick();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): categoryListener
      flag 1 (0x2L): static bindings
    flag mapping end*/
}
