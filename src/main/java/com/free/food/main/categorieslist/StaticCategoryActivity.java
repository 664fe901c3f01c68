/*
 * Top-level menu with two fixed titles shown through TextItemAdapter. It loads nothing from the
 * view model; it only watches the view model's position event to learn which row was clicked. A
 * click opens StaticSubCategoryActivity with a one-based "position" and that row's title. Ads load
 * unless the "ads" preference is false, and an interstitial is shown after navigating if one has
 * loaded.
 */
package com.free.food.main.categorieslist;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.free.food.ViewModelFactory;
import com.free.food.categorieslist.CategoryViewModel;
import com.free.food.main.binding.StaticCategoryBindingBase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.usa.parks.R;

import java.util.ArrayList;
import java.util.List;

public class StaticCategoryActivity extends AppCompatActivity {
    private StaticCategoryBindingBase binding;
    private CategoryViewModel viewModel;
    private TextItemAdapter adapter;
    private InterstitialAd interstitialAd;

    /**
     * The list order matters: the clicked row's position is used as an index into this list.
     */
    private List<String> titles = new ArrayList<>();

    static {
        // Allow vector drawables to be loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Scoped to this activity through ViewModelProviders, so the adapter and this screen share one
     * model instance.
     */
    public static CategoryViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication()))
                .get(CategoryViewModel.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_category);
        viewModel = obtainViewModel(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        setupToolbar();

        // Added on every onCreate, and the list is new for each activity instance, so it holds
        // exactly these two titles.
        titles.add("Parks & Attractions  50 States");
        titles.add("USEFUL LINKS");

        // The titles are shown right away; unlike the other screens, no load request is made.
        showTitles(titles);

        //Observing the clicked item position to show the detailed category.
        viewModel.getPositionEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Null positions are ignored.
                if (position != null) {
                    Intent intent = new Intent(StaticCategoryActivity.this, StaticSubCategoryActivity.class);
                    // The position sent is one-based; for example, the first row (index 0) sends 1
                    // along with the first title.
                    intent.putExtra("position", position + 1);
                    intent.putExtra("title", titles.get(position));
                    startActivity(intent);
                    // Shown only when ads are on and an interstitial has loaded.
                    if (interstitialAd != null && interstitialAd.isLoaded())
                        interstitialAd.show();
                }
            }
        });

        //Show the ads unless they are disabled in the preferences.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // The preference defaults to true; with it false, the banner is hidden and interstitialAd
        // stays null.
        if (sp.getBoolean("ads", true)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);

            AdRequest interstitialRequest = new AdRequest.Builder().build();

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstatial));
            interstitialAd.loadAd(interstitialRequest);

            // Each closed interstitial triggers a new request, so a later click can show one.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                }

                @Override
                public void onAdLoaded() {
                }
            });
        } else {
            binding.adView.setVisibility(View.GONE);
        }
    }

    /**
     * Show the titles list on the list view.
     *
     * @param titles list of titles.
     */
    private void showTitles(List<String> titles) {
        ListView listView = binding.categoryList;
        adapter = new TextItemAdapter(titles, viewModel);
        listView.setAdapter(adapter);
    }

    /**
     * Setup the app toolbar.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.static_category_toolbar);
        setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The privacy_menu menu supplies the item handled below.
        getMenuInflater().inflate(R.menu.privacy_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            // Opens a fixed web page in an external viewer through ACTION_VIEW; the call then
            // reaches the superclass.
            case R.id.menu_store_action:
                Intent launchNewIntent = new Intent(Intent.ACTION_VIEW);
                launchNewIntent.setData(Uri.parse("http://publisher.example/privacy-policy/"));
                startActivity(launchNewIntent);
                break;

        }

        return super.onOptionsItemSelected(item);
    }


}
