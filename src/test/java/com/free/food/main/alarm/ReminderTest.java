/*
 * Covers reminders from the screens to the notification. save fills CustomAlarmActivity through
 * its binding: tapping reminderTime opens a TimePickerDialog that is set and confirmed, the
 * spinner picks a repeat mode, and tapping label saves. The tests then read the shadow
 * AlarmManager for the scheduled alarm and the database for stored reminders. They also check
 * AlarmListActivity for the listed row and its swipe removal, toasts for the validation messages,
 * and NotificationManager for what AlarmReceiver posts.
 */
package com.free.food.main.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.free.food.AppTestSupport;
import com.free.food.data.models.AlarmData;
import com.free.food.main.binding.AlarmListBinding;
import com.free.food.main.binding.CustomAlarmBinding;
import com.free.food.main.binding.RowAlarmListBindingBase;
import com.free.food.main.splash.SplashActivity;
import com.usa.parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest extends AppTestSupport {

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private List<AlarmData> saved() {
        return onDisk(() -> database().alarmDao().getCustomAlarms(false));
    }

    /** Fills in the reminder screen: a time when hour is not negative, a repeat mode, then save. */
    private CustomAlarmActivity save(int hour, int minute, int repeat) {
        CustomAlarmActivity activity = launch(CustomAlarmActivity.class);
        CustomAlarmBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.reminder_time));
        // A negative hour skips the dialog and leaves the time unset, for the validation test.
        if (hour >= 0) {
            binding.reminderTime.performClick();
            TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
            dialog.updateTime(hour, minute);
            // The positive button runs the dialog's time-set listener, which is how the activity
            // learns the time; updateTime by itself only moves the picker.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Position 0 is refused as no choice; the tests below show 1 scheduling a one-shot alarm,
        // 2 a daily and 3 a weekly one.
        binding.repeatSpinner.setSelection(repeat);
        binding.label.performClick();
        return activity;
    }

    private void swipeAway(ListView list, View row) {
        // The row's top-left corner on screen; the gesture starts 10 px in from its left edge,
        // halfway down the row.
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        float x = at[0] + 10;
        float y = at[1] + row.getHeight() / 2f;
        // The drag ends three quarters of the list's width to the right of its start.
        float far = x + list.getWidth() * 0.75f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // A short 40 px move, then the long one 50 ms apart, so the list's touch handling sees a
        // gradual horizontal drag rather than a jump.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x + 40, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, far, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, far, y, 0));
    }

    @Test
    public void reminderScreensLeadToTheListAndTheNewReminder() {
        AlarmActivity alarm = launch(AlarmActivity.class);
        alarm.findViewById(R.id.additional_prayer).performClick();
        assertEquals(AlarmListActivity.class.getName(), started(alarm));

        AlarmListActivity list = launch(AlarmListActivity.class);
        AlarmListBinding binding = DataBindingUtil.findBinding(list.findViewById(R.id.alarm_list_progress));
        binding.fab.performClick();
        assertEquals(CustomAlarmActivity.class.getName(), started(list));
    }

    @Test
    public void aSavedReminderIsScheduledListedAndSwipedAway() {
        // Repeat mode 2 at 7:05; save finishes the activity at once and schedules a one-day
        // interval, while the database write may still be running, hence the wait.
        assertTrue(save(7, 5, 2).isFinishing());
        ShadowAlarmManager.ScheduledAlarm scheduled = alarms().getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.interval);
        waitFor(() -> saved().size() == 1);
        AlarmData reminder = saved().get(0);
        // Stored as hour:minute without zero padding, so 7:05 becomes "7:5", and the list row
        // shows the same text.
        assertEquals("7:5", reminder.getTime());
        assertTrue(reminder.isRepeat());

        AlarmListActivity activity = launch(AlarmListActivity.class);
        ListView list = DataBindingUtil.<AlarmListBinding>findBinding(activity.findViewById(R.id.alarm_list_progress)).alarmList;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        RowAlarmListBindingBase row = DataBindingUtil.getBinding(row(list, 0));
        assertEquals("7:5", row.timeText.getText().toString());
        assertEquals("Daily Reminder", row.titleText.getText().toString());

        swipeAway(list, row.getRoot());
        // The swipe deletes the reminder in the background, so the test polls until the table is
        // empty.
        waitFor(() -> saved().isEmpty());
        assertNull(alarms().getNextScheduledAlarm());
    }

    @Test
    public void aReminderNeedsATimeAndARepeatMode() {
        save(-1, 0, 2);
        // With no time chosen the save is refused with a toast; with a time but position 0 it is
        // refused over the repeat mode; neither attempt schedules an alarm.
        assertEquals("Please select time first.", ShadowToast.getTextOfLatestToast());
        save(8, 30, 0);
        assertEquals("Please select repeat method.", ShadowToast.getTextOfLatestToast());
        assertNull(alarms().getNextScheduledAlarm());
    }

    @Test
    public void theRepeatModeChoosesTheSchedule() {
        save(0, 0, 1);
        ShadowAlarmManager.ScheduledAlarm once = alarms().getNextScheduledAlarm();
        // Mode 1 gives interval 0, meaning the alarm does not repeat.
        assertEquals(0, once.interval);
        // Midnight has passed today, so the reminder is set for tomorrow.
        assertTrue(once.triggerAtTime > Calendar.getInstance().getTimeInMillis());
        save(9, 0, 3);
        // getNextScheduledAlarm above took the one-shot alarm out of the shadow's list, so the
        // next one is the weekly reminder at seven days; peek reads it without removing it.
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarms().peekNextScheduledAlarm().interval);
    }

    @Test
    public void theReminderBroadcastPostsANotificationThatOpensTheApp() {
        // An explicit broadcast straight to AlarmReceiver, the way a scheduled alarm delivers it.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        waitFor(() -> true);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("US Parks", shadowOf(posted.get(0)).getContentTitle());
        assertEquals("Reminder", shadowOf(posted.get(0)).getContentText());
        // The notification's pending intent opens SplashActivity, which forwards on to the enter
        // screen.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }
}
