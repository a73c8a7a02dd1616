/*
 * Handles the brightness-control checkbox. The preference stays on only when the user status is 1
 * and the app may write system settings; otherwise the box and the preference are forced off and
 * the user is prompted for whichever is lacking. On success the new state is stored, enabling also
 * switches the system to manual brightness, and an updatePreferences request is posted through
 * MiscUtils.saveRequestResult.
 */
package app.settings;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.brasadex.android.edge4.R;

import app.iconpack.PermissionHelper;
import app.util.MiscUtils;
import kotlin.Unit;

public final class BrightnessToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment settings;
    public final MaterialCheckBox brightnessBox;

    public BrightnessToggleListener(SettingsFragment settings, MaterialCheckBox brightnessBox) {
        this.settings = settings;
        this.brightnessBox = brightnessBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsFragment settingsFragment = this.settings;
        // Either missing condition blocks the change whatever isChecked is, so even an uncheck
        // lands here and is stored as false.
        if (MiscUtils.getUserStatus(settingsFragment.requireContext()) != 1 || !Settings.System.canWrite(settingsFragment.requireContext())) {
            compoundButton.setChecked(false);
            settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_brightness_control), false).apply();
            if (MiscUtils.getUserStatus(settingsFragment.requireContext()) != 1) {
                new ProUnlockDialogFragment().show(settingsFragment.getParentFragmentManager(), "ProUnlockDialogFragment");
            }
            // With write access already granted only the unlock dialog was needed; otherwise a
            // snackbar offers to request the write-settings permission.
            if (Settings.System.canWrite(settingsFragment.requireContext())) {
                return;
            }
            String message = settingsFragment.getString(R.string.need_permission_to_write_settings);
            settingsFragment.showPermissionSnackbar(message, context -> {
                PermissionHelper.requestWriteSettingsPermission(context);
                return Unit.INSTANCE;
            });
            return;
        }
        // Unchecking stores false but leaves the system brightness settings as they are.
        settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_brightness_control), isChecked).apply();
        if (isChecked) {
            // Switch to manual brightness with a fixed starting level.
            Settings.System.putInt(this.brightnessBox.getContext().getContentResolver(), "screen_brightness_mode", 0);
            // 125 lies within the 0 to 255 range that screen_brightness uses.
            Settings.System.putInt(this.brightnessBox.getContext().getContentResolver(), "screen_brightness", 125);
        }
        Bundle bundle = new Bundle();
        bundle.putString("request", "updatePreferences");
        MiscUtils.saveRequestResult(settingsFragment, bundle);
    }
}
