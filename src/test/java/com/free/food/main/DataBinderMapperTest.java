/*
 * Checks the two data binding mappers, the app-level one and the main package's, against view
 * tags. A view with no tag throws; a view tagged for the search layout is rejected with an
 * IllegalArgumentException whose message names the requested layout. Asking a mapper for a layout
 * it does not handle returns null.
 */
package com.free.food.main;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBinderMapper;
import android.view.View;

import com.usa.parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    private static void checksTags(DataBinderMapper mapper, int layout, String name, int otherLayout) {
        View view = new View(RuntimeEnvironment.getApplication());
        // For an untagged view only some RuntimeException is required, not a particular type.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, layout));
        view.setTag("layout/activity_search_0");
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, layout));
        assertTrue(wrongTag.getMessage().startsWith("The tag for " + name + " is invalid"));
        // otherLayout belongs to the other mapper, so this one returns null even with a mismatched
        // tag: an unknown layout is answered before the tag is checked.
        assertNull(mapper.getDataBinder(null, view, otherLayout));
    }

    @Test
    public void aLayoutIsBoundOnlyFromAViewWithItsOwnTag() {
        checksTags(new DataBinderMapperImpl(), R.layout.activity_home, "activity_home", R.layout.row_categories_list);
        checksTags(new com.free.food.DataBinderMapperImpl(), R.layout.row_categories_list, "row_categories_list",
                R.layout.activity_home);
    }
}
