/*
 * Each toggle first reads the real grant state of the switch's permission and compares it with the
 * new checked state. Only when the two differ does it send the user to a request or a settings
 * page. The fragment supplies context, activity and binding at call time, and the listener keeps
 * no state beyond that fragment.
 */
package app.listeners;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CompoundButton;

import app.databinding.PermissionsBinding;
import app.iconpack.PermissionHelper;
import app.settings.PermissionsFragment;

/**
 * The switches of the permissions screen. A switch that differs from the permission's real state
 * was flipped by the user: switched on, it asks for the permission (or opens the system page for
 * it); switched off, it opens the app's system page, where a permission is taken back. A switch
 * set to the real state (as onResume does) asks nothing.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PermissionsFragment fragment;

    public SwitchCheckListener(PermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Context context = fragment.requireContext();
        PermissionsBinding binding = fragment.getBinding();
        // Overlay, write settings and notification access go to the same request call whether
        // switched on or off, while the other three split on isChecked below.
        boolean overlay = button == binding.switchOverlayPermission;
        boolean writeSettings = button == binding.switchWriteSettingsPermission;
        boolean notificationAccess = button == binding.switchNotificationAccessPermission;
        boolean granted;
        if (overlay) {
            granted = Settings.canDrawOverlays(context);
        } else if (writeSettings) {
            granted = Settings.System.canWrite(context);
        } else if (button == binding.switchContactsPermission) {
            granted = PermissionHelper.hasContactsPermission(context);
        } else if (button == binding.switchCameraPermission) {
            granted = PermissionHelper.hasCameraAndFlashlightPermission(context);
        } else if (button == binding.switchBluetoothPermission) {
            granted = PermissionHelper.hasBluetoothConnectPermission(context);
        } else {
            granted = PermissionHelper.isNotificationListenerEnabled(context);
        }
        // Example: onResume sets the camera switch on while the camera check is true, so true
        // equals true and nothing happens; the user then turning it off gives false against true,
        // and handling carries on.
        if (isChecked == granted) {
            return;
        }
        Activity activity = fragment.requireActivity();
        if (overlay) {
            PermissionHelper.requestOverlayPermission(activity);
        } else if (writeSettings) {
            PermissionHelper.requestWriteSettingsPermission(activity);
        } else if (notificationAccess) {
            PermissionHelper.askReadNotificationsJava(activity);
        } else if (!isChecked) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
        } else if (button == binding.switchContactsPermission) {
            PermissionHelper.requestContactsPermission(activity);
        } else if (button == binding.switchCameraPermission) {
            PermissionHelper.askCamera(activity);
        } else {
            // BLUETOOTH_CONNECT is a runtime permission from API 31, and the answer comes back to
            // the activity's onRequestPermissionsResult under request code 105.
            activity.requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 105);
        }
    }
}
