// Stand-in for the ad library's InterstitialAd (not served here): a plain ad that is ready once
// loaded with a unit id, and used up once shown. No ad is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * setAdListener drops its listener, so onAdClosed never runs, unlike the library; show() only
 * clears the loaded flag.
 */
public final class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = adUnitId != null;
    }

    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
