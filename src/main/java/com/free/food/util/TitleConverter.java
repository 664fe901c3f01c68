/*
 * Room type converters that store a Title as its rendered string and, when reading, rebuild a
 * Title with only that field set.
 */
package com.free.food.util;

import android.arch.persistence.room.TypeConverter;

import com.free.food.data.models.Title;

public class TitleConverter {

    @TypeConverter
    public static Title toTitle(String title) {
        Title result = new Title();
        result.setRendered(title);

        return result;
    }

    @TypeConverter
    public static String fromTitle(Title title) {
        return title.getRendered();
    }
}
