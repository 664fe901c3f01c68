/*
 * Builds the static category binding. A static table pairs view ids with slots that mapBindings
 * fills, and the private constructor casts them into the base-class fields. setVariable accepts id
 * 4 and passes it to setViewModel, which only stores the reference. No field is observed, and
 * executeBindings only takes and clears the dirty flags, so no view is changed by a binding pass.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.free.food.categorieslist.CategoryViewModel;
import com.usa.parks.R;

@SuppressWarnings("unchecked")
public class StaticCategoryBindingImpl extends StaticCategoryBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 all come from this table, the category list included, and slot 0 is the root
     * layout, so 6 slots are mapped.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.static_category_top_bar, 1);
        sViewsWithIds.put(R.id.static_category_toolbar, 2);
        sViewsWithIds.put(R.id.static_category_coordinator_layout, 3);
        sViewsWithIds.put(R.id.static_category_lv_categories, 4);
        sViewsWithIds.put(R.id.static_category_ad, 5);
    }

    public StaticCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StaticCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[5]
                , (android.support.design.widget.CoordinatorLayout) bindings[3]
                , (android.widget.ListView) bindings[4]
                , (android.support.v7.widget.Toolbar) bindings[2]
                , (android.support.design.widget.AppBarLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets, so hasPendingBindings is true only until
            // the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CategoryViewModel ViewModel) {
        // Only the reference is updated. No flag is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 4 is the one variable accepted. Other ids return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. After this pass, hasPendingBindings
        // returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
