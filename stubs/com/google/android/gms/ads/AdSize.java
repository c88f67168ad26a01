// Stand-in for the ad library's AdSize (not served here): SMART_BANNER is the banner as wide as the
// screen and 50 dp high, as on a phone.
package com.google.android.gms.ads;

/**
 * SMART_BANNER is always 50 dp high, while the library's smart banner is 32, 50 or 90 dp depending
 * on screen height.
 */
public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
