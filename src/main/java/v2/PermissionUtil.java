/*
 * Stateless checks that each answer from the running platform version, the app's grants or a
 * system setting.
 */
package v2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/** The permission checks of the panel. */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** BLUETOOTH_CONNECT is a runtime permission from Android 12; before, the install-time one suffices. */
    public static boolean hasBluetoothPermission(Context context) {
        // Below Android 12 the check short-circuits to true without asking the package manager.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean canWriteSettings(Context context) {
        // Reflects the user's special-access toggle for modifying system settings, which
        // toggleAutoRotate in DisplayUtil checks before writing.
        return Settings.System.canWrite(context);
    }
}
