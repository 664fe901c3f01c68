/*
 * Binds a custom alarm form whose only dynamic behavior is a click on the label. The constructor
 * finds nine views through mapBindings, creates one click handler and calls invalidateAll, so the
 * first executeBindings attaches that handler to the label. After that, setListener only updates
 * the field the handler reads. Nothing is observed, and the text inputs, time text and spinner are
 * not bound here.
 */
package com.free.food.main.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.free.food.BindingIds;
import com.usa.parks.R;

public class CustomAlarmBindingImpl extends CustomAlarmBinding implements com.free.food.main.click.ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_alarm_app_layout, 2);
    sViewsWithIds.put(R.id.custom_alarm_toolbar, 3);
    sViewsWithIds.put(R.id.custom_alarm_top_layout, 4);
    sViewsWithIds.put(R.id.reminder_text, 5);
    sViewsWithIds.put(R.id.prayer_reminder_text, 6);
    sViewsWithIds.put(R.id.reminder_time, 7);
    // Indices 2 to 8 come from this map. Index 0 (the root) and index 1 (the label) are handled
    // separately in the constructor, which clears their tags.
    sViewsWithIds.put(R.id.repeat, 8);
  }
  private final android.widget.RelativeLayout rootLayout;
  private final android.view.View.OnClickListener labelClickListener;

  public CustomAlarmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine is the slot count, indices 0 to 8, which is the largest index in the map plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CustomAlarmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes its EditTexts in the order prayer reminder, then reminder, so slot 6
    // comes before slot 5 here. Swapping them would bind each field to the other view.
    super(bindingComponent, root, 0
        , (android.support.design.widget.AppBarLayout) bindings[2]
        , (android.support.v7.widget.Toolbar) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Spinner) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    labelClickListener = new com.free.food.main.click.ClickHandler(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone: the label listener is attached on the next pass, while the listener bit
        // 0x1 stays clear.
        mDirtyFlags = 0x2L;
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
      // No view reads bit 0x1. onItemClick reads mAlarmListener when the label is clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.listenerId);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case BindingIds.listenerId:
        setListener((com.free.food.main.alarm.AlarmListener) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the static-bindings bit is tested, so a pass triggered only by setListener (flags 0x1)
    // changes no view.
    if ((dirtyFlags & 0x2L) != 0) {
        this.label.setOnClickListener(labelClickListener);
    }
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View view) {
    com.free.food.main.alarm.AlarmListener listener = mAlarmListener;
    // A label click calls onAddAlarm. With no listener it does nothing.
    if (listener != null) {
        listener.onAddAlarm();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): static bindings
    flag mapping end*/
}
