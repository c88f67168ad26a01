// Stand-in for the ad library's AdSize (not served here): g is the standard 320 x 50 dp banner.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize g = new AdSize(320, 50);

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
