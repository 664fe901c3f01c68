/*
 * Checks the search screen. Pressing the keyboard search action with empty text shows no progress.
 * A real query shows progress, fills the list with matching listings and then hides progress.
 * Result rows reuse the listings row layout with the star icon hidden, and clicking one opens its
 * link.
 */
package com.free.food.main.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.free.food.AppTestSupport;
import com.free.food.databinding.RowCategoriesListBinding;
import com.free.food.main.binding.SearchBindingBase;
import com.free.food.main.productdetails.ProductDetailActivity;
import com.usa.parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppTestSupport {

    @Test
    public void aQueryListsTheMatchingListingsWithoutStars() {
        SearchActivity activity = launch(SearchActivity.class);
        SearchBindingBase binding = DataBindingUtil.findBinding(activity.findViewById(R.id.search_text));
        ListView list = binding.searchList;

        // With no text, the search action leaves the progress view hidden, so an empty query
        // starts no visible search.
        binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, binding.progressBar.getVisibility());

        binding.searchText.setText("state park");
        binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        // The query is lowercase, yet it matches titles written in title case such as Gulf State
        // Park & Beach, so matching ignores case.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        RowCategoriesListBinding first = DataBindingUtil.getBinding(row(list, 0));
        assertEquals("Gulf State Park & Beach", first.titleView.getText().toString());
        // Search rows use the same RowCategoriesListBinding as the listings screen, but the star
        // icon is hidden here.
        assertEquals(View.GONE, first.iconView.getVisibility());

        row(list, 0).performClick();
        Intent page = next(activity);
        assertEquals(ProductDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://parks.example/listing/101", page.getStringExtra("link"));
    }
}
