/*
 * Lists the categories under a parent id taken from the "id" extra. loadCategory shows the
 * progress bar and asks the shared CategoryViewModel to load them. The categories observer then
 * hides both spinners, sorts the list with DateUtils.DateComparator and sets a new adapter.
 * Pull-to-refresh calls loadCategory again with the same id. A category click opens the product
 * detail screen with its link, and a favourite click is passed back to the view model with the
 * current parent id. The menu opens favourites, search or a web page, and ads load unless the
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.free.food.ViewModelFactory;
import com.free.food.categorieslist.CategoryAdapter;
import com.free.food.categorieslist.CategoryViewModel;
import com.free.food.data.models.CategoryData;
import com.free.food.helpers.DateUtils;
import com.free.food.main.binding.HomeBindingBase;
import com.free.food.main.favorite.FavoriteActivity;
import com.free.food.main.productdetails.ProductDetailActivity;
import com.free.food.main.search.SearchActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.usa.parks.R;

import java.util.Collections;
import java.util.List;

public class HomeActivity extends AppCompatActivity {
    private HomeBindingBase binding;
    private CategoryViewModel viewModel;
    private CategoryAdapter adapter;
    private InterstitialAd interstitialAd;

    /**
     * Parent category id from the "id" extra, default 0; used to load, to refresh, to mark
     * favourites and as the extra passed to FavoriteActivity.
     */
    private int categoryId;

    static {
        // Allow vector drawables to be loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Scoped to this activity through ViewModelProviders, so any call here returns the same model,
     * made by the application-wide factory.
     */
    public static CategoryViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication()))
                .get(CategoryViewModel.class);
    }

    /**
     * This code executed when the activity is creating.
     * @param savedInstanceState saved state of the activity.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        viewModel = obtainViewModel(this);
        binding.setViewModel(viewModel);
        // Lets LiveData used in the layout update the bound views while the activity is active.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        //Set action bar and title.
        setupToolbar();

        // Must be read before the first loadCategory call, which uses it.
        categoryId = getIntent().getIntExtra("id", 0);

        //Show the progress bar and load categories data.
        loadCategory(categoryId);

        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A refresh reloads the same parent id; the spinner is stopped by the categories observer.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCategory(categoryId);
            }
        });

        viewModel.getCategoryEvent().observe(this, new Observer<CategoryData>() {
            @Override
            public void onChanged(CategoryData event) {
                // Null events are ignored, so no screen opens.
                if (event != null) {
                    Intent intent = new Intent(HomeActivity.this, ProductDetailActivity.class);
                    intent.putExtra("link", event.getLink());
                    startActivity(intent);
                    // Shown after the detail screen starts, only when ads are on and an
                    // interstitial has loaded.
                    if (interstitialAd != null && interstitialAd.isLoaded())
                        interstitialAd.show();
                }
            }
        });

        //Observing the event of favorite click.
        viewModel.getFavoriteCategoryEvent().observe(this, new Observer<CategoryData>() {
            @Override
            public void onChanged(CategoryData event) {
                // A non-null event marks that category as a favourite under the current parent; a
                // null event only hides the progress bar.
                if (event != null)
                    viewModel.setCategoryFavorite(event, categoryId);
                else
                    binding.progressBar.setVisibility(View.GONE);
            }
        });

        //Observing categories data.
        viewModel.getCategories().observe(this, new Observer<List<CategoryData>>() {
            @Override
            public void onChanged(List<CategoryData> categoriesList) {
                // Both loading indicators are cleared on every emission, including a null or empty
                // one, so the spinners stop even when no data comes back.
                binding.refreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                // A null or empty list leaves the adapter already shown in place.
                if (categoriesList != null && !categoriesList.isEmpty()) {
                    // The sort changes the list instance delivered by the LiveData before it is
                    // handed to the adapter.
                    Collections.sort(categoriesList, new DateUtils.DateComparator());
                    showCategories(categoriesList);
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

            interstitialAd = new InterstitialAd(HomeActivity.this);
            interstitialAd.setAdUnitId(getString(R.string.interstatial));
            interstitialAd.loadAd(interstitialRequest);

            // A new interstitial is requested after each one closes, so the next navigation can
            // show one.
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
        } else
            binding.adView.setVisibility(View.GONE);
    }

    /**
     * Shows the progress bar and load categories data.
     *
     * @param id parent category identifier.
     */
    private void loadCategory(int id) {
        // The progress bar is shown here and hidden again by the categories observer once data
        // comes back.
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.loadCategories(id);
    }

    /**
     * Set the categories list data on the list view.
     * @param categories list of categories.
     */
    private void showCategories(List<CategoryData> categories) {
        ListView listView = binding.categoryList;
        // A new adapter is built for each list, sharing the view model so row clicks come back as
        // view model events.
        adapter = new CategoryAdapter(categories, viewModel, false);
        listView.setAdapter(adapter);
    }

    /**
     * Set the action bar and title for the app.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.home_toolbar);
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
        // The menu_info menu supplies the favourites, web page and search items handled below.
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * This method executed when the options menu item clicked.
     *
     * @param item of type {@link MenuItem}
     * @return true if the menu item is selected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            // Opens favourites for the same parent id, then shows an interstitial if one is
            // loaded.
            case R.id.menu_fav_action:
                Intent intent = new Intent(HomeActivity.this, FavoriteActivity.class);
                intent.putExtra("id", categoryId);
                startActivity(intent);
                if (interstitialAd != null && interstitialAd.isLoaded())
                    interstitialAd.show();
                break;
            // Opens a fixed web page in an external viewer through ACTION_VIEW.
            case R.id.menu_store_action:
                Intent launchNewIntent = new Intent(Intent.ACTION_VIEW);
                launchNewIntent.setData(Uri.parse("http://publisher.example/privacy-policy/"));
                startActivity(launchNewIntent);
                break;
            // Opens search with no extras, then shows an interstitial if one is loaded.
            case R.id.menu_search_action:
                startActivity(new Intent(this, SearchActivity.class));
                if (interstitialAd != null && interstitialAd.isLoaded())
                    interstitialAd.show();
                break;
        }

        // All items except Home also reach the superclass.
        return super.onOptionsItemSelected(item);
    }

}
