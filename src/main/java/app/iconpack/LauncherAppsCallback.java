/*
 * Subclasses LauncherApps.Callback with empty bodies for all five package events, including the
 * batch availability events that carry arrays of names.
 */
package app.iconpack;

import android.content.pm.LauncherApps;
import android.os.UserHandle;

// Receives package changes without acting on them.
public final class LauncherAppsCallback extends LauncherApps.Callback {

    /**
     * Each override is required because LauncherApps.Callback declares these five methods
     * abstract.
     */
    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
    }

    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
    }

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
    }
}
