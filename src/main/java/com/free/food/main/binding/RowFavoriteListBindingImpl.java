/*
 * Binds one favorite row. The constructor maps the root and the two texts by tag and the two icons
 * by id, creates one ClickHandler and schedules a first pass. setCategory and setFavoriteHandler
 * store their values and mark separate bits. executeBindings renders the title as HTML, passes the
 * date to FavoriteBindingAdapter, and attaches the root's click listener once. A click then
 * reports the current category to the current handler.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.food.BindingIds;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.Title;
import com.free.food.main.click.ClickHandler;
import com.free.food.main.favorite.CategorySelectListener;
import com.free.food.main.favorite.FavoriteBindingAdapter;
import com.usa.parks.R;

/**
 * Concrete favorite-row binding. It also receives the row's click callback through ClickHandler.
 */
public class RowFavoriteListBindingImpl extends RowFavoriteListBindingBase implements ClickHandler.ClickCallback {
    /**
     * No included layouts. Only the two icons are found by id, through the map filled in the
     * static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * The one ClickHandler, with source id 1. Its clicks arrive at onItemClick.
     */
    private final View.OnClickListener clickListener;
    // bit 0: category, bit 1: handler, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public RowFavoriteListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0, title at 1, date at 2, and the two icons at 3 and 4 from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowFavoriteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 goes to nextIcon and index 3 to icon, matching fav_next_icon and icon in the id
        // map.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3]);
        // Title and date were found by binding tag, so their tags are cleared here. The icons were
        // found by id and keep theirs.
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and that bit is also the one that attaches the
            // click listener.
            this.mDirtyFlags = 4L;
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
    public void setCategory(CategoryData category) {
        this.category = category;
        synchronized (this) {
            // The category bit refreshes only the texts, not the listener.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingIds.categoryDataId);
        super.requestRebind();
    }

    @Override
    public void setFavoriteHandler(CategorySelectListener favoriteHandler) {
        this.favoriteHandler = favoriteHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // 1 is this layout's id for the handler variable, the same id matched in setVariable.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read outside the lock. A concurrent setCategory sets its bit again and causes another
        // pass.
        CategoryData categoryData = this.category;
        CharSequence htmlFromHtml = null;
        Title categoryDataTitle = null;
        String categoryDataDate = null;
        String categoryDataTitleRendered = null;
        // Mask 5 covers the category bit and the full-rebind bit. A handler change alone leaves
        // the texts untouched, because the handler is read only at click time.
        long dirtyFlagsAndCategoryData = dirtyFlags & 5L;
        if (dirtyFlagsAndCategoryData != 0L) {
            // Example: a category whose title is {"rendered": "<b>Soup</b>"} gives a styled "Soup"
            // for titleText, and its date string goes to the date adapter.
            if (categoryData != null) {
                categoryDataTitle = categoryData.getTitle();
                categoryDataDate = categoryData.getDate();
            }

            if (categoryDataTitle != null) {
                categoryDataTitleRendered = categoryDataTitle.getRendered();
            }

            // This also runs when the category or its title is null, and the title is then empty.
            htmlFromHtml = categoryDataTitleRendered == null ? null : Html.fromHtml(categoryDataTitleRendered);
        }

        if (dirtyFlagsAndCategoryData != 0L) {
            TextViewBindingAdapter.setText(this.titleText, htmlFromHtml);
            // Formatting of the date is left to FavoriteBindingAdapter.setDisplayText, which also
            // receives null when there is no category.
            FavoriteBindingAdapter.setDisplayText(this.dateText, categoryDataDate);
        }

        // The listener is attached only on a full rebind. Since it reads the fields at click time,
        // it never needs reattaching.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 1 is the handler and categoryDataId the category. Any other id returns false.
            case 1:
                setFavoriteHandler((CategorySelectListener) variable);
                return true;
            case BindingIds.categoryDataId:
                setCategory((CategoryData) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int flag, View view) {
        // Fields are read at click time. A click with no handler set does nothing, and a null
        // category is passed through.
        CategoryData category = this.category;
        CategorySelectListener favoriteHandler = this.favoriteHandler;
        if (favoriteHandler != null) {
            favoriteHandler.onCategorySelected(category);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.fav_next_icon, 4);
    }
}
