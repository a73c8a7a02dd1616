/*
 * Drives the settings activity ActivityEdge under Robolectric, opening one screen per test through
 * the FRAGMENT extra or showing a dialog on it. The tests check what the screen shows and what it
 * saves to the shared preferences. setUp writes pref_first_time_activity as false, the value the
 * intro stores when it finishes, before any activity is built. installApp and grant fake the
 * package manager's apps and permissions, and idleUntil waits out background loads. grid lays out
 * a RecyclerView so its view holders exist to be clicked. Saved results are read back through
 * FavoriteAppsStore or as the raw preference strings.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.legacy.ActivityEdge;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.data.AppItem;
import app.data.FavoriteAppsStore;

/** The screens opened from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The file name is the package name followed by the _prefs string, the same name
        // ActivityIntroTest reads the first-run flag from.
        prefs = app.getSharedPreferences(app.getPackageName() + app.getString(R.string._prefs), Context.MODE_PRIVATE);
        // commit writes synchronously, so the value is in place before the activity is built.
        prefs.edit().putBoolean(app.getString(R.string.pref_first_time_activity), false).commit();
    }

    private ActivityEdge open(String fragmentTag) {
        // setup() takes the activity through create, start and resume; the FRAGMENT extra chooses
        // which screen it shows.
        ActivityEdge activity = Robolectric.buildActivity(ActivityEdge.class, new Intent().putExtra("FRAGMENT", fragmentTag)).setup().get();
        // Runs work the activity posted to the main looper, such as fragment transactions, before
        // the test looks at views.
        idle();
        return activity;
    }

    private static void idle() {
        // Robolectric's main looper runs posted tasks only when it is told to, so every check of
        // the UI follows an idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the background load has handed its result over. */
    private static void idleUntil(java.util.function.BooleanSupplier loaded) throws InterruptedException {
        // Tries at most 100 times with 20ms sleeps, about two seconds in all, then returns
        // silently; the assertion after it fails if the load never arrived.
        for (int i = 0; i < 100 && !loaded.getAsBoolean(); i++) {
            // The sleep gives the background thread time to finish; the idle then delivers the
            // result it posted to the main thread.
            Thread.sleep(20);
            idle();
        }
    }

    /** Grants permissions the way PackageManager.checkPermission sees them. */
    private void grant(String... permissions) {
        // PackageManager.checkPermission answers from this package's requested permissions and
        // their flags, so both are set here.
        PackageInfo own = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The requested list is replaced, not extended, so each call drops grants made by an
        // earlier one.
        own.requestedPermissions = permissions;
        own.requestedPermissionsFlags = new int[permissions.length];
        // There must be one flag per permission; every one is marked granted.
        java.util.Arrays.fill(own.requestedPermissionsFlags, PackageInfo.REQUESTED_PERMISSION_GRANTED);
        // The shadow grant covers checkSelfPermission, which does not read the flags above.
        shadowOf(app).grantPermissions(permissions);
    }

    /** An app of the phone, found by the intent action (the launcher's, or an icon pack's). */
    public static void installApp(String packageName, String label, String intentAction) {
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = packageName;
        // A non-localized label lets the fake app have a name without string resources.
        application.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = application;
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = packageName;
        // Every fake app has one activity, named by its package plus ".Main".
        resolve.activityInfo.name = packageName + ".Main";
        resolve.activityInfo.nonLocalizedLabel = label;
        resolve.activityInfo.applicationInfo = application;
        Intent intent = new Intent(intentAction);
        // The resolve info is returned only for queries matching this intent, so a launcher app
        // needs the launcher category as well as ACTION_MAIN.
        if (Intent.ACTION_MAIN.equals(intentAction)) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        org.robolectric.shadows.ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Installing the package info makes the package known to lookups by name.
        packageManager.installPackage(info);
        // Registering the resolve info makes the app appear in queries for the intent.
        packageManager.addResolveInfoForIntent(intent, resolve);
    }

    private static RecyclerView grid(ActivityEdge activity, int id) {
        RecyclerView grid = activity.findViewById(id);
        // A RecyclerView creates view holders only once it is measured and laid out; before that,
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    @Test
    public void permissionsScreenShowsEachGrantAndItsSwitchAsksForIt() {
        // The overlay switch reflects this setting, not a runtime grant.
        ShadowSettings.setCanDrawOverlays(true);
        // Contacts is granted and camera is not, so the switches can be checked both ways.
        grant("android.permission.READ_CONTACTS");
        ActivityEdge activity = open("TAG_PERMISSIONS_FRAGMENT");

        assertTrue(((SwitchMaterial) activity.findViewById(R.id.switch_overlay_permission)).isChecked());
        assertTrue(((SwitchMaterial) activity.findViewById(R.id.switch_contacts_permission)).isChecked());
        SwitchMaterial camera = activity.findViewById(R.id.switch_camera_permission);
        assertFalse(camera.isChecked());

        // The click goes to the row, not to its switch, and still asks for the permission.
        activity.findViewById(R.id.camera_permission).performClick();
        // The camera request uses code 104.
        assertEquals(104, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.findViewById(R.id.notification_access_permission).performClick();
        // Notification access is no runtime permission, so the row opens the system screen for it
        // instead.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void favouriteAppsAreListedSearchedPickedAndSaved() throws InterruptedException {
        installApp("com.example.zebra", "Zebra", Intent.ACTION_MAIN);
        installApp("com.example.ant", "Ant", Intent.ACTION_MAIN);
        installApp("com.example.yak", "Yak", Intent.ACTION_MAIN);
        // Yak is already a favourite, stored as an entry in the string set.
        prefs.edit().putStringSet(app.getString(R.string.pref_favorite_apps_set), Collections.singleton("0:com.example.yak:0:Yak")).commit();
        ActivityEdge activity = open("TAG_FAVORITE_APPS_FRAGMENT");
        SelectItemsFragment fragment = (SelectItemsFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_FAVORITE_APPS_FRAGMENT");
        // The all-items list is filled by a background load, so the test waits until it has
        // entries.
        idleUntil(() -> !fragment.getGridAdapterAll().items.isEmpty());

        // The list is sorted with case ignored, and Yak is left out because it is already
        // selected. Edge Panel, the one label not installed here, comes from the app under test.
        assertEquals("[Ant, Edge Panel, Zebra]", labels(fragment.getGridAdapterAll().items));
        // Tapping the search icon shows the search input, whose text then filters the all-items
        // grid.
        activity.findViewById(R.id.search_icon).performClick();
        ((EditText) activity.findViewById(R.id.search_input)).setText("zeb");
        // "zeb" matches Zebra, so one item is left.
        assertEquals(1, fragment.getGridAdapterAll().items.size());
        // Clicking the only remaining item moves Zebra into the selection.
        grid(activity, R.id.gridview_all_items).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The new pick goes after the existing favourite Yak.
        assertEquals("[Yak, Zebra]", labels(fragment.getGridAdapterSelected().items));

        // Leaving the screen saves the selection, which is read back in the same order.
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals("[Yak, Zebra]", labels(FavoriteAppsStore.loadSelectedAppsFromPreferences(app)));
    }

    private static String labels(java.util.List<AppItem> items) {
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (AppItem item : items) {
            labels.add(item.label);
        }
        // List.toString gives "[Ant, Zebra]" style text, so one assertion compares both the labels
        // and their order.
        return labels.toString();
    }

    @Test
    public void favouriteAppCanBeRenamedAndGivenAPickedImage() throws Exception {
        installApp("com.example.zebra", "Zebra", Intent.ACTION_MAIN);
        prefs.edit().putStringSet(app.getString(R.string.pref_favorite_apps_set), Collections.singleton("0:com.example.zebra:0:Zebra")).commit();
        ActivityEdge activity = open("TAG_FAVORITE_APPS_FRAGMENT");
        SelectItemsFragment fragment = (SelectItemsFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_FAVORITE_APPS_FRAGMENT");

        // A PopupMenu that is never shown supplies a real MenuItem titled Rename to hand to the
        // listener.
        MenuItem rename = new android.widget.PopupMenu(activity, activity.findViewById(R.id.search_icon)).getMenu().add("Rename");
        // The listener is called directly, on the selected grid and its first item.
        new AppMenuListener(fragment, fragment.getGridAdapterSelected(), 0, 0).onMenuItemClick(rename);
        // The rename dialog is the latest dialog the shadow has recorded.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) ((android.view.ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText("Stripes");
        // The positive button applies the name typed into the dialog's first child.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // A real 8×8 PNG in the cache directory gives the icon path a file that can be decoded.
        File image = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // selectedPosition tells the fragment which favourite the picked image belongs to.
        fragment.selectedPosition = 0;
        // The backend receives the file's uri as a picker result would arrive.
        new app.cct.CctBackend(5, fragment).onActivityResult(Uri.fromFile(image));
        // Leaving the screen saves both the new name and the image.
        activity.getSupportFragmentManager().popBackStackImmediate();

        AppItem saved = FavoriteAppsStore.loadSelectedAppsFromPreferences(app).get(0);
        assertEquals("Stripes", saved.label);
        // The saved item's filePath must name a file that exists once the screen is closed.
        assertTrue(new File(saved.filePath).exists());
    }

    @Test
    public void favouriteContactsAreListedWhenPermittedAndSaved() throws InterruptedException {
        grant("android.permission.READ_CONTACTS");
        // Contacts queries now reach the fake provider below, which returns one person.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new OneContactProvider());
        ActivityEdge activity = open("TAG_FAVORITE_CONTACTS_FRAGMENT");
        SelectItemsFragment fragment = (SelectItemsFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_FAVORITE_CONTACTS_FRAGMENT");
        idleUntil(() -> !fragment.getGridAdapterAll().items.isEmpty());

        // Clicking the first listed contact selects it.
        grid(activity, R.id.gridview_all_items).findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.getSupportFragmentManager().popBackStackImmediate();

        String saved = prefs.getStringSet(app.getString(R.string.pref_favorite_contacts_set), null).iterator().next();
        // The saved entry holds the provider's id 7, name and number, joined by colons with the
        // screen's other fields.
        assertEquals("0:7:Grace Hopper:555 0107:0:1", saved);
    }

    @Test
    public void colourPickerSavesTheAccentColour() {
        // An empty FRAGMENT tag is used, because these tests show their dialog directly on the
        // activity.
        ActivityEdge activity = open("");
        new ColorPickerDialogFragment().show(activity.getSupportFragmentManager(), "ColorPickerDialogFragment");
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The colour grid lives in the dialog's own view, so it is found through the dialog.
        RecyclerView colours = dialog.findViewById(R.id.gridview_colors);
        colours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        colours.layout(0, 0, 1080, 1920);

        // Position 2 is the Amber swatch, as PickerColorTest checks; the click goes to its colour
        // view, not to the row.
        colours.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.color_view).performClick();

        // The colour is stored as the decimal string of its ARGB int, the form
        // AccentColor.fromName parses. 0xFFF59E0B has its top bit set, so the string is negative.
        assertEquals(String.valueOf(0xFFF59E0B), prefs.getString(app.getString(R.string.pref_accent_color), null));
        // Choosing a colour also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void iconPackPickerListsInstalledPacksAndSavesTheChoice() throws InterruptedException {
        // Icon packs are found by the org.adw.launcher.THEMES action, so the fake app registers
        // under it.
        installApp("com.example.icons", "Round icons", "org.adw.launcher.THEMES");
        ActivityEdge activity = open("");
        new IconPackPickerDialogFragment().show(activity.getSupportFragmentManager(), "IconPackPickerDialogFragment");
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        RecyclerView packs = dialog.findViewById(R.id.listview_icon_packs);
        // The list fills in the background; two rows means the installed pack sits at position 1,
        // after one other row.
        idleUntil(() -> packs.getAdapter().getItemCount() == 2);
        packs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        packs.layout(0, 0, 1080, 1920);

        packs.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The choice is stored as the pack's package name.
        assertEquals("com.example.icons", prefs.getString(app.getString(R.string.pref_icon_pack), null));
        assertNotNull(dialog.findViewById(R.id.progress_bar_icon_packs));
        // Once the packs have loaded, the progress bar is hidden but keeps its space (INVISIBLE,
        // not GONE).
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.progress_bar_icon_packs).getVisibility());
    }

    /** The phone's contacts: one person with a number. */
    public static final class OneContactProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor has exactly the columns the query asked for, so every query gets a
            // well-formed result.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only uris containing "phones" return the person; any other contacts query gets an
            // empty cursor.
            if (uri.toString().contains("phones")) {
                // The row has three values, so the query's projection must name exactly three
                // columns or addRow throws.
                cursor.addRow(new Object[]{"7", "Grace Hopper", "555 0107"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider is read-only: writes change nothing, inserts return null, and deletes
            // and updates report zero rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
