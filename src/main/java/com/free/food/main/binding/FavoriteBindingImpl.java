/*
 * Binds the favorites list to the favorites LiveData of a FavoriteViewModel. Calling setViewModel,
 * or a change in the observed LiveData, sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings then takes the flags, re-registers the observer on the current LiveData and
 * passes its value to FavoriteBindingAdapter.setCategoriesAdapter. The bits are 0x1 for a LiveData
 * change, 0x2 for a new view model and 0x4 for invalidateAll, and all flag reads and writes happen
 * under the instance lock.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.free.food.data.models.CategoryData;
import com.free.food.favorite.FavoriteViewModel;
import com.usa.parks.R;

import java.util.List;

@SuppressWarnings("unchecked")
public class FavoriteBindingImpl extends FavoriteBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 has no entry here and holds the favorites list. Slot 0 is the root layout, so 7 slots
     * are mapped.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.favorite_top_bar, 2);
        sViewsWithIds.put(R.id.favorite_toolbar, 3);
        sViewsWithIds.put(R.id.fav_coordinator_layout, 4);
        sViewsWithIds.put(R.id.fav_progress, 5);
        sViewsWithIds.put(R.id.favorite_ad, 6);
    }

    public FavoriteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared: local field 0, the favorites LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (android.support.design.widget.CoordinatorLayout) bindings[4]
                , (ListView) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (com.google.android.gms.ads.AdView) bindings[6]
                , (android.support.v7.widget.Toolbar) bindings[3]
                , (android.support.design.widget.AppBarLayout) bindings[2]
        );
        this.favoriteList.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 outright drops any other pending bits. Nothing is lost, because
            // executeBindings rebinds the list for any bit inside the 0x7 mask.
            mDirtyFlags = 0x4L;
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
    public void setViewModel(FavoriteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Example: right after construction the flags are 0x4, so this makes them 0x6. Since
            // 0x6 & 0x7 is non-zero, the next pass rebinds the list.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same variable id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 4 is the only variable accepted. For any other id this returns false and leaves
            // the binding unchanged.
            case 4:
                setViewModel((FavoriteViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, so any other id is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLiveData((android.arch.lifecycle.MutableLiveData<List<CategoryData>>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(android.arch.lifecycle.MutableLiveData<List<CategoryData>> ViewModelLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Returning true lets ViewDataBinding schedule a rebind for this change.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.free.food.data.models.CategoryData> viewModelFavoritesValue = null;
        com.free.food.favorite.FavoriteViewModel viewModel = this.viewModel;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.CategoryData>> viewModelFavorites = null;

        // The 0x7 mask covers all three bits, so any pending reason re-reads the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.favorites
                    viewModelFavorites = viewModel.favorites;
                }
                // This is called even with null, which drops the observer left from a previous
                // view model so its updates stop reaching this binding.
                updateLiveDataRegistration(0, viewModelFavorites);

            if (viewModelFavorites != null) {
                // current value of viewModel.favorites
                viewModelFavoritesValue = viewModelFavorites.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, or with a LiveData that holds no value yet, the adapter receives
            // null.
            com.free.food.main.favorite.FavoriteBindingAdapter.setCategoriesAdapter(this.favoriteList, viewModelFavoritesValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
