/*
 * Runs saveCategories through the real repository and Room database. Three rows are stored first,
 * then a list for category 12 is saved, and the test waits for the callback before reading the
 * table back. The stored favorite of that category keeps its stored version, the category's other
 * rows are replaced by the new list, and rows of another category are left alone.
 */
package com.free.food.data.source.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.free.food.AppTestSupport;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.Title;
import com.free.food.data.source.AppDataSource;
import com.free.food.util.Injection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalSourceTest extends AppTestSupport {

    /**
     * The listings passed to saveCategories carry a null category, yet the later queries find them
     * under 12, so saving assigns the category id it is given.
     */
    private static CategoryData listing(int id, String title, boolean favorite, Integer category) {
        CategoryData listing = new CategoryData();
        listing.setId(id);
        // Every listing gets the same fixed, readable timestamp so date handling has something to
        // parse.
        listing.setDate("2021-07-14T12:00:00");
        listing.setTitle(new Title());
        listing.getTitle().setRendered(title);
        listing.setFavorite(favorite);
        listing.setSubCategoryId(category);
        return listing;
    }

    private void store(CategoryData listing) {
        onDisk(() -> {
            database().categoryDao().insertCategory(listing);
            return null;
        });
    }

    @Test
    public void savingKeepsTheFavoritesAndReplacesTheRestOfTheCategory() {
        store(listing(101, "Starred before", true, 12));
        store(listing(999, "Dropped by the backend", false, 12));
        store(listing(500, "Another category", false, 13));
        List<CategoryData> reported = new ArrayList<>();

        // Worked case: stored 101 (favorite, category 12), 999 (category 12) and 500 (category
        // 13); incoming 101 unstarred with a new title, and 102. Expected afterwards: 101 keeps
        // its favorite flag and old title, 999 is gone, 102 is added and 500 remains.
        Injection.provideRepository(app).saveCategories(new ArrayList<>(Arrays.asList(
                listing(101, "Fresh title", false, null),
                listing(102, "New listing", false, null))), 12, new AppDataSource.GetCategoriesCallback() {
            @Override
            public void onCategoriesLoaded(List<CategoryData> categories) {
                reported.addAll(categories);
            }

            @Override
            public void onFailure() {
            }
        });
        // The callback may run after saveCategories returns, so the test polls until reported has
        // been filled.
        waitFor(() -> !reported.isEmpty());

        // Two listings are reported, 101 and 102, the same number that was passed in.
        assertEquals(2, reported.size());
        CategoryData starred = onDisk(() -> database().categoryDao().getCategoryWithId(true, 12)).get(0);
        assertEquals(101, (int) starred.getId());
        assertEquals("Starred before", starred.getTitle().getRendered());
        List<CategoryData> rest = onDisk(() -> database().categoryDao().getCategoryWithId(false, 12));
        assertEquals(1, rest.size());
        assertEquals(102, (int) rest.get(0).getId());
        assertFalse(onDisk(() -> database().categoryDao().getAllCategoriesData(13)).isEmpty());
        // The incoming listings were all unstarred, so a favorite among the reported ones shows
        // that the callback gets the merged list, not the raw input.
        assertTrue(reported.stream().anyMatch(CategoryData::isFavorite));
    }
}
