/*
 * Lists either five featured link entries or a set of entries named after US states, chosen by the
 * "position" extra, and routes taps on them. Both lists are built in memory first, and then the
 * observers are attached. Subcategory data loaded in onResume is shown through
 * StarredSubCategoryAdapter, or, when it arrives null or empty, the matching built-in list goes to
 * fillSubCategories instead. Row taps open a link detail screen for featured ids below 5 or the
 * home screen for other ids, and favorite taps are written back with a type number. Banner and
 * interstitial ads load unless a stored preference turns them off.
 */
package com.free.food.main.categorieslist;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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
import com.google.android.gms.ads.InterstitialAd;
import com.usa.parks.R;

import java.util.ArrayList;
import java.util.List;

public class StaticSubCategoryActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Shared with the adapter built in showSubCategories, whose row taps post to this view model's
     * events that onCreate observes.
     */
    private CategoryViewModel viewModel;
    private ActivitySubCategoryBinding binding;
    private StarredSubCategoryAdapter adapter;
    /**
     * Parallel to links: the entry at index i opens the link at index i. Its ids 0 to 4 are
     * exactly what the id < 5 checks pick out.
     */
    private List<SubCategoryData> featuredSubCategories;
    private List<String> links;
    private List<SubCategoryData> allSubCategories;
    /**
     * Selects the list: 2 means the featured list and any other value the state list. It is also
     * passed to the view model's loadSubCategories and on to the favorites screen.
     */
    private int position;
    private String title;
    /**
     * Stays null when ads are turned off, which the click handler checks before showing it.
     */
    private InterstitialAd interstitialAd;

    static {
        // Must take effect before any views inflate, so it sits in the static initializer, which
        // runs once when the class loads.
        android.support.v7.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Scopes the view model to the given activity through the shared factory, so this screen gets
     * the same instance back when it is recreated, and the adapter is handed that same instance.
     */
    public static CategoryViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(CategoryViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_static_sub_category);
        viewModel = obtainViewModel(this);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Forces the initial binding now instead of waiting for the next frame.
        binding.executePendingBindings();

        // A missing "position" extra defaults to 0, which selects the state list; a missing title
        // leaves the title null.
        position = getIntent().getIntExtra("position", 0);
        title = getIntent().getStringExtra("title");

        setupToolbar();

        // Must run before the observers below are attached, because their callbacks read
        // featuredSubCategories, links and allSubCategories.
        loadSubCategories();

        //Listening on subcategory click
        viewModel.getSubCategoryEvent().observe(this, new Observer<SubCategoryData>() {
            @Override
            public void onChanged(SubCategoryData subCategoryData) {
                Intent intent;
                // Ids 0 to 4 are the featured entries; every id in the state list is 12 or more,
                // so those go to the else branch.
                if (subCategoryData.getId() < 5) {
                    intent = new Intent(StaticSubCategoryActivity.this, ProductDetailActivity.class);
                    // Finds the tapped item's index in the featured list and takes the link at the
                    // same index; for example, id 2 sits at index 2 and gets the third link with
                    // the title "US National Parks". If no id matches, the intent carries no link
                    // or title.
                    for (int index = 0; index < featuredSubCategories.size(); index++) {
                        // Compares unboxed values, because == on two Integer objects compares
                        // references.
                        if (featuredSubCategories.get(index).getId().intValue() == subCategoryData.getId().intValue()) {
                            intent.putExtra("link", links.get(index));
                            intent.putExtra("title", featuredSubCategories.get(index).getName());
                            break;
                        }
                    }
                } else {
                    intent = new Intent(StaticSubCategoryActivity.this, HomeActivity.class);
                    intent.putExtra("id", subCategoryData.getId());
                    intent.putExtra("title", subCategoryData.getName());
                }
                startActivity(intent);
                // The interstitial is shown after the next screen is started, and only if one has
                // finished loading.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

        //Listening on favorite button click
        viewModel.getFavoriteSubCategoryEvent().observe(this, new Observer<SubCategoryData>() {
            @Override
            public void onChanged(SubCategoryData subCategoryData) {
                // Featured ids are stored with type 2 and state ids with type 1, the same numbers
                // passed to fillSubCategories. An id of 5 or more that is not in
                // allSubCategories changes nothing.
                if (subCategoryData.getId() < 5) {
                    viewModel.setSubCategoryFavorite(subCategoryData, 2);
                    return;
                }
                for (SubCategoryData item : allSubCategories) {
                    if (item.getId().intValue() == subCategoryData.getId().intValue()) {
                        viewModel.setSubCategoryFavorite(subCategoryData, 1);
                        return;
                    }
                }
            }
        });

        //Subscribing for subcategory data changes
        viewModel.getSubCategories().observe(this, new Observer<List<SubCategoryData>>() {
            @Override
            public void onChanged(List<SubCategoryData> subCategoryData) {
                // Null or empty data makes the observer seed the view model with the built-in list
                // for the current position instead of drawing anything: type 2 for the featured
                // list, type 1 for the state list.
                if (subCategoryData == null || subCategoryData.isEmpty()) {
                    if (position == 2) {
                        viewModel.fillSubCategories(featuredSubCategories, 2);
                    } else {
                        viewModel.fillSubCategories(allSubCategories, 1);
                    }
                } else {
                    // Non-empty data rebuilds the adapter from scratch on each change.
                    showSubCategories(subCategoryData);
                }
            }
        });

        // An absent "ads" flag counts as true, so ads load unless the flag was stored as false.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        if (preferences.getBoolean("ads", true)) {
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
            com.google.android.gms.ads.AdRequest interstitialAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            interstitialAd = new InterstitialAd(this);
            // The ad unit id comes from a string resource.
            interstitialAd.setAdUnitId(getString(R.string.interstatial));
            interstitialAd.loadAd(interstitialAdRequest);
            interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    // Each closed interstitial is replaced by a fresh request, so a later row tap
                    // can show a new one.
                    com.google.android.gms.ads.AdRequest interstitialAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                    interstitialAd.loadAd(interstitialAdRequest);
                }
            });
        } else {
            // Only the banner is hidden here; interstitialAd stays null, so no interstitial is
            // ever shown.
            binding.adView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the view model to load data for the current position each time the screen resumes,
        // including on return from the favorites or detail screens; the result arrives through the
        // getSubCategories observer.
        viewModel.loadSubCategories(position);
    }

    private void showSubCategories(List<SubCategoryData> categoriesList) {
        ListView listView = binding.listCategories;
        // A new adapter is built for each list the observer delivers rather than updating the old
        // one.
        adapter = new StarredSubCategoryAdapter(categoriesList, viewModel);
        listView.setAdapter(adapter);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.static_sub_category_toolbar);
        // Uses the title extra read in onCreate, so setupToolbar must be called after that read.
        setTitle(title);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, hence the check before the back arrow is
        // configured.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.privacy_favorite, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_fav_action:
                Intent favoriteIntent = new Intent(this, FavoriteSubCategoryActivity.class);
                // Passes the current position on to the favorites screen.
                favoriteIntent.putExtra("position", position);
                startActivity(favoriteIntent);
                // Both non-home items break out and reach the superclass call, whose result is
                // returned.
                break;
            case R.id.menu_store_action:
                // Opens the privacy policy page in whichever app handles web links.
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                privacyIntent.setData(Uri.parse("http://parks-app.example/privacy-policy/"));
                startActivity(privacyIntent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadSubCategories() {
        // Rebuilt from scratch on each call; ids 0 to 4 match both the list order and the indices
        // in links.
        featuredSubCategories = new ArrayList<>();
        featuredSubCategories.add(new SubCategoryData("US Travel & Tourism Sites", 0));
        featuredSubCategories.add(new SubCategoryData("Find a State Park", 1));
        featuredSubCategories.add(new SubCategoryData("US National Parks", 2));
        featuredSubCategories.add(new SubCategoryData("Low Cost Apartment Listings", 3));
        featuredSubCategories.add(new SubCategoryData("Food Bank/ Food Pantry Listings", 4));

        // Must keep the same order and length as featuredSubCategories, since taps look up the
        // link by the featured item's index.
        links = new ArrayList<>();
        links.add("https://www.usa.gov/state-travel-and-tourism");
        links.add("https://www.stateparks.org/");
        links.add("https://www.nps.gov/index.htm");
        links.add("http://housing.free-benefits.com/");
        links.add("http://free-benefits.com/");

        // Entries reach fillSubCategories in this order, and ids are not ascending: the last
        // entry's 110 is below the 119 before it.
        allSubCategories = new ArrayList<>();
        allSubCategories.add(new SubCategoryData("Alabama-Parks & Attractions", 12));
        allSubCategories.add(new SubCategoryData("Alaska-Parks & Attractions", 13));
        allSubCategories.add(new SubCategoryData("Arizona-Parks & Attractions", 14));
        allSubCategories.add(new SubCategoryData("Arkansas-Parks & Attractions", 16));
        allSubCategories.add(new SubCategoryData("California-Parks & Attractions", 23));
        allSubCategories.add(new SubCategoryData("Colorado-Parks & Attractions", 26));
        allSubCategories.add(new SubCategoryData("Connecticut-Parks & Attractions", 27));
        allSubCategories.add(new SubCategoryData("Delaware-Parks & Attractions", 28));
        allSubCategories.add(new SubCategoryData("District of Columbia-Parks & Attractions", 29));
        allSubCategories.add(new SubCategoryData("Florida-Parks & Attractions", 31));
        allSubCategories.add(new SubCategoryData("Georgia-Parks & Attractions", 37));
        allSubCategories.add(new SubCategoryData("Hawaii-Parks & Attractions", 41));
        allSubCategories.add(new SubCategoryData("Idaho-Parks & Attractions", 67));
        allSubCategories.add(new SubCategoryData("Illinois-Parks & Attractions", 68));
        allSubCategories.add(new SubCategoryData("Indiana-Parks & Attractions", 69));
        allSubCategories.add(new SubCategoryData("Iowa-Parks & Attractions", 70));
        allSubCategories.add(new SubCategoryData("Kansas-Parks & Attractions", 71));
        allSubCategories.add(new SubCategoryData("Kentucky-Parks & Attractions", 72));
        allSubCategories.add(new SubCategoryData("Louisiana-Parks & Attractions", 73));
        allSubCategories.add(new SubCategoryData("Maine-Parks & Attractions", 75));
        allSubCategories.add(new SubCategoryData("Maryland-Parks & Attractions", 76));
        allSubCategories.add(new SubCategoryData("Massachusetts-Parks & Attractions", 77));
        allSubCategories.add(new SubCategoryData("Michigan-Parks & Attractions", 79));
        allSubCategories.add(new SubCategoryData("Minnesota-Parks & Attractions", 80));
        allSubCategories.add(new SubCategoryData("Mississippi-Parks & Attractions", 81));
        allSubCategories.add(new SubCategoryData("Missouri-Parks & Attractions", 82));
        allSubCategories.add(new SubCategoryData("Montana-Parks & Attractions", 83));
        allSubCategories.add(new SubCategoryData("Nebraska-Parks & Attractions", 84));
        allSubCategories.add(new SubCategoryData("Nevada-Parks & Attractions", 85));
        allSubCategories.add(new SubCategoryData("New Hampshire-Parks & Attractions", 86));
        allSubCategories.add(new SubCategoryData("New Jersey-Parks & Attractions", 87));
        allSubCategories.add(new SubCategoryData("New Mexico-Parks & Attractions", 88));
        allSubCategories.add(new SubCategoryData("New York-Parks & Attractions", 89));
        allSubCategories.add(new SubCategoryData("North Carolina-Parks & Attractions", 90));
        allSubCategories.add(new SubCategoryData("North Dakota-Parks & Attractions", 91));
        allSubCategories.add(new SubCategoryData("Ohio-Parks & Attractions", 92));
        allSubCategories.add(new SubCategoryData("Oklahoma-Parks & Attractions", 93));
        allSubCategories.add(new SubCategoryData("Oregon-Parks & Attractions", 94));
        allSubCategories.add(new SubCategoryData("Pennsylvania-Parks & Attractions", 95));
        allSubCategories.add(new SubCategoryData("Rhode Island-Parks & Attractions", 100));
        allSubCategories.add(new SubCategoryData("South Carolina-Parks & Attractions", 105));
        allSubCategories.add(new SubCategoryData("South Dakota-Parks & Attractions", 106));
        allSubCategories.add(new SubCategoryData("Tennessee-Parks & Attractions", 108));
        allSubCategories.add(new SubCategoryData("Texas-Parks & Attractions", 109));
        allSubCategories.add(new SubCategoryData("Utah-Parks & Attractions", 111));
        allSubCategories.add(new SubCategoryData("Vermont-Parks & Attractions", 113));
        allSubCategories.add(new SubCategoryData("Virginia-Parks & Attractions", 114));
        allSubCategories.add(new SubCategoryData("Washington-Parks & Attractions", 115));
        allSubCategories.add(new SubCategoryData("West Virginia-Parks & Attractions", 117));
        allSubCategories.add(new SubCategoryData("Wisconsin-Parks & Attractions", 118));
        allSubCategories.add(new SubCategoryData("Wyoming-Parks & Attractions", 119));
        allSubCategories.add(new SubCategoryData("US Territories-Parks & Attractions", 110));
    }
}
