// Stand-in for the ad library's InterstitialAd (not served here): a plain ad that is ready once
// loaded with a unit id, and used up once shown. No ad is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    /** The loaded ad: a() says whether it is ready, c() shows it. */
    public final Ad a = new Ad();
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        a.ready = adUnitId != null;
    }

    public void setAdListener(AdListener adListener) {
    }

    public static final class Ad {
        private boolean ready;

        public boolean a() {
            return ready;
        }

        public void c() {
            ready = false;
        }
    }
}
