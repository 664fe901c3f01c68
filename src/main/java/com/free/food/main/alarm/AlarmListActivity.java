/*
 * Shows the stored alarms in a list and reloads them on every resume. The user can open
 * CustomAlarmActivity to add an alarm or swipe a row away to delete one. Results arrive through
 * the view model's LiveData, observed in onCreate, and each non-null result builds a fresh adapter
 * and swipe listener in showAlarms. A swipe deletes the alarm by id and cancels its scheduled
 * broadcast by rebuilding the PendingIntent from the alarm's number. It then asks for a reload,
 * which shows the progress bar until the next result arrives.
 */
package com.free.food.main.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.free.food.ViewModelFactory;
import com.free.food.alarm.AlarmViewModel;
import com.free.food.data.models.AlarmData;
import com.free.food.main.binding.AlarmListBinding;
import com.usa.parks.R;

import java.util.List;

public class AlarmListActivity extends AppCompatActivity {

    private AlarmViewModel viewModel;
    private AlarmListBinding binding;
    private AlarmAdapter adapter;
    private List<AlarmData> alarms;


    /**
     * Gets the AlarmViewModel scoped to the given activity, built by the shared ViewModelFactory,
     * so repeated calls for the same activity return the same instance.
     */
    public static AlarmViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(AlarmViewModel.class);
    }

    static {
        // Runs once when the class loads, before any activity instance exists, and lets vector
        // drawables be used from resources on older platforms.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_list);
        viewModel = obtainViewModel(this);
        binding.setViewModel(viewModel);

        AlarmListener alarmListener = new AlarmListener() {
            @Override
            public void onAddAlarm() {
                Intent intent = new Intent(AlarmListActivity.this, CustomAlarmActivity.class);
                AlarmListActivity.this.startActivity(intent);
            }
        };

        binding.setListener(alarmListener);
        // Lets the layout's bindings follow LiveData in step with this activity's lifecycle.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        setupToolbar();

        // Every update hides the progress bar. A null result leaves the list's current adapter in
        // place; an empty one clears the list.
        viewModel.getAlarms().observe(this, new Observer<List<AlarmData>>() {
            @Override
            public void onChanged(List<AlarmData> alarms) {
                binding.progress.setVisibility(View.GONE);
                if (alarms != null) {
                    showAlarms(alarms);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up an alarm saved in CustomAlarmActivity once the user
        // returns here.
        reloadAlarms();
    }

    private void showAlarms(final List<AlarmData> alarms) {
        ListView list = binding.alarmList;
        // Each result gets a new adapter, and the list kept here is the one swipe
        // positions index into.
        adapter = new AlarmAdapter(alarms, viewModel);
        this.alarms = alarms;
        list.setAdapter(adapter);
        // Replaces the touch listener on every call, so swipes are handled by callbacks tied to
        // the newest adapter and list.
        list.setOnTouchListener(new SwipeDismissTouchListener(list, new SwipeDismissTouchListener.DismissCallbacks() {
            @Override
            public boolean canDismiss(int position) {
                // Every row may be swiped away; no alarm is protected.
                return true;
            }

            @Override
            public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                for (int position : reverseSortedPositions) {
                    viewModel.deleteAlarm(AlarmListActivity.this.alarms.get(position).getId());
                    Intent intent = new Intent( AlarmListActivity.this, AlarmReceiver.class);
                    // The request code is the alarm's number and the intent targets AlarmReceiver,
                    // matching how CustomAlarmActivity scheduled it, so this PendingIntent
                    // identifies the existing alarm and cancel removes it.
                    PendingIntent pi = PendingIntent.getBroadcast(AlarmListActivity.this, AlarmListActivity.this.alarms.get(position).getNumber(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmManager am = (AlarmManager) AlarmListActivity.this.getSystemService(Context.ALARM_SERVICE);
                    am.cancel(pi);
                    // Asks for a fresh list after each removal; the result comes back through the
                    // observer set in onCreate, which builds a new adapter.
                    reloadAlarms();
                }
            }

        }));
    }

    private void reloadAlarms() {
        // The observer in onCreate hides the bar again when the load reports back.
        binding.progress.setVisibility(View.VISIBLE);
        viewModel.loadAlarms();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.alarm_list_toolbar);
        setTitle(getString(R.string.reminders));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Replaces the default up arrow with the app's own drawable.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow simply closes this screen.
            case android.R.id.home:
                finish();
                return true;

            case R.id.menu_share_action:
                // Sends the app name and a link as plain text to any app that handles ACTION_SEND
                // for text.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)+"\nhttp://reminder-app.example/");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                // Breaks instead of returning, so the superclass also receives the item after the
                // share starts.
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
