/*
 * Checks that the favorite sub-category screen lists only the starred entries stored under the
 * position passed in its intent, and what a click on one starts. The store helper writes rows
 * through the sub-category DAO before the activity is launched. The open helper starts the
 * activity with a position extra and waits until the list holds the expected count. At position 1
 * a click starts HomeActivity with the entry's id; at position 2 it starts ProductDetailActivity
 * with a link and a title.
 */
package com.free.food.main.categorieslist;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.widget.ListView;

import com.free.food.AppTestSupport;
import com.free.food.data.models.SubCategoryData;
import com.free.food.main.binding.FavoriteSubCategoryBinding;
import com.free.food.main.productdetails.ProductDetailActivity;
import com.usa.parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoriteSubCategoryActivityTest extends AppTestSupport {

    private void store(String name, int id, boolean favorite, int position) {
        SubCategoryData data = new SubCategoryData(name, id);
        data.setFavorite(favorite);
        // The position argument goes into the sub-category id field, and that field ties the row
        // to the position extra that open later passes.
        data.setSubCategoryId(position);
        onDisk(() -> {
            database().subCategoryDao().insertSubCategory(data);
            return null;
        });
    }

    private ListView open(int position, int count) {
        FavoriteSubCategoryActivity activity = launch(FavoriteSubCategoryActivity.class,
                new Intent(app, FavoriteSubCategoryActivity.class).putExtra("position", position));
        ListView list = activity.findViewById(R.id.static_sub_category_lv_categories);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    @Test
    public void starredEntriesOfThePositionOpenTheirLinkOrState() {
        store("Alaska-Parks & Attractions", 13, true, 1);
        store("Alabama-Parks & Attractions", 12, false, 1);
        store("US National Parks", 2, true, 2);

        // Position 1 holds Alaska (starred) and Alabama (not starred), so a count of 1 shows that
        // unstarred rows are left out; US National Parks, stored under position 2, stays out as
        // well.
        ListView states = open(1, 1);
        FavoriteSubCategoryBinding alaska = DataBindingUtil.getBinding(row(states, 0));
        assertEquals("Alaska-Parks & Attractions", alaska.name.getText().toString());
        row(states, 0).performClick();
        Intent listings = next((FavoriteSubCategoryActivity) states.getContext());
        assertEquals(HomeActivity.class.getName(), listings.getComponent().getClassName());
        assertEquals(13, listings.getIntExtra("id", 0));

        ListView links = open(2, 1);
        row(links, 0).performClick();
        Intent page = next((FavoriteSubCategoryActivity) links.getContext());
        assertEquals(ProductDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://three.portal.example/", page.getStringExtra("link"));
        assertEquals("US National Parks", page.getStringExtra("title"));
    }
}
