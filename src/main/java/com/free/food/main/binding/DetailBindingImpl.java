/*
 * Builds the detail-screen binding. A static table pairs each view id with a slot in the array
 * that mapBindings fills, and the private constructor casts those slots into the base-class
 * fields. The layout has no variables and observes no fields, so setVariable and onFieldChange
 * always return false. executeBindings only takes and clears the dirty flags and touches no view.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.usa.parks.R;

@SuppressWarnings("unchecked")
public class DetailBindingImpl extends DetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indices. Slot 0 is kept for the root layout, so the
     * indices run from 1 to 6 and mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.detail_top_layout, 1);
        sViewsWithIds.put(R.id.products_detail_toolbar, 2);
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.detail_webview, 4);
        sViewsWithIds.put(R.id.detail_progress, 5);
        sViewsWithIds.put(R.id.detail_ad, 6);
    }

    public DetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observed fields. This matches onFieldChange, which
        // never reports a change.
        super(bindingComponent, root, 0
                , (android.support.design.widget.CoordinatorLayout) bindings[3]
                , (com.google.android.gms.ads.AdView) bindings[6]
                , (android.widget.ProgressBar) bindings[5]
                , (android.support.design.widget.AppBarLayout) bindings[1]
                , (android.webkit.WebView) bindings[4]
                , (android.support.v7.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x1 and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. Right after construction the flags hold 0x1, so this
            // returns true until a binding pass clears them.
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
        // The snapshot and the clear happen in one locked step, so a flag set by another thread
        // after the snapshot is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
