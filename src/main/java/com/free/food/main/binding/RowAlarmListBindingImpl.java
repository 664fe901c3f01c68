/*
 * Binds one alarm row. The constructor maps the root and the two texts by binding tag and
 * schedules a first pass. setAlarm, called directly or through setVariable, stores the alarm and
 * marks it dirty. executeBindings then copies the time and title into the texts. The flags are
 * read and cleared under the object's lock, so a change made during a pass triggers another pass.
 */
package com.free.food.main.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.food.data.models.AlarmData;

/**
 * Concrete alarm-row binding. Bit 0 of the dirty flags means the alarm changed, and bit 1 requests
 * a full rebind.
 */
public class RowAlarmListBindingImpl extends RowAlarmListBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept only so its binding tag can be cleared.
     */
    private final RelativeLayout rootLayout;

    public RowAlarmListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, time text at 1, title text at 2. There is no id map, so all
        // three are mapped through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowAlarmListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // Binding tags are cleared once the views have been mapped.
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. executeBindings treats it like an alarm change, so
            // the texts are written even when no alarm was ever set.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so a bit set on another thread is seen.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setAlarm(AlarmData alarm) {
        this.alarm = alarm;
        synchronized (this) {
            // Sets the alarm bit, so the texts are refreshed on the next rebind.
            this.mDirtyFlags |= 1L;
        }

        // 3 is the alarm variable's id here, the same id that setVariable accepts.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read outside the lock. A setAlarm racing with this pass sets bit 0 again and causes
        // another pass.
        AlarmData alarmData = this.alarm;
        String alarmDataTime = null;
        String alarmDataTitle = null;
        // Mask 3 covers both the alarm bit and the full-rebind bit, so either one refreshes the
        // texts.
        long dirtyFlagsAndAlarmData = dirtyFlags & 3L;
        if (dirtyFlagsAndAlarmData != 0L) {
            // A null alarm leaves both strings null, and both texts are then set to null.
            if (alarmData != null) {
                alarmDataTitle = alarmData.getTitle();
                alarmDataTime = alarmData.getTime();
            }
        }

        // Example: if setAlarm runs before the first pass, the flags are 2 | 1 = 3, the mask gives
        // 3, and both texts receive that alarm's time and title.
        if (dirtyFlagsAndAlarmData != 0L) {
            TextViewBindingAdapter.setText(this.timeText, alarmDataTime);
            TextViewBindingAdapter.setText(this.titleText, alarmDataTitle);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 3 is the alarm. Any other id is declined with false.
            case 3:
                setAlarm((AlarmData) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
