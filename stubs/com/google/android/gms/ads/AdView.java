// Stand-in for the ad library's banner AdView (not served here): a plain placeholder that shows
// "Ad" and its unit id in a box of the banner's size once loaded. No ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Extends TextView, unlike the library's AdView, which is a ViewGroup, and loadAd never checks
 * that the size and unit id were set first.
 */
public final class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize adSize) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        setMinimumWidth(metrics.widthPixels);
        setMinimumHeight(Math.round(adSize.heightDp * metrics.density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.rgb(255, 224, 130));
        setTextColor(Color.BLACK);
        setText("Ad: " + adUnitId);
    }
}
