/*
 * Connects an app bar layout to AppBarBinding. The constructor looks up five views through
 * mapBindings, passes four to the superclass and keeps the root layout itself. The dirty-flag
 * cycle still runs, but executeBindings only clears the flags, because no view is updated from
 * data.
 */
package com.free.food.main.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.usa.parks.R;

/**
 * Binds no variables. There are no setters, and onFieldChange(int, Object, int) always returns false.
 */
public class AppBarBindingImpl extends AppBarBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.alarm_app_layout, 1);
    sViewsWithIds.put(R.id.alarm_toolbar, 2);
    sViewsWithIds.put(R.id.alarm_top_layout, 3);
    // Each id maps to an index in the five-slot array. Index 0 is the root and is not in this map,
    // and the constructor's casts must use these same indices.
    sViewsWithIds.put(R.id.additional_prayer, 4);
  }
  private final android.widget.RelativeLayout rootLayout;

  public AppBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AppBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.support.design.widget.AppBarLayout) bindings[1]
        , (android.support.v7.widget.Toolbar) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists. hasPendingBindings() reports true until executeBindings() first clears it.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are still read and reset so that hasPendingBindings turns false after the first
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): static bindings
    flag mapping end*/
}
