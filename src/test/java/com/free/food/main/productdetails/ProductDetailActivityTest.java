/*
 * Checks that the detail screen loads its link extra into the web view and keeps the progress view
 * visible until the web view client reports the page finished. After that the progress view is
 * gone and the screen title reads US Parks.
 */
package com.free.food.main.productdetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.free.food.AppTestSupport;
import com.usa.parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest extends AppTestSupport {

    @Test
    public void theLinkIsShownInTheWebViewWithProgressUntilDone() {
        ProductDetailActivity activity = launch(ProductDetailActivity.class,
                new Intent(app, ProductDetailActivity.class).putExtra("link", "https://parks.example/listing/301"));

        WebView page = activity.findViewById(R.id.detail_webview);
        // Robolectric's web view shadow records the last URL passed to loadUrl, so the load can be
        // seen without a network.
        assertEquals("https://parks.example/listing/301", shadowOf(page).getLastLoadedUrl());
        View progress = activity.findViewById(R.id.detail_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The web view here loads nothing; it tells its client that the page is done.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://parks.example/listing/301");
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("US Parks", activity.getTitle().toString());
    }
}
