/*
 * Binds the enter screen. The constructor maps the layout's views into an array by tag and by id,
 * hands them to the base class, creates one ClickHandler and schedules a first pass. setListener
 * or setVariable stores an EnterListener and marks the flags. executeBindings attaches the click
 * listener only on the first pass, and each click is forwarded to whichever listener is current at
 * that moment.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.free.food.BindingIds;
import com.free.food.main.click.ClickHandler;
import com.usa.parks.R;

/**
 * Binds the enter screen layout. Only categoriesText is bound: its clicks go to the listener. The
 * other views are just exposed as fields. Flag bit 0x1 marks a new listener and 0x2 a full
 * invalidation.
 */
@SuppressWarnings("unchecked")
public class EnterBindingImpl extends EnterBinding implements ClickHandler.ClickCallback {
    /**
     * There are no included layouts, so mapBindings maps only tagged views and the ids below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept only so its binding tag can be cleared in the constructor; nothing else in this class
     * reads it.
     */
    private final RelativeLayout rootLayout;
    /**
     * Built once and reused, with source id 1 passed back to onItemClick.
     */
    private final View.OnClickListener categoriesClickListener;

    static {
        // Index 0 is the root and index 1 is categoriesText, found through its binding tag. Indices
        // 2 to 8 are found by id.
        sViewsWithIds.put(R.id.enter_app_layout, 2);
        sViewsWithIds.put(R.id.enter_toolbar, 3);
        sViewsWithIds.put(R.id.enter_toolbar_title, 4);
        sViewsWithIds.put(R.id.enter_top_layout, 5);
        sViewsWithIds.put(R.id.btn_add_alarm, 6);
        sViewsWithIds.put(R.id.remove_ads, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }

    public EnterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 must be larger than the largest index used, 8, or the mapped array is too
        // short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 is the count of observable local fields. None are tracked, which matches onFieldChange
     * always returning false.
     */
    private EnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.support.design.widget.AppBarLayout) bindings[2]
                , (android.support.v7.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[7]
        );
        // Clears the binding tag that was used to find this view while mapping.
        this.categoriesText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        categoriesClickListener = new ClickHandler(this, 1);
        // Schedules the first pass, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value. Bit 0x2 alone drives the one-time
            // setOnClickListener.
            mDirtyFlags = 0x2L;
        }
        // The pass is deferred to the next frame rather than run here. executePendingBindings
        // forces it.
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
    public void setListener(com.free.food.main.enter.EnterListener Listener) {
        // Written outside the lock. onItemClick also reads it without the lock.
        this.mEnterListener = Listener;
        synchronized (this) {
            // Only bit 0x1 is set. That is enough because the click callback fetches the listener
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.listenerId);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        switch (variableId) {
            case BindingIds.listenerId:
                setListener((com.free.food.main.enter.EnterListener) variable);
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
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during the pass
            // sets new bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the first pass attaches the
        // listener. A later setListener sets only 0x1, so this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.categoriesText.setOnClickListener(categoriesClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // listener
        com.free.food.main.enter.EnterListener listener = mEnterListener;

        // Clicks are ignored until a listener is set, and again after it is set to null. sourceId
        // is not checked because this is the only callback.
        if (listener != null) {
            listener.onCategoryClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
