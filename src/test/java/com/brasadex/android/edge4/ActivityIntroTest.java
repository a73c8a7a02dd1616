/*
 * Checks that pressing the intro's next button through to the last slide ends the first run and
 * opens the settings activity.
 */
package com.brasadex.android.edge4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityIntroTest {
    @Test
    public void doneOnLastSlideClearsFirstRunFlagAndOpensActivityEdge() {
        ActivityIntro activity = Robolectric.buildActivity(ActivityIntro.class).setup().get();
        Button next = activity.findViewById(R.id.intro_next);
        // The first click moves from the first slide to the second.
        next.performClick();
        // The idle lets the pager settle, so the second click is handled on the last slide, where
        // the button finishes the intro.
        shadowOf(Looper.getMainLooper()).idle();
        next.performClick();

        // The default true makes the test fail if the flag was never written.
        assertFalse(activity.getSharedPreferences(
                activity.getPackageName() + activity.getString(R.string._prefs), Context.MODE_PRIVATE)
                .getBoolean(activity.getString(R.string.pref_first_time_activity), true));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started activity is matched by its class name string.
        assertEquals("com.brasadex.android.edge4.legacy.ActivityEdge", started.getComponent().getClassName());
    }
}
