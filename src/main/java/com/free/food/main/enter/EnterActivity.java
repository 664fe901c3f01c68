/*
 * Runs the entry screen. It binds the layout, sends any stored token to the category view model,
 * and shows or hides the banner ads based on a stored "ads" flag. It also wires the taps that open
 * the category list and the alarm screen. The billing client built in onCreate is driven by the
 * lifecycle callbacks and the public button handlers. Its PurchaseListener writes "ads" = false
 * into the "MyPref" preferences and hides the ad views, and FavoriteActivity reads that same flag.
 */
package com.free.food.main.enter;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import b.b.a.a.BillingEventListener;
import b.b.a.a.f;
import b.b.a.a.g;
import b.b.a.a.k;
import b.b.a.a.q;

import com.free.food.ViewModelFactory;
import com.free.food.categorieslist.CategoryViewModel;
import com.free.food.main.alarm.AlarmActivity;
import com.free.food.main.binding.EnterBinding;
import com.free.food.main.categorieslist.StaticCategoryActivity;
import com.google.android.gms.ads.AdRequest;
import com.usa.parks.R;

public class EnterActivity extends AppCompatActivity {
    static {
        // Runs once when the class loads, before any instance inflates a layout, so vector
        // drawables from resources work through the compat library.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private CategoryViewModel categoryViewModel;
    private EnterBinding binding;
    /**
     * Assigned near the end of onCreate; onResume, onPause, onActivityResult and the button
     * handlers all dereference it, so they rely on onCreate having run first.
     */
    private f billingClient;
    // Billing events; a completed purchase turns the ads off.
    class PurchaseListener extends BillingEventListener {
        /**
         * The callbacks up to onSkuDetails only defer to the base listener; only the two purchase
         * callbacks change state.
         */
        @Override public void onInitialized() {
            super.onInitialized();
        }

        @Override public void onDisconnected() {
            super.onDisconnected();
        }

        @Override public void onReady() {
            super.onReady();}

        @Override public void onPurchased() {
            super.onPurchased();
            // Writes "ads" = false into the same "MyPref" file that onCreate and FavoriteActivity
            // read with a default of true, so ads stay off on later launches; apply() saves
            // asynchronously.
            SharedPreferences sharedPre = getApplicationContext().getSharedPreferences("MyPref",
                    MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPre.edit();
            editor.putBoolean("ads", false);
            editor.apply();
            // Hides both views at once, because onCreate checks the flag only when the screen is
            // created.
            binding.adView.setVisibility(View.GONE);
            binding.bannerImage.setVisibility(View.GONE);
        }

        @Override public void onSkuDetails(q skuDetails) {
            super.onSkuDetails(skuDetails);
        }
        /**
         * Repeats the onPurchased steps: persist "ads" = false, then hide the banner and its
         * image.
         */
        @Override public void onPurchaseUpdated(k purchaseResponse) {
            SharedPreferences sharedPre = getApplicationContext().getSharedPreferences("MyPref",
                    MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPre.edit();
            editor.putBoolean("ads", false);
            editor.apply();
            binding.adView.setVisibility(View.GONE);
            binding.bannerImage.setVisibility(View.GONE);
        }
    }
    /**
     * Looks up the CategoryViewModel scoped to the given activity through the shared
     * ViewModelFactory, so repeated calls for the same activity, including after a configuration
     * change, return the same instance.
     */
    public static CategoryViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(CategoryViewModel.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the ad views, the listener and the alarm text below are
        // touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter);
        categoryViewModel = obtainViewModel(this);
        SharedPreferences sharedPre = getApplicationContext().getSharedPreferences("MyPref",
          MODE_PRIVATE);

        // TextUtils.isEmpty treats null and "" alike, so sendToken only ever receives a non-empty
        // stored token.
        if (!TextUtils.isEmpty(sharedPre.getString("token", null))){
            categoryViewModel.sendToken(sharedPre.getString("token", null));
        }

        // Defaults to true: with no stored flag the banner loads, and only a stored false hides
        // both ad views.
        if (sharedPre.getBoolean("ads", true)){
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
            binding.bannerImage.setVisibility(View.VISIBLE);
        }else {
            binding.adView.setVisibility(View.GONE);
            binding.bannerImage.setVisibility(View.GONE);
        }
        // Handed to the layout as its listener variable; the layout's call to onCategoryClick
        // opens the static category list.
        EnterListener enterListener = new EnterListener() {
            @Override
            public void onCategoryClick() {
                startActivity(new Intent(EnterActivity.this, StaticCategoryActivity.class));
            }

        };
        binding.setListener(enterListener);
        binding.setLifecycleOwner(this);
        // Flushes the pending bindings now, so the listener is attached before the first frame.
        binding.executePendingBindings();
        // Must come after setContentView, since it finds the toolbar by id in the inflated layout.
        setupToolbar();
        //purchase
        billingClient = g.a(this).a("removeadusparks")
                .a(new PurchaseListener())
                .a();

        // Set directly on the view rather than through the binding listener; it opens the alarm
        // screen.
        binding.addAlarmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EnterActivity.this, AlarmActivity.class));
            }
        });

    }

    /**
     * billingClient.a() runs on every resume and is paired with billingClient.b() in onPause, so
     * each call runs once per visible period.
     */
    @Override protected void onResume() {
        super.onResume();
        billingClient.a();
    }

    @Override protected void onPause() {
        super.onPause();
        billingClient.b();}
    /**
     * These public handlers take a View and each forward to one billing client call; only
     * onPurchase passes the activity.
     */
    public void onPurchase(View view) {
        billingClient.a(this);
    }
    public void onConsume(View view) {
        billingClient.e();
    }

    public void onSkuDetails(View view) {
        billingClient.c();
    }

    public void onPurchaseDetails(View view) {
        billingClient.d();
    }

    /**
     * The billing client sees the result first. When its call returns true, the superclass is
     * skipped; otherwise default handling continues.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingClient.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Puts the app name into the toolbar's own title TextView and clears the activity title, so
     * the action bar does not draw a second title. Only the up indicator image is set here.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.enter_toolbar);
        TextView toolBarTitle = toolbar.findViewById(R.id.enter_toolbar_title);
        toolBarTitle.setText(getString(R.string.app_name));
        setTitle(null);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu, whose item onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends plain text holding the app name and a fixed link on two lines through ACTION_SEND,
        // then still returns the superclass result.
        if (item.getItemId() == R.id.menu_share_action) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n"+
                    "http://www.app-home.example/");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        }
        return super.onOptionsItemSelected(item);
    }


}
