/*
 * Forwards straight to EnterActivity and finishes itself, so this screen never stays on the back
 * stack and both a normal launch and a reminder tap end on the enter screen.
 */
package com.free.food.main.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.free.food.main.enter.EnterActivity;

/**
 * The launcher, and the target of the reminder notification: opens the enter screen and closes.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, EnterActivity.class));
        finish();
    }
}
