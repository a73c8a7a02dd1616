/*
 * Static helpers for the panel. The size queries read either the real display metrics, which cover
 * the whole screen, or the resources' metrics, which cover the app area. Each action method works
 * through one system service: the settings provider, the camera, audio or the status bar. The
 * torch and shade actions catch their failures and print them, and auto-rotate shows a toast when
 * it may not write. The only shared state is the static flashlightOn flag, which toggleFlashlight
 * flips each time it changes the torch.
 */
package v2;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.brasadex.android.edge4.R;

/** Screen sizes and the system actions of the panel's buttons. */
public final class DisplayUtil {
    /** Whether the panel has turned the torch on. */
    public static boolean flashlightOn = false;

    /**
     * Only static members are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private DisplayUtil() {
    }

    /** The whole screen, system bars included. */
    private static DisplayMetrics realMetrics(Context context) {
        // getRealMetrics fills this object with the full physical size of the default display,
        // including the status and navigation bars.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static int getRealScreenHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    /**
     * Returns the same real height as getRealScreenHeight, system bars included.
     */
    public static int getScreenHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    /** The area apps get, without the system bars. */
    public static int getDisplayHeight(Context context) {
        // Smaller than getRealScreenHeight by the system bars, because the resources' metrics
        // describe only the area apps get.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, int dp) {
        // applyDimension multiplies dp by the screen density. E.g. 16dp at density 2.0 is 32px,
        // and 10dp at 1.5 is 15px; Math.round turns 12.5 into 13.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** The top of the screen-brightness setting on this device, or defaultMax when it does not say. */
    public static int getMaxBrightness(Context context, int defaultMax) {
        Resources system = Resources.getSystem();
        // The framework's brightness maximum is not in the public R class, so it is looked up by
        // name; getIdentifier returns 0 when the device defines none.
        int id = system.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
        // E.g. with no such resource and defaultMax 255, the result is 255.
        return id != 0 ? system.getInteger(id) : defaultMax;
    }

    public static boolean isAutoRotateEnabled(Context context) {
        // A missing setting reads as 0, so an unknown state counts as auto-rotate off.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    /** Needs the write-settings permission; without it a toast says so. */
    public static void toggleAutoRotate(Context context) {
        if (PermissionUtil.canWriteSettings(context)) {
            // Writes the opposite of the current value: 1 becomes 0 and 0 becomes 1.
            Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, isAutoRotateEnabled(context) ? 0 : 1);
        } else {
            // Without the permission, putInt would throw a SecurityException, so the user is told
            // instead.
            Toast.makeText(context, R.string.need_permission_to_write_settings, Toast.LENGTH_SHORT).show();
        }
    }

    /** Switches the torch of the first camera that has a flash. */
    public static void toggleFlashlight(Context context) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Cameras are tried in the order getCameraIdList returns them.
            for (String id : cameraManager.getCameraIdList()) {
                // Boolean.TRUE.equals also covers a camera that does not report
                // FLASH_INFO_AVAILABLE at all, where get returns null.
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    // The torch is set to the opposite of the remembered flag, not to a state read
                    // from the camera.
                    cameraManager.setTorchMode(id, !flashlightOn);
                    // The flag flips only after setTorchMode returns, so a throwing call leaves it
                    // as it was.
                    flashlightOn = !flashlightOn;
                    // Returning here means only one torch changes, even when several cameras have
                    // a flash.
                    return;
                }
            }
        } catch (CameraAccessException | IllegalArgumentException unavailable) {
            // Access errors are printed and swallowed; neither the torch nor flashlightOn changes.
            unavailable.printStackTrace();
        }
    }

    /** Presses and releases a media key; the system hands it to the active media session. */
    public static void sendMediaKey(Context context, int keyCode) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Both events carry the same down and event time, so they read as one instant press.
        long now = SystemClock.uptimeMillis();
        // Receivers act on the key down; the matching up that follows completes the press.
        audioManager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
    }

    /** Pulls down the notification shade (StatusBarManager.expandNotificationsPanel, not in the SDK). */
    public static void expandNotifications(Context context) {
        try {
            // The status bar manager is fetched by its service name string and used only through
            // reflection.
            Object statusBar = context.getSystemService("statusbar");
            // If the service is missing, invoke on a null receiver throws NullPointerException,
            // which the RuntimeException branch catches.
            Class.forName("android.app.StatusBarManager").getMethod("expandNotificationsPanel").invoke(statusBar);
        } catch (ReflectiveOperationException | RuntimeException unavailable) {
            // Any failure is printed, and the shade stays as it was.
            unavailable.printStackTrace();
        }
    }
}
