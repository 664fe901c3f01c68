/*
 * Opens a web page whose address arrives in the starting intent and shows it under a toolbar. The
 * toolbar is titled from the intent when a title is sent, otherwise with the app name. A banner ad
 * is loaded unless the stored ads preference is off; otherwise the banner is removed.
 */
package com.free.food.main.productdetails;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.free.food.main.binding.DetailBindingBase;
import com.google.android.gms.ads.AdRequest;
import com.usa.parks.R;

/**
 * Shows the page of the "link" extra in the web view; the progress bar goes when the page is done.
 */
public class ProductDetailActivity extends AppCompatActivity {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Kept as a field because the WebViewClient callback reaches the progress bar through it after
     * onCreate has returned.
     */
    private DetailBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);

        // Some screens send a title with the link; the others get the app name.
        String title = getIntent().getStringExtra("title");
        setTitle(title != null ? title : getString(R.string.app_name));
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }

        // Setting a client keeps followed links inside this web view instead of handing them to
        // another app. Its finish callback also hides the spinner.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("link"));

        // The ads flag lives in the app-wide MyPref file. A missing key counts as true, so ads
        // show until something stores false.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        if (sp.getBoolean("ads", true)) {
            binding.adView.loadAd(new AdRequest.Builder().build());
        } else {
            // GONE rather than INVISIBLE, so the banner's space is given back to the layout.
            binding.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen and returns to the one that opened it. Returning true stops further
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
