/*
 * Shows the saved favourite sub categories for the section whose index arrives in the "position"
 * extra. onCreate binds the layout to the shared CategoryViewModel and watches two LiveData
 * streams: the sub category list, which rebuilds the adapter, and click events, which start
 * navigation. onResume asks the view model to reload favourites each time the screen returns, and
 * that feeds the list observer. Clicked ids below 5 open the product detail screen with one of
 * five fixed links chosen by id. Other ids open HomeActivity with the id. Ads load unless the
 * "ads" preference is false.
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
import com.free.food.data.models.SubCategoryData;
import com.free.food.main.binding.ActivitySubCategoryBinding;
import com.free.food.main.productdetails.ProductDetailActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.usa.parks.R;

import java.util.ArrayList;
import java.util.List;

public class FavoriteSubCategoryActivity extends AppCompatActivity {
    private ActivitySubCategoryBinding binding;
    private CategoryViewModel viewModel;
    private SubCategoryListAdapter adapter;
    private InterstitialAd interstitialAd;
    /**
     * Read from the "position" extra, default 0, and passed to the favourites load on every
     * resume.
     */
    private int position;
    /**
     * Indexed by sub category id, so ids 0 to 4 select these five entries in order.
     */
    private List<String> links;

    static {
        // Allow vector drawables to be loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * ViewModelProviders scopes the model to the activity, so repeated calls in one activity give
     * the same instance, built by the application-wide factory.
     */
    public static CategoryViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication()))
                .get(CategoryViewModel.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_sub_category);
        viewModel = obtainViewModel(this);
        binding.setViewModel(viewModel);
        // With a lifecycle owner set, LiveData used in the layout updates the bound views while
        // the activity is active.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        position = getIntent().getIntExtra("position", 0);

        setupToolbar();

        links = new ArrayList<>();
        links.add("http://one.portal.example");
        links.add("http://second-site.example");
        links.add("http://three.portal.example/");
        links.add("http://four.portal.example/");
        links.add("http://portal.example/");

        //Observing the sub category click events.
        viewModel.getSubCategoryEvent().observe(this, new Observer<SubCategoryData>() {
            @Override
            public void onChanged(SubCategoryData category) {
                Intent intent;
                // For example, id 2 opens the detail screen with the third link in the list, while
                // id 7 opens HomeActivity with "id" 7.
                if (category.getId() < 5) {
                    intent = new Intent(FavoriteSubCategoryActivity.this, ProductDetailActivity.class);
                    intent.putExtra("link",links.get(category.getId()));
                } else {
                    intent = new Intent(FavoriteSubCategoryActivity.this, HomeActivity.class);
                    intent.putExtra("id", category.getId());
                }
                // Both branches carry the sub category's name as the "title" extra.
                intent.putExtra("title", category.getName());
                startActivity(intent);
                // The interstitial is null when ads are turned off, so it is shown only when ads
                // are on and one has finished loading.
                if (interstitialAd != null && interstitialAd.isLoaded())
                    interstitialAd.show();
            }
        });

        //Observing the sub categories.
        viewModel.getSubCategories().observe(this, new Observer<List<SubCategoryData>>() {
            @Override
            public void onChanged(List<SubCategoryData> categories) {
                // A null list is ignored, so the adapter already shown stays.
                if (categories != null)
                    showSubCategories(categories);
            }
        });

        //Show the ads unless they are disabled in the preferences.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // The preference defaults to true, so ads show unless it has been saved as false.
        if (sp.getBoolean("ads", true)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);

            AdRequest interstitialRequest = new AdRequest.Builder().build();

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstatial));
            interstitialAd.loadAd(interstitialRequest);

            // After each interstitial is closed, a new one is requested, so a later click has one
            // ready.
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
            // With ads turned off, the banner is hidden and interstitialAd stays null.
            binding.adView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, so favourites changed elsewhere are shown
        // again.
        viewModel.loadFavoriteSubCategories(position);
    }

    /**
     * Show the sub categories list on the list view.
     *
     * @param categories list of sub categories.
     */
    private void showSubCategories(List<SubCategoryData> categories) {
        ListView listView = binding.listCategories;
        // A new adapter is made for each list the view model emits.
        adapter = new SubCategoryListAdapter(categories, viewModel);
        listView.setAdapter(adapter);
    }

    /**
     * Setup the app toolbar.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.static_sub_category_toolbar);
        // The title is set before the toolbar becomes the action bar.
        setTitle(getString(R.string.fav_category));
        setSupportActionBar(toolbar);
        // getSupportActionBar is null-checked before the back arrow and its custom icon are set
        // up.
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
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            // This item opens a fixed web page in an external viewer through ACTION_VIEW.
            case R.id.menu_share_action:
                Intent launchNewIntent = new Intent(Intent.ACTION_VIEW);
                launchNewIntent.setData(Uri.parse("http://publisher.example/privacy-policy/"));
                startActivity(launchNewIntent);
                break;

        }

        // The share item and any unknown item also reach the superclass.
        return super.onOptionsItemSelected(item);
    }


}
