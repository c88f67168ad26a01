// Stand-in for the ad library's AdListener (not served here): the screens override onAdClosed()
// with an empty body, and the plain ad stand-in has no ad events to report.
package com.google.android.gms.ads;

/**
 * Has only onAdClosed, unlike the library class, which also has onAdLoaded, onAdOpened and failure
 * callbacks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
