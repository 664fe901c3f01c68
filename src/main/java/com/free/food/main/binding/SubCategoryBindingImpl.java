/*
 * Builds the sub-category binding. A static id-to-slot table feeds mapBindings, and the private
 * constructor casts the resulting slots into the base-class fields. The layout has no variables
 * and observes no fields, so setVariable and onFieldChange always return false. executeBindings
 * only takes and clears the dirty flags.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.usa.parks.R;

@SuppressWarnings("unchecked")
public class SubCategoryBindingImpl extends SubCategoryBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Entries fill slots 1 to 5 and slot 0 is the root layout, so mapBindings is asked for 6
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.static_sub_category_top_bar, 1);
        sViewsWithIds.put(R.id.static_sub_category_toolbar, 2);
        sViewsWithIds.put(R.id.static_sub_category_coordinator_layout, 3);
        sViewsWithIds.put(R.id.static_sub_category_lv_categories, 4);
        sViewsWithIds.put(R.id.static_sub_category_ad, 5);
    }

    public SubCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, consistent with onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[5]
                , (android.support.design.widget.CoordinatorLayout) bindings[3]
                , (android.widget.ListView) bindings[4]
                , (android.support.v7.widget.Toolbar) bindings[2]
                , (android.support.design.widget.AppBarLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes 0x2 and a
        // first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next pass, since 0x2 is the only bit ever
            // set here.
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
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock in one step, so concurrent
        // invalidateAll calls are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
