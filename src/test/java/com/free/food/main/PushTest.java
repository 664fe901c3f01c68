/*
 * Delivers messages to MyFirebaseMessagingService by starting it with an intent whose extras make
 * up the message. The first message has a sender, one data entry and a notification body, and the
 * log under the service's tag must show all three. A later intent carrying only a token must leave
 * that token stored in "MyPref".
 */
package com.free.food.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.free.food.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTestSupport {

    private void deliver(Intent intent) {
        // create, then one startCommand with flags 0 and start id 1, delivers the intent once;
        // every call builds a fresh service.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void messagesAreLoggedAndANewTokenIsSaved() {
        deliver(new Intent(app, MyFirebaseMessagingService.class)
                .putExtra("from", "parks-sender")
                .putExtra("park", "Denali")
                .putExtra("notification_body", "Denali is open"));
        String log = ShadowLog.getLogsForTag("MyFirebaseMsgService").toString();
        assertTrue(log, log.contains("From: parks-sender"));
        // The payload shown holds only park, so from and notification_body are not counted among
        // the data entries.
        assertTrue(log, log.contains("Message data payload: {park=Denali}"));
        assertTrue(log, log.contains("Message Notification Body: Denali is open"));

        deliver(new Intent(app, MyFirebaseMessagingService.class).putExtra("token", "token-7"));
        assertEquals("token-7", app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("token", null));
    }
}
