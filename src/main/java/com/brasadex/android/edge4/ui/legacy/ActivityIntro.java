package com.brasadex.android.edge4.ui.legacy;

import E1.IntroPageOne;
import E1.IntroPageTwo;
import G1.IntroBaseActivity;
import x1.StringRes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brasadex.android.edge4.ActivityEdge;

/**
 * Application's intro shown when the first time the application is opened. This is an {@link IntroBaseActivity} with two
 * intro pages.
 */
public class ActivityIntro extends IntroBaseActivity {

	@Override
	public void prepareIntro() {
		super.prepareIntro();
	}

	/**
	 * The flag is written to the preferences file named package name plus PREFS_SUFFIX, so code
	 * reading SHOW_INTRO must open that same file.
	 */
	@Override
	public void onIntroFinished() {
		super.onIntroFinished();


		// mark this intro as no longer a first time use
		getSharedPreferences(getPackageName() + getString(StringRes.PREFS_SUFFIX), Context.MODE_MULTI_PROCESS)
				.edit()
				.putBoolean(getString(StringRes.SHOW_INTRO), false)
				.apply();



		// open the main activity
		startActivity(new Intent(this, ActivityEdge.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before any page is added; the pages then follow in this order.
		prepareIntro();

		addPage(new IntroPageOne());
		addPage(new IntroPageTwo());

	}



}
