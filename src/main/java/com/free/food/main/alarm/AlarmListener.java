/*
 * Callback set on the alarm screens' bindings; the list screen's version opens the add-alarm
 * screen.
 */
package com.free.food.main.alarm;

public interface AlarmListener {
    void onAddAlarm();
}
