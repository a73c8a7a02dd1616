/*
 * Runs a two-slide introduction, and when the base class's finishIntro runs, stores a false
 * first-time flag in shared preferences and starts ActivityEdge.
 */
package com.brasadex.android.edge4;

import android.content.Intent;
import android.os.Bundle;

import com.brasadex.android.edge4.legacy.ActivityEdge;

import slides.IntroFirstSlide;
import slides.IntroSecondSlide;

public class ActivityIntro extends intro.BaseIntroActivity {
    @Override
    public void setupIntro() {
        super.setupIntro();
    }

    @Override
    public void finishIntro() {
        super.finishIntro();
        // The preferences file name joins the package name with a string resource, and apply
        // writes the flag asynchronously so finishing is not blocked on disk.
        getSharedPreferences(
                getPackageName() + getString(R.string._prefs),
                MODE_MULTI_PROCESS)
                .edit()
                .putBoolean(
                        getString(R.string.pref_first_time_activity),
                        false)
                .apply();
        startActivity(
                new Intent(ActivityIntro.this, ActivityEdge.class)
        );

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupIntro();
        addSlide(new IntroFirstSlide());
        addSlide(new IntroSecondSlide());
    }
}
