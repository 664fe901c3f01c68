/*
 * Runs a keyword search. The keyboard's search action sends the trimmed text to SearchViewModel
 * and shows a progress bar, and the view model's result LiveData hides it again. Taps on result
 * rows come back through CategoryViewModel's category event and open ProductDetailActivity with
 * the listing's link. The ad banner follows the shared ads preference.
 */
package com.free.food.main.search;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.free.food.ViewModelFactory;
import com.free.food.categorieslist.CategoryAdapter;
import com.free.food.categorieslist.CategoryViewModel;
import com.free.food.data.models.CategoryData;
import com.free.food.main.binding.SearchBindingBase;
import com.free.food.main.productdetails.ProductDetailActivity;
import com.free.food.search.SearchViewModel;
import com.google.android.gms.ads.AdRequest;
import com.usa.parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the backend's listings for the typed query and lists the results, without stars. A
 * result opens its page.
 */
public class SearchActivity extends AppCompatActivity {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private SearchBindingBase binding;
    /**
     * Kept as a field because the editor callback reaches it after onCreate has returned.
     */
    private SearchViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // Both view models come from the same factory and are scoped to this activity, so they
        // survive configuration changes while it lives.
        viewModel = ViewModelProviders.of(this, factory).get(SearchViewModel.class);
        // The rows report their clicks to this view model's category event.
        CategoryViewModel categoryViewModel = ViewModelProviders.of(this, factory).get(CategoryViewModel.class);
        binding.setViewModel(viewModel);
        // Required for the binding to observe LiveData in the layout. Without it the result list
        // would not update.
        binding.setLifecycleOwner(this);
        // The binding hands each result list to this adapter.
        binding.searchList.setAdapter(new CategoryAdapter(new ArrayList<CategoryData>(), categoryViewModel, true));
        // Runs the pending bindings now instead of on the next frame.
        binding.executePendingBindings();
        // Hidden at start; it shows only while a search is in flight.
        binding.progressBar.setVisibility(View.GONE);

        setTitle(null);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }

        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Trimmed so a query of only spaces counts as empty.
                String query = view.getText().toString().trim();
                // An empty query asks the backend nothing.
                if (actionId != EditorInfo.IME_ACTION_SEARCH || query.isEmpty()) {
                    return false;
                }
                binding.progressBar.setVisibility(View.VISIBLE);
                viewModel.search(query);
                // Returning true consumes the action.
                return true;
            }
        });

        viewModel.getSearchResults().observe(this, new Observer<List<CategoryData>>() {
            @Override
            public void onChanged(List<CategoryData> results) {
                // Any emitted list, including an empty one, hides the spinner.
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        categoryViewModel.getCategoryEvent().observe(this, new Observer<CategoryData>() {
            @Override
            public void onChanged(CategoryData category) {
                // Null values are skipped. No title extra is sent, so the detail screen falls back
                // to the app name.
                if (category != null) {
                    Intent intent = new Intent(SearchActivity.this, ProductDetailActivity.class);
                    intent.putExtra("link", category.getLink());
                    startActivity(intent);
                }
            }
        });

        // Uses the same MyPref ads flag as the detail screen: a missing key counts as true.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        if (sp.getBoolean("ads", true)) {
            binding.adView.loadAd(new AdRequest.Builder().build());
        } else {
            binding.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the search and returns to the screen that opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
