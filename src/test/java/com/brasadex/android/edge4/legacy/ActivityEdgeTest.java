package com.brasadex.android.edge4.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brasadex.android.edge4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class ActivityEdgeTest {
    @Test
    public void launchShowsTheSettingsScreen() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + context.getString(R.string._prefs), Context.MODE_PRIVATE);
        prefs.edit().putBoolean(context.getString(R.string.pref_first_time_activity), false).commit();

        ActivityEdge activity = Robolectric.buildActivity(ActivityEdge.class).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SettingsFragment);
        TextView status = activity.findViewById(R.id.start_stop_text);
        assertEquals(context.getString(R.string.launcher_stopped), status.getText().toString());
    }
}
