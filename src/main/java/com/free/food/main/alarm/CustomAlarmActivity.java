/*
 * Lets the user pick a time and a repeat mode, then schedules a broadcast to AlarmReceiver with
 * AlarmManager and saves a matching AlarmData through the view model. The time picker stores the
 * chosen hour and minute in fields and sets timeSet. The save click, bound to the label view,
 * checks that a time and then a repeat option were chosen before scheduling anything. The
 * PendingIntent's request code is saved as the alarm's number, which AlarmListActivity uses to
 * rebuild that PendingIntent and cancel it.
 */
package com.free.food.main.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TimePicker;
import android.widget.Toast;

import com.free.food.ViewModelFactory;
import com.free.food.alarm.AlarmViewModel;
import com.free.food.data.models.AlarmData;
import com.free.food.helpers.DateUtils;
import com.free.food.main.binding.CustomAlarmBinding;
import com.usa.parks.R;

import java.util.Calendar;

public class CustomAlarmActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private AlarmViewModel viewModel;
    private CustomAlarmBinding binding;
    /**
     * Index 0 is a prompt, not a choice. The save handler tests positions 1 to 3 against this
     * order, so reordering the array changes which schedule each label picks.
     */
    String[] repeatOptions = { "Select","Never","Daily","Every Week"};

    /**
     * Hour (0 to 23) and minute from the picker; they are read only once timeSet is true.
     */
    private int hour;
    private int minute;
    private boolean timeSet;

    /**
     * Same lookup as in AlarmListActivity, but scoped to this activity, so the two screens get
     * separate view model instances.
     */
    public static AlarmViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(AlarmViewModel.class);
    }

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_alarm);
        viewModel = obtainViewModel(this);

        // Nothing happens on this screen when the add action fires.
        AlarmListener alarmListener = new AlarmListener() {
            @Override
            public void onAddAlarm() {

            }
        };

        binding.setListener(alarmListener);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        setupToolbar();


        // onItemSelected is empty here; the repeat choice is read from the spinner only when
        // saving.
        binding.repeatSpinner.setOnItemSelectedListener(this);

        ArrayAdapter<String> repeatAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, repeatOptions);
        repeatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.repeatSpinner.setAdapter(repeatAdapter);

        binding.reminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar currentTime = Calendar.getInstance();
                // The dialog opens at the current time, and the false passed below asks for a
                // 12-hour display, though hourOfDay still arrives as 0 to 23.
                int hour = currentTime.get(Calendar.HOUR_OF_DAY);
                int minute = currentTime.get(Calendar.MINUTE);
                final TimePickerDialog timePickerDialog;

                timePickerDialog = new TimePickerDialog(CustomAlarmActivity.this, new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The field shows zero-padded 24-hour text whatever the dialog displayed;
                        // for example, 9:05 PM becomes 21:05.
                        binding.reminderTime.setText(String.format("%02d:%02d", hourOfDay, minute));
                        CustomAlarmActivity.this.hour = hourOfDay;
                        CustomAlarmActivity.this.minute = minute;
                        // Only this callback sets timeSet, so cancelling the dialog before any
                        // choice leaves saving blocked, and a later cancel keeps the earlier time.
                        timeSet = true;
                    }
                }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        binding.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order: time first, then repeat mode. Nothing is scheduled or saved
                // until both pass.
                if(timeSet){
                    if(binding.repeatSpinner.getSelectedItemPosition()==0){
                        Toast.makeText(getApplicationContext(), "Please select repeat method.", Toast.LENGTH_LONG).show();
                    }else{
                        // Uses the next occurrence of the chosen time: today, or tomorrow when it
                        // has passed. Seconds are zeroed, but milliseconds keep their current
                        // value.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        calendar.set(Calendar.SECOND, 0);
                        // For example, at 09:00 a choice of 07:15 becomes 07:15 the next day.
                        // Choosing the current minute after its first second has passed also rolls
                        // over a day, because the seconds were zeroed.
                        if (calendar.before(Calendar.getInstance())) {
                            calendar.add(Calendar.DAY_OF_MONTH, 1);
                        }

                        AlarmData alarmData = new AlarmData();
                        Intent intent = new Intent(CustomAlarmActivity.this, AlarmReceiver.class);
                        // This code is stored below as the alarm's number, so the list screen can
                        // rebuild the same PendingIntent later. With FLAG_UPDATE_CURRENT, two
                        // alarms given the same code would share one PendingIntent.
                        final int reqCode = DateUtils.getCurrentTimeId();
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(CustomAlarmActivity.this, reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

                        if(binding.repeatSpinner.getSelectedItemPosition()==1){
                            // Position 1 (Never) schedules a single trigger at the computed time.
                            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                            alarmData.setRepeat(false);
                        }else if(binding.repeatSpinner.getSelectedItemPosition()==2){
                            // Position 2 (Daily) repeats every 24 hours from the first trigger.
                            am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
                            alarmData.setRepeat(true);
                        }else if(binding.repeatSpinner.getSelectedItemPosition()==3){
                            // Position 3 (Every Week) repeats at seven times INTERVAL_DAY.
                            am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY*7, pendingIntent);
                            alarmData.setRepeat(true);
                        }
                        alarmData.setNumber(reqCode);
                        alarmData.setDefault(false);
                        alarmData.setTitle("Daily Reminder");
                        // Stored without padding, so 7:05 is saved as "7:5", unlike the padded
                        // text in the field.
                        alarmData.setTime(hour+":"+minute);
                        viewModel.addAlarm(alarmData);
                        // Closes right after asking the view model to add the alarm;
                        // AlarmListActivity reloads in onResume to show it.
                        finish();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Please select time first.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.custom_alarm_toolbar);
        setTitle(getString(R.string.reminder));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
