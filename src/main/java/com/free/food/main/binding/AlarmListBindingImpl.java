/*
 * Binds an alarm list layout. The floating action button gets a click handler that calls the
 * listener's onAddAlarm, and the list is refilled from the view model's live alarm list. Setters
 * and the live data observer only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock and updates only the views whose bits
 * were set.
 */
package com.free.food.main.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.free.food.BindingIds;
import com.usa.parks.R;

public class AlarmListBindingImpl extends AlarmListBinding implements com.free.food.main.click.ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.alarm_list_app_layout, 3);
    sViewsWithIds.put(R.id.alarm_list_toolbar, 4);
    sViewsWithIds.put(R.id.alarm_list_progress, 5);
  }
  private final android.widget.RelativeLayout rootLayout;
  private final android.view.View.OnClickListener fabClickListener;

  public AlarmListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 6 is the length of the bindings array, and each cast in the private constructor reads
    // one of its indices, so the two must change together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AlarmListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: localFieldId 0 is viewModel.alarms, handled in onFieldChange(int, Object, int).
    super(bindingComponent, root, 1
        , (android.support.design.widget.AppBarLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[5]
        , (android.support.v7.widget.Toolbar) bindings[4]
        , (android.support.design.widget.FloatingActionButton) bindings[2]
        , (android.widget.ListView) bindings[1]
        );
    this.fab.setTag(null);
    this.alarmList.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source id 1 comes back to onItemClick, which ignores it because this layout has a single
    // click source.
    fabClickListener = new com.free.food.main.click.ClickHandler(this, 1);
    // Must run last: it replaces the all-ones initial value of mDirtyFlags with 0x8, so the first
    // pass attaches the click listener and loads the list even if no setter is ever called.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setListener(com.free.food.main.alarm.AlarmListener Listener) {
    this.mAlarmListener = Listener;
    synchronized(this) {
      // Bit 0x2 is not tested in executeBindings. The listener is read at click time, so replacing
      // it changes no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.listenerId);
    super.requestRebind();
  }
  @Override
  public void setViewModel(com.free.food.alarm.AlarmViewModel ViewModel) {
    this.mAlarmViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 triggers the alarms branch in executeBindings(), which moves observation to the new view model's
      // alarms.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      // Only these two ids return true. Any other id returns false so the caller knows the
      // variable was not taken, and a value of the wrong type for a known id throws
      // ClassCastException at the cast.
      case BindingIds.listenerId:
        setListener((com.free.food.main.alarm.AlarmListener) variable);
        return true;
      case 4:
        setViewModel((com.free.food.alarm.AlarmViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAlarmsChanged((android.arch.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.AlarmData>>) object, fieldId);
    }
    return false;
  }
  private boolean onAlarmsChanged(android.arch.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.AlarmData>> AlarmViewModelAlarms, int fieldId) {
    // Only fieldId 0 marks the alarms dirty; any other fieldId returns false and leaves the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Setters use the same lock to read and zero the flags, so a change that arrives during this
      // pass sets fresh bits and is bound on the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.arch.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.AlarmData>> alarmViewModelAlarms = null;
    com.free.food.alarm.AlarmViewModel alarmViewModel = mAlarmViewModel;
    java.util.List<com.free.food.data.models.AlarmData> alarms = null;

    // 0xd = alarms changed (0x1) | viewModel replaced (0x4) | static bindings (0x8). A null
    // viewModel observes null, and updateList then receives null alarms.
    if ((dirtyFlags & 0xdL) != 0) {
                if (alarmViewModel != null) {
                    alarmViewModelAlarms = alarmViewModel.alarms;
                }
                // observe the alarms so that changes mark flag 0x1 dirty
                updateLiveDataRegistration(0, alarmViewModelAlarms);

                if (alarmViewModelAlarms != null) {
                    alarms = alarmViewModelAlarms.getValue();
                }
    }
    // Only invalidateAll sets bit 0x8, so the click listener is attached on the first pass and
    // after a full invalidation, not on every list update.
    if ((dirtyFlags & 0x8L) != 0) {
        this.fab.setOnClickListener(fabClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Example: a new alarms value sets 0x1, so dirtyFlags is 0x1 and 0x1 & 0xd is nonzero;
        // updateList runs and the listener step is skipped.
        com.free.food.main.alarm.AlarmListBindingAdapter.updateList(this.alarmList, alarms);
    }
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View view) {
    // Copied to a local so a concurrent setListener cannot swap it between the null check and the
    // call.
    com.free.food.main.alarm.AlarmListener listener = mAlarmListener;
    if (listener != null) {
        listener.onAddAlarm();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.alarms
      flag 1 (0x2L): listener
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): static bindings
    flag mapping end*/
}
