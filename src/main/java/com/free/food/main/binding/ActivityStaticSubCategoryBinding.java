/*
 * Binds the static sub-category layout. It maps the root RelativeLayout and five views with ids
 * into the fields of ActivitySubCategoryBinding and accepts a CategoryViewModel variable. A
 * dirty-flag field, guarded by the object's lock, records pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view. Setting the view
 * model therefore only stores it for code that reads the field.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.free.food.categorieslist.CategoryViewModel;
import com.google.android.gms.ads.AdView;
import com.usa.parks.R;

public class ActivityStaticSubCategoryBinding extends ActivitySubCategoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public ActivityStaticSubCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 6 slots: slot 0 holds the root layout, and slots 1 to 5
        // follow the id table in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityStaticSubCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, as nothing here is observed for changes. The slot order
        // follows that table: 1 app bar, 2 toolbar, 3 coordinator, 4 list, 5 ad.
        super(bindingComponent, root, 0, (AdView) bindings[5], (CoordinatorLayout) bindings[3], (ListView) bindings[4], (android.support.v7.widget.Toolbar) bindings[2], (AppBarLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag marks the view with this binding, so
        // DataBindingUtil.getBinding can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is a single dirty bit; hasPendingBindings reports pending work until
            // executeBindings resets the flags to 0.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(CategoryViewModel viewModel) {
        // Only stores the model; unlike invalidateAll, it does not request a rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reads and clears the flags together under the lock; no view depends on them, so
            // nothing further runs.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 4 is the variable id this binding accepts for the view model; any other id is
            // refused with false.
            case 4:
                setViewModel((CategoryViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.static_sub_category_top_bar, 1);
        sViewsWithIds.put(R.id.static_sub_category_toolbar, 2);
        sViewsWithIds.put(R.id.static_sub_category_coordinator_layout, 3);
        sViewsWithIds.put(R.id.static_sub_category_lv_categories, 4);
        sViewsWithIds.put(R.id.static_sub_category_ad, 5);
    }
}
