/*
 * Binds the search result list to the searchResults LiveData of a SearchViewModel. Calling
 * setViewModel, or a change in that LiveData, sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings then takes the flags, re-registers the observer on the current LiveData and
 * passes its value to CategoryBindings.bindCategories for the search list. The bits are 0x1 for a
 * LiveData change, 0x2 for a new view model and 0x4 for invalidateAll, all guarded by the instance
 * lock.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.free.food.data.models.CategoryData;
import com.free.food.search.SearchViewModel;
import com.usa.parks.R;

import java.util.List;

@SuppressWarnings("unchecked")
public class SearchBindingImpl extends SearchBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Entries fill slots 2 to 10. Slot 0 is the root layout and slot 1 is the result list, which
     * has no id entry here, so mapBindings is asked for 11 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.search_app_layout, 2);
        sViewsWithIds.put(R.id.search_toolbar, 3);
        sViewsWithIds.put(R.id.search_toolbar_title, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.search_bar, 6);
        sViewsWithIds.put(R.id.search_text, 7);
        sViewsWithIds.put(R.id.search_coordinator_layout, 8);
        sViewsWithIds.put(R.id.search_progress, 9);
        sViewsWithIds.put(R.id.search_ad, 10);
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: local field 0, the searchResults LiveData.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[5]
                , (com.google.android.gms.ads.AdView) bindings[10]
                , (android.support.design.widget.AppBarLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.support.design.widget.CoordinatorLayout) bindings[8]
                , (android.widget.ListView) bindings[1]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.EditText) bindings[7]
                , (android.support.v7.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // The root layout is read from slot 0 only after super has stored the other views.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchList.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 clears any other pending bits. This is harmless, because any bit in
            // the 0x7 mask rebinds the results.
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
    public void setViewModel(SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Example: from 0x4 after construction the flags become 0x6. Since 0x6 & 0x7 is
            // non-zero, the next pass binds this model's results.
            mDirtyFlags |= 0x2L;
        }
        // Reports variable id 4, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 4 is handled. Any other id returns false.
            case 4:
                setViewModel((SearchViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the searchResults LiveData. Other ids are ignored.
            case 0: {
                return onChangeViewModelLiveData((android.arch.lifecycle.MutableLiveData<List<CategoryData>>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(android.arch.lifecycle.MutableLiveData<List<CategoryData>> ViewModelLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Setting 0x1 and returning true lets ViewDataBinding schedule a pass that shows
                // the new results.
                synchronized (this) {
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
        // Snapshot and clear happen in one locked step, so a change made during the pass stays
        // pending for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.free.food.data.models.CategoryData> viewModelSearchResultsValue = null;
        com.free.food.search.SearchViewModel viewModel = this.viewModel;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.CategoryData>> viewModelSearchResults = null;

        // The 0x7 mask means any pending reason re-reads searchResults.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchResults
                    viewModelSearchResults = viewModel.searchResults;
                }
                // Registration runs even with null, which detaches the observer from an earlier
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelSearchResults);

            if (viewModelSearchResults != null) {
                // current value of viewModel.searchResults
                viewModelSearchResultsValue = viewModelSearchResults.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When there is no view model or no value yet, bindCategories receives null for the
            // search list.
            com.free.food.categorieslist.CategoryBindings.bindCategories(this.searchList, viewModelSearchResultsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
