// Stand-in for the ad library's AdRequest (not served here): a plain request with nothing in it.
package com.google.android.gms.ads;

/**
 * The Builder offers only build(), unlike the library's, which also sets keywords and other
 * targeting.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
