/*
 * Exposes the views of a custom alarm form: app bar, toolbar, top layout, two text inputs, a time
 * text, a repeat spinner and a label. The listener is the only bindable variable. The subclass
 * writes it in setListener and reads it when the label is clicked.
 */
package com.free.food.main.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.free.food.main.alarm.AlarmListener;

public abstract class CustomAlarmBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final LinearLayout topLayout;

  public final EditText prayerReminderText;

  public final EditText reminderText;

  public final TextView reminderTime;

  public final Spinner repeatSpinner;

  public final TextView label;

  /**
   * Not tied to any view content; only the subclass's label click handler reads it.
   */
  protected AlarmListener mAlarmListener;

  protected CustomAlarmBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, LinearLayout topLayout, EditText prayerReminderText,
      EditText reminderText, TextView reminderTime, Spinner repeatSpinner, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.prayerReminderText = prayerReminderText;
    this.reminderText = reminderText;
    this.reminderTime = reminderTime;
    this.repeatSpinner = repeatSpinner;
    this.label = label;
  }

  public abstract void setListener(AlarmListener listener);
}
