/*
 * Runs the listings screen for category 12 from launch through its menu. The test stores no rows
 * itself, yet after loading three rows are shown and three unstarred rows are on disk, so the
 * screen writes what it fetches. The star icon sets one listing's favorite flag in the database. A
 * row click opens the listing's page, a swipe refresh leaves stored favorites in place, and each
 * menu item starts its own screen.
 */
package com.free.food.main.categorieslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.free.food.AppTestSupport;
import com.free.food.data.models.CategoryData;
import com.free.food.databinding.RowCategoriesListBinding;
import com.free.food.main.binding.HomeBindingBase;
import com.free.food.main.favorite.FavoriteActivity;
import com.free.food.main.productdetails.ProductDetailActivity;
import com.free.food.main.search.SearchActivity;
import com.usa.parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestSupport {

    /**
     * Reads category 12's rows whose favorite flag equals the argument; waitFor calls it again on
     * every poll, so each call reads the current database.
     */
    private List<CategoryData> stored(boolean favorite) {
        return onDisk(() -> database().categoryDao().getCategoryWithId(favorite, 12));
    }

    @Test
    public void listingsOfTheCategoryAreLoadedNewestFirstStarredAndOpened() {
        HomeActivity activity = launch(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("id", 12));
        // The list is reached through the binding that owns the progress view, so both views must
        // sit in the same bound layout.
        ListView list = DataBindingUtil.<HomeBindingBase>findBinding(activity.findViewById(R.id.home_progress)).categoryList;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.home_progress).getVisibility());
        assertEquals(3, stored(false).size());

        RowCategoriesListBinding newest = DataBindingUtil.getBinding(row(list, 0));
        assertEquals("Cheaha State Park", newest.titleView.getText().toString());
        // Dates are shown as MM/dd/yyyy HH:mm:ss, as FavoriteActivityTest shows, where a stored
        // 2021-07-14T12:00:00 appears as 07/14/2021 12:00:00.
        assertEquals("05/01/2020 09:30:00", newest.dateView.getText().toString());
        RowCategoriesListBinding second = DataBindingUtil.getBinding(row(list, 1));
        assertEquals("Gulf State Park & Beach", second.titleView.getText().toString());

        // The star on the second row (id 101) marks that listing as a favorite; the screen stays
        // open and starts nothing, which next returning null confirms.
        second.iconView.performClick();
        waitFor(() -> stored(true).size() == 1);
        assertEquals(101, (int) stored(true).get(0).getId());
        assertFalse(activity.isFinishing());
        assertNull(next(activity));

        // Row 0 is the newest listing, id 102, and its link is handed to the detail page.
        row(list, 0).performClick();
        Intent page = next(activity);
        assertEquals(ProductDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://parks.example/listing/102", page.getStringExtra("link"));

        SwipeRefreshLayout refresh = activity.findViewById(R.id.home_coordinator_layout);
        refresh.setRefreshing(true);
        // setRefreshing(true) does not call the listener, so SwipeRefreshLayout's mListener field
        // is read by reflection and invoked directly, as a swipe would do.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // After the reload the one starred listing is still the only favorite, so a refresh does
        // not clear flags already on disk.
        assertEquals(1, stored(true).size());

        shadowOf(activity).clickMenuItem(R.id.menu_fav_action);
        Intent favorites = next(activity);
        assertEquals(FavoriteActivity.class.getName(), favorites.getComponent().getClassName());
        assertEquals(12, favorites.getIntExtra("id", 0));
        shadowOf(activity).clickMenuItem(R.id.menu_search_action);
        assertEquals(SearchActivity.class.getName(), started(activity));
        shadowOf(activity).clickMenuItem(R.id.menu_store_action);
        assertTrue(next(activity).getDataString().endsWith("/privacy-policy/"));
    }
}
