/*
 * Handles taps on the empty-page tip images. Action 0 opens the favorite-apps fragment and any
 * other action opens the favorite-contacts fragment; both then close the service with false.
 */
package app.ui;

import android.view.View;

import app.iconpack.PermissionHelper;

import com.brasadex.android.edge4.legacy.JavaEdgeService;

public final class FavoriteClickListener implements View.OnClickListener {
	public final int action;
	public final TabPagerAdapter tabs;

	public FavoriteClickListener(TabPagerAdapter tabs, int action) {
		this.action = action;
		this.tabs = tabs;
	}

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0: {
				// Show apps.
				JavaEdgeService service = tabs.service;
				JavaEdgeService.showFragment(service, "TAG_FAVORITE_APPS_FRAGMENT", true, 0);
				service.close(Boolean.FALSE);
				return;
			}
			default: {
				// Show contacts.
				JavaEdgeService service = tabs.service;
				// Unlike the apps case, which passes true and 0, this passes the result of the
				// contacts permission check and 103.
				JavaEdgeService.showFragment(service, "TAG_FAVORITE_CONTACTS_FRAGMENT", PermissionHelper.hasContactsPermission(service.context), 103);
				service.close(Boolean.FALSE);
				return;
			}
		}
	}
}
