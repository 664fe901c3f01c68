/*
 * Checks the sub-category screen for both positions. Position 1 seeds 52 state entries on disk and
 * shows them with star icons that toggle the stored favorite flag; clicking a state opens its
 * listings. Position 2 shows five links that open their pages. The open helper waits for the
 * adapter because rows arrive after launch, and bindingOf reads a row's binding again on each
 * call, so a rebound row is seen.
 */
package com.free.food.main.categorieslist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.free.food.AppTestSupport;
import com.free.food.main.binding.StaticSubCategoryBinding;
import com.free.food.main.productdetails.ProductDetailActivity;
import com.usa.parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticSubCategoryActivityTest extends AppTestSupport {

    private ListView open(StaticSubCategoryActivity activity, int count) {
        ListView list = activity.findViewById(R.id.static_sub_category_lv_categories);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    private StaticSubCategoryBinding bindingOf(ListView list, int position) {
        return DataBindingUtil.getBinding(row(list, position));
    }

    @Test
    public void statesAreSeededStarredAndOpenTheirListings() {
        StaticSubCategoryActivity activity = launch(StaticSubCategoryActivity.class,
                new Intent(app, StaticSubCategoryActivity.class).putExtra("position", 1));
        ListView list = open(activity, 52);
        // All 52 seeded rows are stored, not only shown, under sub-category id 1, which is the
        // same value as the position.
        assertEquals(52, onDisk(() -> database().subCategoryDao().getAllSubCategoriesData(1)).size());
        StaticSubCategoryBinding alabama = bindingOf(list, 0);
        assertEquals("Alabama-Parks & Attractions", alabama.name.getText().toString());
        // Robolectric's drawable shadow records the resource a drawable was made from, and the
        // test reads the star state from that as star_off or star_on.
        assertEquals(android.R.drawable.star_off, shadowOf(alabama.actionIcon.getDrawable()).getCreatedFromResId());

        alabama.actionIcon.performClick();
        // The row is looked up again inside the wait, because the list may rebuild its views after
        // the flag is written.
        waitFor(() -> shadowOf(bindingOf(list, 0).actionIcon.getDrawable()).getCreatedFromResId() == android.R.drawable.star_on);
        // Alabama, id 12, is the first favorite found under sub-category 1.
        assertEquals(12, (int) onDisk(() -> database().subCategoryDao().getFavSubCategoryWithId(true, 1)).get(0).getId());

        row(list, 0).performClick();
        Intent listings = next(activity);
        assertEquals(HomeActivity.class.getName(), listings.getComponent().getClassName());
        assertEquals(12, listings.getIntExtra("id", 0));

        shadowOf(activity).clickMenuItem(R.id.menu_fav_action);
        Intent favorites = next(activity);
        assertEquals(FavoriteSubCategoryActivity.class.getName(), favorites.getComponent().getClassName());
        assertEquals(1, favorites.getIntExtra("position", 0));
    }

    @Test
    public void usefulLinksOpenTheirPages() {
        StaticSubCategoryActivity activity = launch(StaticSubCategoryActivity.class,
                new Intent(app, StaticSubCategoryActivity.class).putExtra("position", 2));
        ListView list = open(activity, 5);

        row(list, 2).performClick();
        Intent page = next(activity);
        assertEquals(ProductDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.nps.gov/index.htm", page.getStringExtra("link"));

        // A row binding inflated with no entry bound shows an empty name instead of failing.
        StaticSubCategoryBinding unset = StaticSubCategoryBinding.inflate(LayoutInflater.from(activity), list, false);
        unset.executePendingBindings();
        assertEquals("", unset.name.getText().toString());
    }
}
