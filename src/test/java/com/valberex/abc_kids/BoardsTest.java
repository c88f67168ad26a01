/*
 * Robolectric tests of the four sound boards. playsAndLeaves opens a board through the launcher,
 * taps each listed button, checks that the board's private soundPool played the matching raw
 * resource and that the button moved sideways, then taps home and expects the board to finish. The
 * letter-board test also destroys the activity and checks that its pool was released, and the last
 * test checks which letter taps show the interstitial.
 */
package com.valberex.abc_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BoardsTest {

    /** Taps each button of the board, checks that it plays its sound and shakes, then taps home. */
    private static ActivityController<Activity> playsAndLeaves(int launcherButton, int[] buttons, int[] sounds) {
        ActivityController<Activity> screen = Screens.open(launcherButton);
        Activity board = screen.get();
        SoundPool soundPool = ReflectionHelpers.getField(board, "soundPool");
        for (int i = 0; i < buttons.length; i++) {
            Screens.tap(board.findViewById(buttons[i]));
            // buttons and sounds are paired by index, so both arrays must have the same length; a
            // shorter sounds array throws ArrayIndexOutOfBoundsException.
            assertTrue(shadowOf(soundPool).wasResourcePlayed(sounds[i]));
            assertTrue(Screens.shakes(board.findViewById(buttons[i])));
        }
        Screens.tap(board.findViewById(R.id.home));
        assertTrue(board.isFinishing());
        return screen;
    }

    @Test
    public void letterBoard() {
        ActivityController<Activity> screen = playsAndLeaves(R.id.alphabetButton,
                new int[] {R.id.imageButton10, R.id.imageButton17, R.id.imageButton38}, new int[] {R.raw.a, R.raw.g, R.raw.z});
        SoundPool soundPool = ReflectionHelpers.getField(screen.get(), "soundPool");
        screen.pause().stop().destroy();
        // The pool's state is read from the private mState field by reflection, because SoundPool
        // has no public way to ask whether it was released.
        assertEquals("the closed board's sound pool is released", AudioPlaybackConfiguration.PLAYER_STATE_RELEASED,
                (int) ReflectionHelpers.getField(soundPool, "mState"));
    }

    @Test
    public void animalBoard() {
        playsAndLeaves(R.id.animalsButton, new int[] {R.id.imageButton39, R.id.imageButton46},
                new int[] {R.raw.zhorse, R.raw.zduck});
    }

    @Test
    public void instrumentBoard() {
        playsAndLeaves(R.id.instrumentsButton, new int[] {R.id.imageButton47, R.id.imageButton54},
                new int[] {R.raw.ipiano, R.raw.iharp});
    }

    @Test
    public void numberBoardZeroPlaysTen() {
        playsAndLeaves(R.id.numbersButton, new int[] {R.id.imageButton0, R.id.imageButton1, R.id.imageButton9},
                new int[] {R.raw.s10, R.raw.s01, R.raw.s09});
    }

    @Test
    public void countedLetterShowsTheInterstitial() {
        Activity board = Screens.<Activity>open(R.id.alphabetButton).get();
        InterstitialAd ad = ReflectionHelpers.getField(board, "interstitialAd");
        Screens.tap(board.findViewById(R.id.imageButton11));
        // B's tap leaves the stub ad loaded, so no ad was shown. I's tap clears the flag, because
        // the stub's show() sets loaded to false.
        assertTrue("B is not counted", ad.isLoaded());
        Screens.tap(board.findViewById(R.id.imageButton19));
        assertFalse("I shows the ready ad", ad.isLoaded());
    }
}
