/*
 * Binds a category's HTML title and date into a row and routes taps on the row and on its icon to
 * a CategoryActionListener. Setters store a variable, set a dirty bit and ask for a rebind;
 * executeBindings later takes those bits under the object lock and updates only the views they
 * cover. Bit 0x1 marks the category, 0x2 the listener and 0x4 a full rebind, which also attaches
 * the click listeners.
 */
package com.free.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.food.BindingIds;
import com.free.food.R;
import com.free.food.categorieslist.CategoryActionListener;
import com.free.food.categorieslist.CategoryBindings;
import com.free.food.data.models.CategoryData;
import com.free.food.listeners.PositionClickListener;

public class RowCategoriesListBindingImpl extends RowCategoriesListBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings fills a five-slot array; this map puts the view with id icon in slot 4,
        // which the private constructor passes on as thumbnailView, while slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.icon, 4);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener iconClickListener;
    private final View.OnClickListener rootClickListener;

    public RowCategoriesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowCategoriesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
        );
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        iconClickListener = new PositionClickListener(this, 2);
        rootClickListener = new PositionClickListener(this, 1);
        // Sets only the full-rebind bit, so the next executeBindings() binds the text and attaches the click
        // listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
    public void setCategory(CategoryData category) {
        this.category = category;
        synchronized(this) {
            // The field is written before the bit is set, so a rebind that sees the bit also sees
            // the new category.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.categoryDataId);
        super.requestRebind();
    }
    @Override
    public void setListener(CategoryActionListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Example: after only setListener the flags are 0x2; 0x2 & 0x5 and 0x2 & 0x4 are both
            // 0, so executeBindings changes no view, and the new listener is used from the next
            // click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listenerId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field category
        CategoryData category = this.category;

        android.text.Spanned titleViewCategoryTitleRendered = null;
        java.lang.String categoryDate = null;
        java.lang.String categoryTitleRendered = null;
        com.free.food.data.models.Title categoryTitle = null;


        if ((dirtyFlags & 0x5L) != 0) {


            // A null category or title leaves both values null, so the views are bound with null
            // instead of the code throwing.
            if (category != null) {
                // read category.title
                categoryTitle = category.getTitle();
                // read category.date
                categoryDate = category.getDate();
            }


            if (categoryTitle != null) {
                // read category.title.rendered
                categoryTitleRendered = categoryTitle.getRendered();
            }


            // read Html.fromHtml(category.title.rendered)
            titleViewCategoryTitleRendered = categoryTitleRendered == null ? null : android.text.Html.fromHtml(categoryTitleRendered);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewCategoryTitleRendered);
            CategoryBindings.bindText(this.dateView, categoryDate);
        }
        // Listeners are attached only on a full rebind, because they read the category and
        // listener when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconView.setOnClickListener(iconClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // category
        CategoryData category = this.category;
        // listener
        CategoryActionListener listener = this.listener;


        switch(position) {
            case 1: {




                // A tap with no listener set is ignored; the category is passed as read, even when
                // null.
                if (listener != null) {


                    listener.onCategorySelected(category);
                }
                break;
            }
            case 2: {




                if (listener != null) {


                    listener.onToggleFavorite(category);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not bind; a value of the wrong type for a known
        // id throws ClassCastException.
        if (BindingIds.categoryDataId == variableId) {
            setCategory((CategoryData) variable);
        } else if (BindingIds.listenerId == variableId) {
            setListener((CategoryActionListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 given to the
        // superclass.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
