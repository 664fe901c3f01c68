/*
 * Receives Firebase Cloud Messaging events. Incoming messages are only logged, and a data payload
 * also triggers a task that just logs. Each new registration token is stored in the private
 * "MyPref" preferences under the key "token".
 */
package com.free.food.main;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            // The message contents are not passed on, so the task can do nothing with the payload.
            handleShortLivedTask();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }


    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token received");
        // Each refresh overwrites the stored value, so the preference holds the latest token
        // received.
        saveToken(token);
    }

    private void handleShortLivedTask() {
        Log.d("MyFirebaseMsgService", "Short lived task is done.");
    }

    private void saveToken(String token)
    {
        SharedPreferences sharedPreferences=getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", token);
        // apply writes to disk in the background and returns at once, unlike commit.
        editor.apply();
    }
}
