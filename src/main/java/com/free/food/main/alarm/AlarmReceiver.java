/*
 * Posts a high-importance reminder notification whenever the scheduled alarm broadcast arrives,
 * and tapping it opens SplashActivity. On Android O and later the channel named by the builder is
 * registered first. The notification is then built with sound, vibration and the current time.
 */
package com.free.food.main.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.free.food.main.splash.SplashActivity;
import com.usa.parks.R;

import java.util.Date;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Seconds since the epoch when the class loads, kept within int range. Every notification from
     * this process reuses it, so a new reminder replaces one still showing instead of stacking.
     */
    private static int notificationId = (int) (new Date().getTime() / 1000L % Integer.MAX_VALUE);

    @Override
    public void onReceive(Context context, Intent intent) {
        final long now = System.currentTimeMillis();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(context, SplashActivity.class);
        // If a SplashActivity is already in the task, it is brought forward and the activities
        // above it are closed.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT gives every notification the same PendingIntent,
        // refreshed each time.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String name = context.getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel("my_channel_01",
                    name, NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel with an id that already exists does not add a second one, so
            // repeating this on each broadcast is harmless.
            nm.createNotificationChannel(channel);

        }
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"my_channel_01");
        // Lollipop and later get a separate small icon tinted with the primary color; older
        // versions fall back to the launcher icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.noti);
            builder.setColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }
        builder.setContentTitle("US Parks")
                .setContentText("Reminder")
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setWhen(now)
                .setContentIntent(contentIntent)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});

        nm.notify(notificationId, builder.build());
    }
}
