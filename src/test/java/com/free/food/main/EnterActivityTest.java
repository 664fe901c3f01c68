/*
 * Drives the enter screen. The first test stores a push token in the "MyPref" preferences,
 * launches the screen and checks its title, ad banner and remove-ads button. It then waits until
 * OkHttp has logged a POST carrying that token, and clicks through to the category screen, the
 * alarm screen and the share menu. The second test shows that clicking remove-ads changes nothing
 * by itself. Only a purchase delivered to the billing client's listener, reached by reflection,
 * turns the "ads" flag off and hides both views.
 */
package com.free.food.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.free.food.AppTestSupport;
import com.free.food.main.alarm.AlarmActivity;
import com.free.food.main.binding.EnterBinding;
import com.free.food.main.categorieslist.StaticCategoryActivity;
import com.free.food.main.enter.EnterActivity;
import com.usa.parks.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import b.b.a.a.BillingEventListener;
import b.b.a.a.k;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EnterActivityTest extends AppTestSupport {

    private SharedPreferences preferences() {
        return app.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    @Test
    public void enterScreenShowsAdsSendsTheTokenAndOpensItsScreens() {
        // Copy-on-write because OkHttp logs from its own threads while waitFor reads the list on
        // the test thread.
        List<String> sent = new CopyOnWriteArrayList<>();
        // OkHttp's debug log of the requests goes to java.util.logging here.
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(new Handler() {
            @Override public void publish(LogRecord record) { sent.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        // commit rather than apply, so the token is on disk before the activity reads it during
        // launch.
        preferences().edit().putString("token", "token-42").commit();
        EnterActivity enter = launch(EnterActivity.class);

        assertEquals("US Parks", ((TextView) enter.findViewById(R.id.enter_toolbar_title)).getText().toString());
        assertEquals(View.VISIBLE, enter.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, enter.findViewById(R.id.remove_ads).getVisibility());
        // The token's address is off this machine; the request shows in the debug build's log.
        waitFor(() -> sent.stream().anyMatch(line ->
                line.startsWith("--> POST") && line.contains("savetoken?device_token=token-42&device_type=android")));

        // findBinding walks up from any view to the root that holds the binding; btn_add_alarm is
        // only a starting point.
        EnterBinding binding = DataBindingUtil.findBinding(enter.findViewById(R.id.btn_add_alarm));
        binding.categoriesText.performClick();
        // started takes the intent off the queue, so the next check sees only the alarm screen's
        // start.
        assertEquals(StaticCategoryActivity.class.getName(), started(enter));
        enter.findViewById(R.id.btn_add_alarm).performClick();
        assertEquals(AlarmActivity.class.getName(), started(enter));

        // clickMenuItem passes that item id to the activity's options-item handling without
        // opening the menu.
        shadowOf(enter).clickMenuItem(R.id.menu_share_action);
        Intent share = next(enter);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("US Parks"));
    }

    @Test
    public void removeAdsBuysNothingUntilTheBillingListenerReportsAPurchase() {
        EnterActivity enter = launch(EnterActivity.class);
        View removeAds = enter.findViewById(R.id.remove_ads);

        assertTrue(removeAds.performClick());
        // true is the default here, so this holds whether or not "ads" was ever written, as long
        // as the click did not store false.
        assertTrue(preferences().getBoolean("ads", true));
        assertEquals(View.VISIBLE, enter.findViewById(R.id.adView).getVisibility());

        // billingClient is a field of the activity and listener a field of that client, both
        // reached by name; renaming either breaks this test only when it runs.
        BillingEventListener listener = ReflectionHelpers.getField(
                ReflectionHelpers.getField(enter, "billingClient"), "listener");
        // A new k is passed as the purchase update; that alone must store false for "ads" and hide
        // the banner and the button.
        listener.onPurchaseUpdated(new k());
        assertFalse(preferences().getBoolean("ads", true));
        assertEquals(View.GONE, enter.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, removeAds.getVisibility());
    }
}
