package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' full-screen ad: no ad service answers, so it is never loaded
 * and never shows.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * This stub always returns false, while the Google Mobile Ads isLoaded returns true once an ad
     * has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
