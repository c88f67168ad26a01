/*
 * Robolectric tests of the letter pager screen, reading its package-visible pager, mediaPlayer and
 * buttons directly. assertPage is the shared check: it finds the child laid out at the page's
 * offset, matches its drawable to IMAGES and the player's data source to SOUNDS, and expects the
 * player to be started. The tests page with previous and next, try the last page, pause and
 * resume, and page again after the first sound has ended.
 */
package com.valberex.abc_kids;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {
    /**
     * Only the first three pages are listed, so assertPage works only for pages 0 to 2.
     */
    private static final int[] IMAGES = {R.drawable.aa, R.drawable.ab, R.drawable.ac};
    private static final int[] SOUNDS = {R.raw.aa, R.raw.ab, R.raw.ac};

    private static ActivityController<Activity_single_alphabet_pager> open() {
        return Screens.open(R.id.pagerButton);
    }

    /** The pager's page for the current item shows the page's letter, and its sound plays. */
    private static void assertPage(Activity_single_alphabet_pager screen, int page) {
        assertEquals(page, screen.pager.getCurrentItem());
        // The next frame lays the pages out side by side, each a pager's width from the last.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        ImageView image = null;
        for (int i = 0; i < screen.pager.getChildCount(); i++) {
            // Page n sits at left n times the pager's width; for example, page 2 of a 480-pixel
            // pager sits at 960. If no child matches, image stays null and the next line throws.
            if (screen.pager.getChildAt(i).getLeft() == page * screen.pager.getWidth()) {
                image = (ImageView) screen.pager.getChildAt(i);
            }
        }
        assertEquals(IMAGES[page], shadowOf(image.getDrawable()).getCreatedFromResId());
        ShadowMediaPlayer player = shadowOf(screen.mediaPlayer);
        assertEquals(DataSource.toDataSource("android.resource://com.valberex.abc_kids/" + SOUNDS[page]), player.getDataSource());
        assertEquals(State.STARTED, player.getState());
    }

    @Test
    public void pagesWithNextAndPreviousAndOffersTheAdOnTheFourthTap() {
        Activity_single_alphabet_pager screen = open().get();
        assertPage(screen, 0);
        Screens.tap(screen.previousButton);
        // Previous on the first page keeps the pager at page 0, and the sound is still expected to
        // be started.
        assertPage(screen, 0);
        Screens.tap(screen.nextButton);
        assertPage(screen, 1);
        Screens.tap(screen.nextButton);
        assertPage(screen, 2);

        InterstitialAd ad = ReflectionHelpers.getField(screen, "interstitialAd");
        assertTrue(ad.isLoaded());
        Screens.tap(screen.nextButton);
        // The fourth tap, the third next, shows the ad and leaves the page at 2 instead of moving
        // on.
        assertFalse("the fourth tap shows the ad", ad.isLoaded());
        assertPage(screen, 2);

        Screens.tap(screen.previousButton);
        assertPage(screen, 1);
        Screens.tap(screen.homeButton);
        assertEquals(State.STOPPED, shadowOf(screen.mediaPlayer).getState());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nextOnTheLastPageMarksThePreference() {
        Activity_single_alphabet_pager screen = open().get();
        // 25 is the last page, so the pager holds 26 pages. Next there keeps the page and sets the
        // flag that PreferenceHelper writes.
        screen.pager.setCurrentItem(25);
        Screens.tap(screen.nextButton);
        assertEquals(25, screen.pager.getCurrentItem());
        assertTrue(screen.getSharedPreferences(PreferenceHelper.PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean(PreferenceHelper.INITIALIZED, false));
    }

    @Test
    public void soundPausesAndResumesWithTheScreen() {
        ActivityController<Activity_single_alphabet_pager> controller = open();
        controller.pause();
        assertEquals(State.PAUSED, shadowOf(controller.get().mediaPlayer).getState());
        controller.resume();
        assertEquals(State.STARTED, shadowOf(controller.get().mediaPlayer).getState());
    }

    @Test
    public void pagesOnAfterTheFirstSoundHasEnded() {
        ActivityController<Activity_single_alphabet_pager> controller = open();
        Activity_single_alphabet_pager screen = controller.get();
        // Throw on a call that a device refuses in the player's state, as a device does.
        shadowOf(screen.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Two seconds outlast the one-second sounds that Screens sets, so the first sound has
        // completed before the pause and resume. With EMULATE, any player call that is not allowed
        // in that state throws.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.pause().resume();
        Screens.tap(screen.nextButton);
        assertPage(screen, 1);
    }
}
