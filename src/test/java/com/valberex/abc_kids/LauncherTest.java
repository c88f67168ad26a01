/*
 * Checks the button-to-screen mapping against MainActivity's switch. The two arrays are paired by
 * index, so a button that is added or moved must go at the same position in both. Each screen must
 * be running when it opens and finishing after back.
 */
package com.valberex.abc_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** The launcher, started from the launch intent, opens each screen; back leaves it again. */
    @Test
    public void launcherOpensEachScreenFromItsButton() {
        int[] buttons = {R.id.alphabetButton, R.id.animalsButton, R.id.instrumentsButton, R.id.numbersButton, R.id.pagerButton};
        Class<?>[] screens = {Activity_Alphabet.class, Activity_Animals.class, Activity_Instruments.class,
                Activity_Numbers.class, Activity_single_alphabet_pager.class};
        for (int i = 0; i < buttons.length; i++) {
            Activity screen = Screens.<Activity>open(buttons[i]).get();
            assertEquals(screens[i], screen.getClass());
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }
}
