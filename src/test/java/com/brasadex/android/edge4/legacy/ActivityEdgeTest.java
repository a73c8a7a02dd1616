/*
 * Robolectric tests of ActivityEdge and its settings screen. setUp marks the intro as seen and
 * grants the overlay permission, so each launch lands on SettingsFragment unless a test undoes one
 * of these first. launch and click idle the main looper so posted work is done before any
 * assertion. shown flushes fragment transactions before reading the container. Checks read back
 * the shared preferences, the shadow application's queues of started and stopped services,
 * fragments by tag, dialogs, and the snackbar text found by walking the view tree.
 */
package com.brasadex.android.edge4.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brasadex.android.edge4.ActivityIntro;
import com.brasadex.android.edge4.EdgeService;
import com.brasadex.android.edge4.R;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import app.settings.ColorPickerDialogFragment;
import app.settings.IconPackPickerDialogFragment;
import app.settings.PermissionsFragment;
import app.settings.ProUnlockDialogFragment;
import app.settings.SelectItemsFragment;
import app.settings.SettingsFragment;

/** The main activity and its settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivityEdgeTest {
    private Application app;
    /**
     * Opened by the package name plus the _prefs string; the tests treat this as the app's
     * preference file, seeding it and reading the app's writes back.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(app.getPackageName() + app.getString(R.string._prefs), Context.MODE_PRIVATE);
        // commit is synchronous, so the flag is stored before any activity is built.
        prefs.edit().putBoolean(app.getString(R.string.pref_first_time_activity), false).commit();
        ShadowSettings.setCanDrawOverlays(true);
    }

    private ActivityEdge launch(Intent intent) {
        // setup runs create, start, post-create, resume and visible; the idle that follows runs
        // work the activity posted during those steps.
        ActivityController<ActivityEdge> controller = Robolectric.buildActivity(ActivityEdge.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Fragment shown(ActivityEdge activity) {
        // Transactions may still be pending after a commit; executing them first makes sure
        // findFragmentById sees the current screen.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void click(ActivityEdge activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startStopSwitchStartsAndStopsTheServiceAndKeepsTheChoice() {
        ActivityEdge activity = launch(new Intent());
        assertTrue(shown(activity) instanceof SettingsFragment);
        SwitchMaterial toggle = activity.findViewById(R.id.start_stop_switch);

        // setChecked fires the switch's listener as a user toggle would.
        toggle.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(EdgeService.class.getName(), started.getComponent().getClassName());
        // The default of true means this only passes if the app actually stored false.
        assertFalse(prefs.getBoolean(app.getString(R.string.pref_service_stopped_by_user), true));
        assertEquals(app.getString(R.string.launcher_running), ((TextView) activity.findViewById(R.id.start_stop_text)).getText().toString());

        toggle.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EdgeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(prefs.getBoolean(app.getString(R.string.pref_service_stopped_by_user), false));
    }

    @Test
    public void withoutOverlayPermissionTheSwitchStaysOffAndOffersToAsk() {
        ShadowSettings.setCanDrawOverlays(false);
        ActivityEdge activity = launch(new Intent());
        SwitchMaterial toggle = activity.findViewById(R.id.start_stop_switch);

        toggle.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();

        // The app reverts the switch, starts nothing and shows a snackbar asking for the overlay
        // permission.
        assertFalse(toggle.isChecked());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(app.getString(R.string.need_permission_to_draw_overlays), snackbarText(activity));
    }

    @Test
    public void controlsWriteTheirPreferencesAndAChangeRestartsARunningService() {
        // Marks the service as wanted. Any start that the launch itself triggers is cleared right
        // after, so the later check sees only the restart caused by the changes.
        prefs.edit().putBoolean(app.getString(R.string.pref_service_stopped_by_user), false).commit();
        ActivityEdge activity = launch(new Intent());
        shadowOf(app).clearStartedServices();

        click(activity, R.id.vibrate);
        // The assertions below expect one click on plus to leave 4 in both the preference and the
        // input field.
        click(activity, R.id.btn_plus_columns);
        ((RadioButton) activity.findViewById(R.id.radio_right_side)).setChecked(true);

        assertFalse(prefs.getBoolean(app.getString(R.string.pref_vibrate), true));
        assertEquals(4, prefs.getInt(app.getString(R.string.pref_column_count), 0));
        assertEquals("4", ((TextView) activity.findViewById(R.id.input_column_count)).getText().toString());
        assertFalse(prefs.getBoolean(app.getString(R.string.pref_left_edge_active), true));
        assertTrue(prefs.getBoolean(app.getString(R.string.pref_right_edge_active), false));
        // Both a stop and a new start are expected: a change to a control restarts the running
        // service.
        assertNotNull(shadowOf(app).getNextStoppedService());
        assertEquals(EdgeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void proOnlyControlsStayLockedWithoutPro() {
        ActivityEdge activity = launch(new Intent());

        ((RadioButton) activity.findViewById(R.id.radio_both_sides)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((RadioButton) activity.findViewById(R.id.radio_left_side)).isChecked());
        assertFalse(((RadioButton) activity.findViewById(R.id.radio_both_sides)).isChecked());
        assertFalse(prefs.getBoolean(app.getString(R.string.pref_right_edge_active), true));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ProUnlockDialogFragment"));

        // Brightness is set to 30 first so the test can prove that the locked control leaves the
        // system value untouched.
        Settings.System.putInt(app.getContentResolver(), "screen_brightness", 30);
        click(activity, R.id.brightness_control);
        assertFalse(prefs.getBoolean(app.getString(R.string.pref_brightness_control), true));
        assertEquals(30, Settings.System.getInt(app.getContentResolver(), "screen_brightness", 0));
    }

    @Test
    public void rowsOpenTheirScreensAndDialogs() {
        ActivityEdge activity = launch(new Intent());

        click(activity, R.id.accent_color);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ColorPickerDialogFragment") instanceof ColorPickerDialogFragment);
        click(activity, R.id.icon_pack);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("IconPackPickerDialogFragment") instanceof IconPackPickerDialogFragment);
        click(activity, R.id.left_button);
        // left_button is expected to open an alert titled with the all_the_stars string;
        // right_button is expected to show a popup window.
        assertEquals(app.getString(R.string.all_the_stars), shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
        click(activity, R.id.right_button);
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());

        click(activity, R.id.fav_apps);
        Fragment favourites = shown(activity);
        assertTrue(favourites instanceof SelectItemsFragment);
        assertEquals("TAG_FAVORITE_APPS_FRAGMENT", favourites.getTag());
        // Returns to settings so the permissions row exists again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        click(activity, R.id.permissions);
        assertTrue(shown(activity) instanceof PermissionsFragment);
    }

    @Test
    public void arrivingWithAMissingPermissionOffersToAskForIt() {
        // Empties the app's declared permissions before launching with request code 103, for which
        // the read-contacts snackbar is expected.
        android.content.pm.PackageInfo own = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        own.requestedPermissions = new String[0];
        own.requestedPermissionsFlags = new int[0];
        ActivityEdge activity = launch(new Intent().putExtra("PERMISSION_MISSING", 103));

        assertEquals(app.getString(R.string.need_permission_to_read_contacts), snackbarText(activity));
    }

    @Test
    public void fragmentExtraOpensTheNamedScreenAndPermissionResultsReachIt() {
        ActivityEdge activity = launch(new Intent().putExtra("FRAGMENT", "TAG_PERMISSIONS_FRAGMENT"));

        Fragment fragment = shown(activity);
        assertTrue(fragment instanceof PermissionsFragment);
        // A result of 0 is PackageManager.PERMISSION_GRANTED; the activity passes code and result
        // into the shown fragment's arguments.
        activity.onRequestPermissionsResult(103, new String[]{"android.permission.READ_CONTACTS"}, new int[]{0});
        Bundle arguments = fragment.getArguments();
        // The default of -1 keeps a missing value from passing as 0.
        assertEquals(0, arguments.getInt("permission_grant_result", -1));
        assertEquals(103, arguments.getInt("request_code"));
    }

    @Test
    public void firstRunGoesToTheIntro() {
        // Removing the flag makes the next launch behave as a first run.
        prefs.edit().remove(app.getString(R.string.pref_first_time_activity)).commit();

        ActivityEdge activity = launch(new Intent());

        assertEquals(ActivityIntro.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After starting the intro, the activity finishes itself, so back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buyingProUnlocksOnlyWhenTheStoreSaysItIsBought() {
        ActivityEdge activity = launch(new Intent());

        buyThroughTheProDialog(activity);
        // Pressing buy without a recorded purchase leaves user status at 0. Only once the store
        // flag is true does it become 1.
        assertEquals(0, prefs.getInt(app.getString(R.string.pref_user_status), 0));

        com.android.billingclient.api.BillingClient.setPurchasedForTest(true);
        try {
            buyThroughTheProDialog(activity);
            assertEquals(1, prefs.getInt(app.getString(R.string.pref_user_status), 0));
        } finally {
            // The flag is static, so it is reset even on failure to keep other tests from seeing a
            // purchase.
            com.android.billingclient.api.BillingClient.setPurchasedForTest(false);
        }
    }

    private static void buyThroughTheProDialog(ActivityEdge activity) {
        // Shows the unlock dialog directly, then presses its positive button, which runs the
        // purchase path.
        new ProUnlockDialogFragment().show(activity.getSupportFragmentManager(), "ProUnlockDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String snackbarText(ActivityEdge activity) {
        // Idles first so a snackbar posted by the last action is attached before the search.
        shadowOf(Looper.getMainLooper()).idle();
        SnackbarContentLayout content = findSnackbar(activity.getWindow().getDecorView());
        assertNotNull("no snackbar", content);
        return content.getMessageView().getText().toString();
    }

    /**
     * Depth-first search through the view tree: returns the first SnackbarContentLayout it meets,
     * or null if there is none.
     */
    private static SnackbarContentLayout findSnackbar(android.view.View view) {
        if (view instanceof SnackbarContentLayout) {
            return (SnackbarContentLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SnackbarContentLayout found = findSnackbar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
