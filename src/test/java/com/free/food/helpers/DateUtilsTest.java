/*
 * Pins down DateUtils. convertDate turns a timestamp with a T between date and time into
 * month/day/year followed by the time, and returns an empty string for text it cannot parse.
 * DateComparator sorts listings newest first. compareDates ranks a listing whose date cannot be
 * parsed ahead of a readable one, whichever side it is on.
 */
package com.free.food.helpers;

import static org.junit.Assert.assertEquals;

import com.free.food.data.models.CategoryData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DateUtilsTest {

    private static CategoryData dated(String date) {
        CategoryData listing = new CategoryData();
        listing.setDate(date);
        return listing;
    }

    @Test
    public void datesAreShownMonthFirstAndUnreadableOnesAsNothing() {
        assertEquals("03/05/2020 14:07:00", DateUtils.convertDate("2020-03-05T14:07:00"));
        // Input that is already slash-separated does not match the expected pattern, so the result
        // is empty rather than a reformatted date.
        assertEquals("", DateUtils.convertDate("05/03/2020"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listingsSortNewestFirstAndAnUnreadableDateComesFirst() {
        CategoryData old = dated("2019-11-20T18:45:10");
        CategoryData newest = dated("2020-05-01T09:30:00");
        CategoryData middle = dated("2020-03-05T14:07:00");
        List<CategoryData> listings = new ArrayList<>(Arrays.asList(old, newest, middle));
        Collections.sort(listings, new DateUtils.DateComparator());
        assertEquals(Arrays.asList(newest, middle, old), listings);

        // -1 with the unreadable date on the left and 1 with it on the right, so a sort always
        // puts such a listing first.
        assertEquals(-1, new DateUtils.DateComparator().compareDates(dated("soon"), old));
        assertEquals(1, new DateUtils.DateComparator().compareDates(old, dated("soon")));
    }
}
