/*
 * Supplies AlarmData rows to a ListView, each row a RowAlarmListBindingBase whose alarm variable
 * is set from the list entry at its position. updateAlarms replaces the whole list and tells the
 * view to redraw. getCount treats a null list as empty, while getView and getAlarm index into the
 * list directly.
 */
package com.free.food.main.alarm;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.free.food.alarm.AlarmViewModel;
import com.free.food.data.models.AlarmData;
import com.free.food.main.binding.RowAlarmListBindingBase;

import java.util.ArrayList;
import java.util.List;

public class AlarmAdapter extends BaseAdapter {

    private List<AlarmData> alarms;
    private final AlarmViewModel viewModel;

    public  AlarmAdapter(List<AlarmData> alarms, AlarmViewModel viewModel){
        this.alarms = alarms;
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        return alarms == null ? 0 : this.alarms.size();
    }

    @Override
    public Object getItem(int i) {
        return getAlarm(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so an id names a slot rather than a particular alarm.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        RowAlarmListBindingBase binding;
        // A recycled row already carries its binding and only needs it fetched back. A new row is
        // inflated without attaching, because the ListView adds the returned root itself.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            binding = RowAlarmListBindingBase.inflate(inflater, viewGroup, false);
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        AlarmData alarm = alarms.get(position);
        binding.setAlarm(alarm);

        // Applies the alarm now instead of on the next frame, so a recycled row does not briefly
        // show its previous alarm.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public void updateAlarms(List<AlarmData> alarms) {
        // Copies the caller's list, so later changes to that list reach the adapter only through
        // another call here.
        this.alarms = new ArrayList<>(alarms);
        notifyDataSetChanged();
    }

    public AlarmData getAlarm(int index) {
        return alarms.get(index);
    }
}
