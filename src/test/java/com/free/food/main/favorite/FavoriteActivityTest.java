/*
 * Checks that the favorites screen for a category shows only that category's starred listings,
 * read from disk, and opens a listing's link on click. The store helper builds a listing with a
 * fixed date, a link and an entity-escaped title, and writes it before launch. The test then waits
 * for the list and checks that the progress view is gone. It also checks the row's decoded title
 * and reformatted date.
 */
package com.free.food.main.favorite;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ListView;

import com.free.food.AppTestSupport;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.Title;
import com.free.food.main.binding.FavoriteBindingBase;
import com.free.food.main.binding.RowFavoriteListBindingBase;
import com.free.food.main.productdetails.ProductDetailActivity;
import com.usa.parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest extends AppTestSupport {

    private void store(int id, boolean favorite) {
        CategoryData listing = new CategoryData();
        listing.setId(id);
        listing.setDate("2021-07-14T12:00:00");
        listing.setLink("https://parks.example/listing/" + id);
        listing.setTitle(new Title());
        // The title is stored with an HTML entity and shown decoded, so Listing &amp; 201 appears
        // as Listing & 201.
        listing.getTitle().setRendered("Listing &amp; " + id);
        listing.setFavorite(favorite);
        // 13 is the category the activity is launched with; listings 201 and 202 both belong to
        // it, so only the favorite flag tells them apart.
        listing.setSubCategoryId(13);
        onDisk(() -> {
            database().categoryDao().insertCategory(listing);
            return null;
        });
    }

    @Test
    public void starredListingsOfTheCategoryOpenTheirPages() {
        store(201, true);
        store(202, false);
        FavoriteActivity activity = launch(FavoriteActivity.class, new Intent(app, FavoriteActivity.class).putExtra("id", 13));
        ListView favorites = DataBindingUtil.<FavoriteBindingBase>findBinding(activity.findViewById(R.id.fav_progress)).favoriteList;
        waitFor(() -> favorites.getAdapter() != null && favorites.getAdapter().getCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.fav_progress).getVisibility());
        RowFavoriteListBindingBase row = DataBindingUtil.getBinding(row(favorites, 0));
        assertEquals("Listing & 201", row.titleText.getText().toString());
        assertEquals("07/14/2021 12:00:00", row.dateText.getText().toString());

        row(favorites, 0).performClick();
        Intent page = next(activity);
        assertEquals(ProductDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://parks.example/listing/201", page.getStringExtra("link"));
    }
}
