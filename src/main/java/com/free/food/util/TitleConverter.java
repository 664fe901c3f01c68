package com.free.food.util;

import android.arch.persistence.room.TypeConverter;

import com.free.food.data.models.Title;

public class TitleConverter {

    /**
     * Only the rendered text is stored, so any other Title state is lost on a round trip.
     */
    @TypeConverter
    public static Title toTitle(String title) {
        Title title1 = new Title();
        title1.setRendered(title);

        return title1;
    }

    /**
     * title must be non-null.
     */
    @TypeConverter
    public static String fromTitle(Title title) {
        return title.getRendered();
    }
}
