/*
 * Declares the alarm row's binding: the two text views it exposes, the alarm it shows, and static
 * inflate helpers that return the concrete binding for row_alarm_list. Subclasses implement
 * setAlarm to store the alarm and schedule the texts' refresh.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.free.food.data.models.AlarmData;
import com.usa.parks.R;

/**
 * Abstract binding for one alarm row. The concrete type comes from the data-binding inflate of
 * row_alarm_list.
 */
public abstract class RowAlarmListBindingBase extends ViewDataBinding {
    public final TextView timeText;
    public final TextView titleText;
    /**
     * Protected so the concrete binding can read it during its binding pass.
     */
    protected AlarmData alarm;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the concrete row passes 0. The two
     * views arrive already mapped from the layout.
     */
    protected RowAlarmListBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView timeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setAlarm(AlarmData alarm);

    public static RowAlarmListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowAlarmListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes row_alarm_list is bound to a subclass of this type.
        return DataBindingUtil.inflate(inflater, R.layout.row_alarm_list, root, attachToRoot, bindingComponent);
    }
}
