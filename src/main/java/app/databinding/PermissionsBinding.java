/*
 * Holds the permissions screen's views as final fields, set once by the public constructor, along
 * with the shared action bar. Bluetooth, camera, contacts, notification access, overlay and write
 * settings each get a row layout and a switch, which pair up by name. Nothing in this class reads
 * or changes a permission.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.base.ActionBarBinding;

/** View binding of layout/fragment_permissions: one row and one switch per permission. */
public final class PermissionsBinding {
    public final LinearLayout root;
    /**
     * The nested binding of the included action bar, which gives this screen the shared title and
     * buttons.
     */
    public final ActionBarBinding actionBar;
    /**
     * Each RelativeLayout is the whole row of one permission.
     */
    public final RelativeLayout bluetoothPermission;
    public final RelativeLayout cameraPermission;
    public final RelativeLayout contactsPermission;
    public final RelativeLayout notificationAccessPermission;
    public final RelativeLayout overlayPermission;
    /**
     * Each switch belongs with the row of the same name, for example switchCameraPermission with
     * cameraPermission.
     */
    public final SwitchMaterial switchBluetoothPermission;
    public final SwitchMaterial switchCameraPermission;
    public final SwitchMaterial switchContactsPermission;
    public final SwitchMaterial switchNotificationAccessPermission;
    public final SwitchMaterial switchOverlayPermission;
    public final SwitchMaterial switchWriteSettingsPermission;
    public final RelativeLayout writeSettingsPermission;

    /**
     * The arguments follow the fields' alphabetical order, not row and switch pairs, so the
     * writeSettingsPermission row comes last, after all the switches. Swapping two arguments of
     * the same type still compiles, but binds the wrong view.
     */
    public PermissionsBinding(LinearLayout root, ActionBarBinding actionBar, RelativeLayout bluetoothPermission,
            RelativeLayout cameraPermission, RelativeLayout contactsPermission, RelativeLayout notificationAccessPermission,
            RelativeLayout overlayPermission, SwitchMaterial switchBluetoothPermission, SwitchMaterial switchCameraPermission,
            SwitchMaterial switchContactsPermission, SwitchMaterial switchNotificationAccessPermission,
            SwitchMaterial switchOverlayPermission, SwitchMaterial switchWriteSettingsPermission,
            RelativeLayout writeSettingsPermission) {
        this.root = root;
        this.actionBar = actionBar;
        this.bluetoothPermission = bluetoothPermission;
        this.cameraPermission = cameraPermission;
        this.contactsPermission = contactsPermission;
        this.notificationAccessPermission = notificationAccessPermission;
        this.overlayPermission = overlayPermission;
        this.switchBluetoothPermission = switchBluetoothPermission;
        this.switchCameraPermission = switchCameraPermission;
        this.switchContactsPermission = switchContactsPermission;
        this.switchNotificationAccessPermission = switchNotificationAccessPermission;
        this.switchOverlayPermission = switchOverlayPermission;
        this.switchWriteSettingsPermission = switchWriteSettingsPermission;
        this.writeSettingsPermission = writeSettingsPermission;
    }
}
