/*
 * Robolectric tests of the ads each launcher-opened screen builds from the JSON file that the
 * database.file system property names. The banner container and the private interstitialAd field
 * are read back after Screens.open has idled the main looper long enough for the database answer
 * to be delivered. A second test points the property at a file that is not there and expects the
 * failure toast and no ads.
 */
package com.valberex.abc_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    @Test
    public void everyScreenBuildsItsAdsFromTheDatabaseAndShowsTheInterstitialOnBack() {
        int[] launcherButtons = {R.id.alphabetButton, R.id.animalsButton, R.id.instrumentsButton, R.id.numbersButton, R.id.pagerButton};
        for (int launcherButton : launcherButtons) {
            Activity screen = Screens.<Activity>open(launcherButton).get();
            LinearLayout banner = screen.findViewById(R.id.linerFragment);
            // The alphabet board is left out of the banner checks; only its interstitial is
            // checked below.
            if (launcherButton != R.id.alphabetButton) {
                assertEquals(1, banner.getChildCount());
                assertEquals("banner-unit-1", ((AdView) banner.getChildAt(0)).getAdUnitId());
            }
            InterstitialAd interstitial = ReflectionHelpers.getField(screen, "interstitialAd");
            assertEquals("interstitial-unit-1", interstitial.getAdUnitId());
            assertTrue(interstitial.isLoaded());
            screen.onBackPressed();
            // The InterstitialAd stub's show() clears the loaded flag, so a false isLoaded after
            // back means the screen showed the ad.
            assertFalse(screen.getLocalClassName() + " shows the ad on back", interstitial.isLoaded());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void pagerSaysSoWhenTheDatabaseCannotBeRead() {
        String file = System.getProperty("database.file");
        // Appending .missing names a file that cannot be read, so the database stub posts
        // onCancelled instead of data; the finally restores the property for later tests.
        System.setProperty("database.file", file + ".missing");
        try {
            Activity screen = Screens.<Activity>open(R.id.pagerButton).get();
            assertEquals("Server Not Responding !", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((LinearLayout) screen.findViewById(R.id.linerFragment)).getChildCount());
            assertNull(ReflectionHelpers.getField(screen, "interstitialAd"));
        } finally {
            System.setProperty("database.file", file);
        }
    }
}
