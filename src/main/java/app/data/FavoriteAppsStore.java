/*
 * Persists favourite apps as an unordered string set whose entries carry their own list position,
 * and rebuilds the ordered list by placing each entry in the slot at that position. save and
 * loadSelectedAppsFromPreferences must agree on that entry layout. loadInstalledApps builds the
 * full list of launchable apps, meant for the background executor, and posts the result back to
 * the main thread.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.brasadex.android.edge4.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import sorting.ItemComparator;

/**
 * The favourite apps, kept in the preference pref_favorite_apps_set as entries
 * "position:packageName:filePath:label" (the label last, so it may hold ':').
 */
public final class FavoriteAppsStore {
    /** Runs the installed-apps query off the main thread. */
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private FavoriteAppsStore() {
    }

    /** Stores the list in its order, replacing the stored favourites. */
    public static void save(SharedPreferences prefs, Context context, List<? extends AppItem> items) {
        // A set keeps no order, so the position prefix is what restores the order on load. It also
        // keeps two entries with the same package, path and label distinct.
        Set<String> entries = new HashSet<>();
        for (int position = 0; position < items.size(); position++) {
            // Every item must be a LegacyApp, or this cast throws.
            LegacyApp app = (LegacyApp) items.get(position);
            entries.add(position + ":" + app.packageName + ":" + app.filePath + ":" + app.label);
        }
        // apply writes the preference in the background and returns at once.
        prefs.edit().putStringSet(context.getString(R.string.pref_favorite_apps_set), entries).apply();
    }

    /**
     * The stored favourites in their order, each with its stored label and path and the app's own
     * icon. Apps no longer installed are left out.
     */
    public static List<AppItem> loadSelectedAppsFromPreferences(Context context) {
        Set<String> entries = context.getSharedPreferences(context.getPackageName() + context.getString(R.string._prefs), Context.MODE_MULTI_PROCESS)
                .getStringSet(context.getString(R.string.pref_favorite_apps_set), new HashSet<>());
        // One slot per stored entry. save numbers positions from 0 to size minus 1, so each entry
        // lands in its own slot. An empty or missing set gives an empty list.
        LegacyApp[] slots = new LegacyApp[entries.size()];
        PackageManager packageManager = context.getPackageManager();
        for (String entry : entries) {
            // Limit 4 leaves further colons inside the label: "2:pkg:0:A:B" gives position 2,
            // package pkg, path 0 and label A:B.
            String[] parts = entry.split(":", 4);
            try {
                LegacyApp app = new LegacyApp(parts[1], parts[3]);
                // This throws NameNotFoundException for a package that is no longer installed. For
                // an installed one, the stored label stays and originalLabel and the icon are
                // refreshed from the system.
                ApplicationInfo info = packageManager.getApplicationInfo(app.packageName, 0);
                app.originalLabel = info.loadLabel(packageManager).toString();
                app.icon = info.loadIcon(packageManager);
                app.filePath = parts[2];
                slots[Integer.parseInt(parts[0])] = app;
            } catch (PackageManager.NameNotFoundException uninstalled) {
                // Its slot stays empty and is dropped below.
            }
        }
        List<AppItem> apps = new ArrayList<>();
        // Skipping null slots closes the gaps left by uninstalled apps, so the remaining apps keep
        // their relative order.
        for (LegacyApp app : slots) {
            if (app != null) {
                apps.add(app);
            }
        }
        return apps;
    }

    /**
     * Lists the launchable apps, sorted as ItemComparator sorts, and hands the list to consumer on
     * the main thread. Meant to run on executor.
     */
    public static void loadInstalledApps(PackageManager packageManager, Consumer consumer) {
        // This returns one entry per launcher activity, so an app with two launcher activities
        // comes back twice.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        List<AppItem> apps = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (ResolveInfo info : activities) {
            String packageName = info.activityInfo.packageName;
            // seen.add is false for a package already taken, so only the first activity's label
            // and icon are used.
            if (seen.add(packageName)) {
                LegacyApp app = new LegacyApp(packageName, info.loadLabel(packageManager).toString());
                app.icon = info.loadIcon(packageManager);
                apps.add(app);
            }
        }
        apps.sort(new ItemComparator());
        @SuppressWarnings("unchecked") Consumer<List<AppItem>> listConsumer = consumer;
        // The list is handed over on the main looper, so the consumer may touch views. The
        // consumer must accept a List<AppItem>, which the unchecked cast does not verify.
        new Handler(Looper.getMainLooper()).post(() -> listConsumer.accept(apps));
    }
}
