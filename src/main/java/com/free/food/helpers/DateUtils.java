/*
 * Converts the API's timestamps for display, makes an int id from the current time, and sorts
 * categories newest first by their date.
 */
package com.free.food.helpers;

import com.free.food.data.models.CategoryData;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Reorders the fields from year-month-day with a T separator to month/day/year with a space;
     * text that fails to parse returns an empty string.
     */
    public static String convertDate(String date){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date parsed = sdf.parse(date);
            SimpleDateFormat destFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            return destFormat.format(parsed);

        } catch (ParseException e) {
            return "";
        }
    }

    public static int getCurrentTimeId(){
        Date date = new Date();
        // Day, hour, minute and second give at most 31235959, which fits an int, so the id repeats
        // each month at the same moment.
        return Integer.parseInt( new SimpleDateFormat("ddHHmmss", Locale.US).format(date));
    }

    public static class DateComparator implements Comparator {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        @Override
        public int compare(Object o1, Object o2) {
            return compareDates((CategoryData)o1, (CategoryData)o2);
        }

        public int compareDates(CategoryData one, CategoryData two) {
            try {
                 // Parsing two before one reverses the natural order, so later dates sort first.
                 return Long.valueOf(format.parse(two.getDate()).getTime()).compareTo(Long.valueOf(format.parse(one.getDate()).getTime()));
            }catch (ParseException e){
                // An unparseable date comes first, and two of them are equal.
                return Boolean.compare(format.parse(two.getDate(), new ParsePosition(0)) == null, format.parse(one.getDate(), new ParsePosition(0)) == null);
            }
        }
    }
}
