/*
 * Shows the reminder entry layout under a toolbar whose up arrow closes the screen, and sends taps
 * on one of its views to the list of saved reminders.
 */
package com.free.food.main.alarm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuItem;
import android.view.View;

import com.free.food.main.binding.AppBarBinding;
import com.usa.parks.R;

/**
 * Reminders entry screen. Its text opens the list of saved reminders.
 */
public class AlarmActivity extends AppCompatActivity {

    static {
        // Set in a static block so it takes effect before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm);

        setTitle(getString(R.string.reminder));
        setSupportActionBar(binding.toolbar);
        // The up arrow is set up only when the toolbar became the action bar.
        // onOptionsItemSelected then handles its android.R.id.home click.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }

        // additionalPrayer is the binding's name for the tapped view. Each tap starts a new list
        // screen stacked above this one.
        binding.additionalPrayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AlarmActivity.this, AlarmListActivity.class));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing returns to whatever started this screen, and returning true stops further
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
