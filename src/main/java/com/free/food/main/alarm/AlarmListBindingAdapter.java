/*
 * Pushes a new alarm list into a ListView through its AlarmAdapter, and does nothing when the view
 * has no adapter yet or the list is null.
 */
package com.free.food.main.alarm;

import android.widget.ListView;

import com.free.food.data.models.AlarmData;

import java.util.List;

public class AlarmListBindingAdapter {
    public static void updateList(ListView listView, List<AlarmData> alarms) {
        AlarmAdapter alarmsAdapter = (AlarmAdapter) listView.getAdapter();
        if (alarmsAdapter != null) {
            if (alarms != null) {
                alarmsAdapter.updateAlarms(alarms);
            }
        }
    }
}
