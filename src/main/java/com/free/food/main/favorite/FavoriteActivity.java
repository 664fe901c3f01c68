/*
 * Lists the favorites for the category id passed in the intent and opens a product detail screen
 * for the chosen entry. Rows built by FavoriteAdapter push their CategoryData into the view
 * model's open-category event. This activity observes that event to start ProductDetailActivity
 * with the item's link. Each non-null emission of the favorites LiveData builds a fresh adapter
 * and hides the progress bar. The shared "ads" preference decides whether a banner and an
 * interstitial load; the interstitial is shown after a detail screen opens and is reloaded
 * whenever it closes.
 */
package com.free.food.main.favorite;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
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
import com.free.food.data.models.CategoryData;
import com.free.food.favorite.FavoriteViewModel;
import com.free.food.main.binding.FavoriteBindingBase;
import com.free.food.main.productdetails.ProductDetailActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.usa.parks.R;

import java.util.List;

public class FavoriteActivity extends AppCompatActivity {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    private FavoriteViewModel viewModel;
    private FavoriteAdapter adapter;
    private FavoriteBindingBase binding;
    /**
     * Read once from the "id" intent extra; it is 0 when the extra is absent.
     */
    private int categoryId;
    /**
     * Stays null when ads are off, and the open-category observer checks for that before showing
     * it.
     */
    private InterstitialAd interstitialAd;

    public static FavoriteViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(
                FavoriteViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite);
        viewModel = obtainViewModel(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        categoryId = getIntent().getIntExtra("id", 0);
        setupToolbar();
        // The load starts before the observers attach. LiveData hands an observer its latest value
        // on registration, so a result set before observe() still arrives.
        loadFavorites();

        // Fires whenever a row pushes a category into the event; a null value is ignored.
        viewModel.getOpenCategoryEvent().observe(this, new Observer<CategoryData>() {
            @Override
            public void onChanged(CategoryData categoryData) {
                if (categoryData != null){
                    Intent intent = new Intent(FavoriteActivity.this, ProductDetailActivity.class);
                    intent.putExtra("link", categoryData.getLink());
                    startActivity(intent);
                    // The ad shows over the newly started detail screen, and only once it has
                    // finished loading; otherwise the tap opens the detail screen without an ad.
                    if (interstitialAd != null){
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                }
            }
        });
        // Each non-null list replaces the adapter entirely; a null list only hides the progress
        // bar and leaves the current list as it was.
        viewModel.getFavorites().observe(this, new Observer<List<CategoryData>>() {
            @Override
            public void onChanged(List<CategoryData> categoryData) {
                if (categoryData != null) {
                    showFavorites(categoryData);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
        SharedPreferences sharedPre = getApplicationContext().getSharedPreferences("MyPref",
                MODE_PRIVATE);
        // Same key and default as EnterActivity: a missing flag means ads are on.
        if (sharedPre.getBoolean("ads", true)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);

            AdRequest interstitialRequest = new AdRequest.Builder().build();
            interstitialAd = new InterstitialAd(this);

            interstitialAd.setAdUnitId(getString(R.string.interstatial));
            interstitialAd.loadAd(interstitialRequest);

            // Loading a new ad in onAdClosed keeps one interstitial ready for the next selection.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    AdRequest interstitialRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(interstitialRequest);
                }

                @Override
                public void onAdLoaded() {

                }
            });
        }else {
            // With ads off only the banner is hidden; interstitialAd stays null, so no
            // interstitial is ever shown.
            binding.adView.setVisibility(View.GONE);
        }
    }
    private void loadFavorites(){
        viewModel.loadFavorites(categoryId);
    }
    private void showFavorites(List<CategoryData> categories){
        ListView listView = binding.favoriteList;
        // The adapter keeps this list reference as given, without copying it.
        adapter = new FavoriteAdapter(categories, viewModel);
        listView.setAdapter(adapter);
        binding.progressBar.setVisibility(View.GONE);
    }
    /**
     * Unlike EnterActivity, this enables the up button, which onOptionsItemSelected handles by
     * finishing.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.favorite_toolbar);
        setTitle(getString(R.string.favorite));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home (up) button closes the screen and consumes the event; other items fall through
        // to the share check and then the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        if (item.getItemId() == R.id.menu_share_action) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" +
                    "http://www.app-home.example/");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }

        return super.onOptionsItemSelected(item);
    }
}
