package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' banner view (the ad service is not part of this build): a view
 * that layouts can hold and that shows no ad, so it takes no room.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The body is empty in this stub, while the Google Mobile Ads loadAd requests a banner and
     * shows it in the view.
     */
    public void loadAd(AdRequest request) {
    }
}
