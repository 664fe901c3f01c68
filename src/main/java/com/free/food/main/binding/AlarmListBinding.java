/*
 * Declares the view handles and bindable variables for an alarm list screen: an app bar, progress
 * bar, toolbar, floating action button and list view. A subclass assigns the views once in this
 * constructor and implements the two setters, which store values in the protected fields below.
 */
package com.free.food.main.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.free.food.alarm.AlarmViewModel;
import com.free.food.main.alarm.AlarmListener;

public abstract class AlarmListBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final ProgressBar progress;

  public final Toolbar toolbar;

  public final FloatingActionButton fab;

  public final ListView alarmList;

  /**
   * Read by the subclass only while bindings run, so a new value takes effect on the next bind
   * pass, not at the moment it is set.
   */
  protected AlarmViewModel mAlarmViewModel;

  /**
   * Not shown in any view; the subclass reads it when the floating action button is clicked.
   */
  protected AlarmListener mAlarmListener;

  protected AlarmListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ProgressBar progress, Toolbar toolbar, FloatingActionButton fab,
      ListView alarmList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progress = progress;
    this.toolbar = toolbar;
    this.fab = fab;
    this.alarmList = alarmList;
  }

  public abstract void setViewModel(AlarmViewModel viewModel);

  public abstract void setListener(AlarmListener listener);
}
