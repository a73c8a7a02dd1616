/*
 * Every ordinary case writes its boolean preference first and then hands an updatePreferences
 * request to MiscUtils.saveRequestResult, so the activity only reacts after the value is applied.
 * The service switch writes no display preference and instead asks to start or stop the service.
 * The media panel switch is written only when both of its requirements hold. Each toggle builds
 * its own Bundle with the single request key.
 */
package app.settings;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.brasadex.android.edge4.R;

import app.iconpack.PermissionHelper;
import app.util.MiscUtils;
import kotlin.Unit;

/**
 * One listener serves several switches, and index picks which preference a toggle writes. Indices
 * 0 to 7 are fixed cases, and any other index falls into the media panel branch.
 */
public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction, so an instance always writes the same preference.
     */
    public final int index;
    public final SettingsFragment settings;

    public PreferenceToggleListener(SettingsFragment settings, int index) {
        this.index = index;
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsFragment settingsFragment = this.settings;
        Bundle bundle = new Bundle();
        switch (this.index) {
            case 0:
                // The preference is written before the request is passed to
                // MiscUtils.saveRequestResult. apply() updates the in-memory value at once, so
                // whatever the request triggers reads the new value.
                settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_show_icon_labels), isChecked).apply();
                bundle.putString("request", "updatePreferences");
                MiscUtils.saveRequestResult(settingsFragment, bundle);
                return;
            // Cases 1 to 3 and 5 to 7 repeat case 0 with another key: write the boolean, then send
            // updatePreferences.
            case 1:
                settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_show_launch_areas), isChecked).apply();
                bundle.putString("request", "updatePreferences");
                MiscUtils.saveRequestResult(settingsFragment, bundle);
                return;
            case 2:
                settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_vibrate), isChecked).apply();
                bundle.putString("request", "updatePreferences");
                MiscUtils.saveRequestResult(settingsFragment, bundle);
                return;
            case 3:
                settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_keep_open), isChecked).apply();
                bundle.putString("request", "updatePreferences");
                MiscUtils.saveRequestResult(settingsFragment, bundle);
                return;
            case 4:
                // Without overlay permission, the user's choice is ignored. The switch is forced
                // off, a stopService request is sent, and the snackbar offers to ask for the
                // permission.
                if (Settings.canDrawOverlays(settingsFragment.getContext())) {
                    // Example: switching on with overlay permission sends startService, shows the
                    // launcher as running, sets serviceRunning true and stores
                    // pref_service_stopped_by_user as false.
                    bundle.putString("request", isChecked ? "startService" : "stopService");
                    MiscUtils.saveRequestResult(settingsFragment, bundle);
                    // The status view changes at once, before the activity has acted on the
                    // request.
                    settingsFragment.updateLauncherStatus(isChecked);
                    settingsFragment.serviceRunning = isChecked;
                    // This flag is stored inverted: true means the user turned the service off.
                    settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_service_stopped_by_user), !isChecked).apply();
                    return;
                } else {
                    // setChecked fires this listener again with isChecked false, which enters this
                    // branch once more. There the switch is already off, so the nested
                    // setChecked(false) changes nothing and the calls stop.
                    compoundButton.setChecked(false);
                    bundle.putString("request", "stopService");
                    // stopService is sent on every refused toggle, whatever serviceRunning holds.
                    MiscUtils.saveRequestResult(settingsFragment, bundle);
                    String message = settingsFragment.getString(R.string.need_permission_to_draw_overlays);
                    // A Java lambda for a Kotlin function that returns Unit must return
                    // Unit.INSTANCE itself.
                    settingsFragment.showPermissionSnackbar(message, context -> {
                        PermissionHelper.requestOverlayPermission(context);
                        return Unit.INSTANCE;
                    });
                    return;
                }
            case 5:
                settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_show_apps_panel), isChecked).apply();
                bundle.putString("request", "updatePreferences");
                MiscUtils.saveRequestResult(settingsFragment, bundle);
                return;
            case 6:
                settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_show_contacts_panel), isChecked).apply();
                bundle.putString("request", "updatePreferences");
                MiscUtils.saveRequestResult(settingsFragment, bundle);
                return;
            case 7:
                settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_show_volume_panel), isChecked).apply();
                bundle.putString("request", "updatePreferences");
                MiscUtils.saveRequestResult(settingsFragment, bundle);
                return;
            default:
                // The media panel needs both the unlocked status and notification access.
                if (MiscUtils.getUserStatus(settingsFragment.requireContext()) == 1 && PermissionHelper.isNotificationListenerEnabled(settingsFragment.requireContext())) {
                    // With both requirements met, the switch behaves like the plain cases, in
                    // either direction.
                    settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_show_media_panel), isChecked).apply();
                    bundle.putString("request", "updatePreferences");
                    MiscUtils.saveRequestResult(settingsFragment, bundle);
                    return;
                }
                // The two requirements are checked separately. A status other than 1 shows the
                // unlock dialog, and missing notification access then also shows the permission
                // snackbar, so both can appear in one toggle.
                if (MiscUtils.getUserStatus(settingsFragment.requireContext()) != 1) {
                    compoundButton.setChecked(false);
                    // The stored flag is cleared along with the switch, so a refused toggle is
                    // never left stored as on.
                    settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_show_media_panel), false).apply();
                    new ProUnlockDialogFragment().show(settingsFragment.getParentFragmentManager(), "ProUnlockDialogFragment");
                }
                if (PermissionHelper.isNotificationListenerEnabled(settingsFragment.requireContext())) {
                    // With notification access granted but status not 1, handling ends after the
                    // unlock dialog and no update request is sent.
                    return;
                }
                // Reached only without notification access, whatever the status. Turning the
                // switch off is refused the same way and still shows the snackbar.
                compoundButton.setChecked(false);
                settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_show_media_panel), false).apply();
                // Unlike the overlay message in case 4, this text is a literal rather than a
                // string resource.
                settingsFragment.showPermissionSnackbar("Permission to access media notifications?", context -> {
                    PermissionHelper.askReadNotificationsJava(context);
                    return Unit.INSTANCE;
                });
                return;
        }
    }
}
