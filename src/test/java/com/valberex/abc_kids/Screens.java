/*
 * Drives the app through Robolectric. open fixes the media length and the frame clock, starts the
 * launcher from the package's launch intent, taps a button, and builds the activity from the
 * intent that the launcher recorded. It then idles the main looper so posted work runs. tap and
 * shakes act on views of that screen.
 */
package com.valberex.abc_kids;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Starts the app as the launcher does, and taps its views as a finger would. */
final class Screens {
    private Screens() {
    }

    /** The activity that the manifest's launch intent names, started from that intent. */
    static Activity launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
    }

    /** The screen that the launcher's button opens, started from the intent the launcher sent. */
    static <T extends Activity> ActivityController<T> open(int launcherButton) {
        // Every sound lasts one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Animation frames come only as the test moves the clock on, so a shake can be watched.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Activity launcher = launcher();
        tap(launcher.findViewById(launcherButton));
        ActivityController<T> screen = start(shadowOf(launcher).getNextStartedActivity());
        // Runs the first frames and what the screen posted to the main thread: the database's
        // answer among it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            // The class is loaded from the intent's component name, so an intent without a
            // component throws NullPointerException here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() drives the activity through create, start, postCreate and resume and makes
            // it visible, so the returned screen is already showing.
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void tap(View view) {
        // A DOWN and then an UP at the view's own 0,0 corner, which lies inside its bounds, so
        // both touch listeners and click handling see a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Whether the view is seen moving sideways within the next second. */
    static boolean shakes(View view) {
        // Checks every 20 ms for one second, 50 checks in all, and returns at the first nonzero
        // translation. A shake that starts and ends between two checks is missed.
        for (int ms = 0; ms < 1000; ms += 20) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (view.getTranslationX() != 0) {
                return true;
            }
        }
        return false;
    }
}
