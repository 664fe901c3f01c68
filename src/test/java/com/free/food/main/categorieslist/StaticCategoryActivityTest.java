/*
 * Checks the fixed two-row home list, which is counted right after launch with no wait. Row 0
 * opens the state sub-categories at position 1, row 1 opens the useful links at position 2 with
 * the title USEFUL LINKS, and the store menu item opens the privacy policy through ACTION_VIEW.
 */
package com.free.food.main.categorieslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.free.food.AppTestSupport;
import com.usa.parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticCategoryActivityTest extends AppTestSupport {

    @Test
    public void theTwoTitlesOpenStatesAndUsefulLinks() {
        StaticCategoryActivity activity = launch(StaticCategoryActivity.class);
        ListView list = activity.findViewById(R.id.static_category_lv_categories);
        assertEquals(2, list.getAdapter().getCount());

        row(list, 0).performClick();
        Intent states = next(activity);
        assertEquals(StaticSubCategoryActivity.class.getName(), states.getComponent().getClassName());
        // Positions count from 1, so row 0 maps to position 1; the default of 0 would mean the
        // extra was missing.
        assertEquals(1, states.getIntExtra("position", 0));
        row(list, 1).performClick();
        Intent links = next(activity);
        assertEquals(2, links.getIntExtra("position", 0));
        assertEquals("USEFUL LINKS", links.getStringExtra("title"));

        shadowOf(activity).clickMenuItem(R.id.menu_store_action);
        Intent privacy = next(activity);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().endsWith("/privacy-policy/"));
    }
}
