/*
 * Checks and requests this app's runtime and special-access permissions for whatever Context the
 * caller passes in. The check methods ask PackageManager, AccessibilityManager or
 * NotificationManager about the app's own package. The request methods either show the runtime
 * permission dialog or open a system settings page. They use fixed request codes (100, 101, 103,
 * 104), which the calling Activity gets back in its result callbacks. The only state kept is the
 * settings Intents held as fields.
 */
package app.iconpack

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import com.brasadex.android.edge4.EdgeNotificationService

object PermissionHelper {

    /**
     * Gives Java callers a static handle to the singleton.
     */
    @JvmField
    val instance = this

    private val log = PermissionHelper::class.simpleName

    /**
     * One shared Intent: each request call overwrites its data URI before launching it.
     */
    val overlayIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)

    @JvmStatic
    fun requestOverlayPermission(context: Context) {
        // setData changes this same Intent and returns it, so the package URI points the settings
        // page at this app.
        val intent = overlayIntent
            .setData(Uri.parse("package:" + context.packageName))
        (context as Activity).startActivityForResult(intent, 100)
    }

    val writeSettingsIntent =
        Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)

    @JvmStatic
    fun requestWriteSettingsPermission(context: Context) {
        // Same pattern as the overlay request, on its own shared Intent and with request code 101.
        val intent = writeSettingsIntent
            .setData(Uri.parse("package:" + context.packageName))
        (context as Activity).startActivityForResult(intent, 101)
    }

    @JvmStatic
    fun requestContactsPermission(context: Context) {
        // Unlike the other requesters, a non-Activity Context is skipped silently instead of
        // failing.
        if (context is Activity) {
            context.requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                103
            )
        }
    }

    @JvmStatic
    fun isAccessibilityServiceEnabled(context: Context):Boolean {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // FEEDBACK_ALL_MASK lists enabled services of every feedback type, not just one kind.
        val enabledServices =
            am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        val enabledServicesPackageNames= enabledServices.map { it.resolveInfo.serviceInfo.packageName }
        // True only when some enabled service belongs to this app's package; an empty list gives
        // false.
        return enabledServicesPackageNames.isNotEmpty() && enabledServicesPackageNames.contains(context.packageName)
    }

    @JvmStatic
    fun hasBluetoothConnectPermission(context: Context): Boolean {
        try {
            // The permission is checked by its string name and compared against
            // PERMISSION_GRANTED.
            if (context.packageManager.checkPermission(
                    "android.permission.BLUETOOTH_CONNECT",
                    context.packageName
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    @JvmStatic
    fun hasCameraAndFlashlightPermission(context: Context): Boolean {
        var retValue=false
        try {
            val cameraPerm = context.packageManager.checkPermission("android.permission.CAMERA", context.packageName)
            val flashPerm =
                context.packageManager.checkPermission("android.permission.FLASHLIGHT", context.packageName)
            // Both permissions must be granted; if either is missing, or an exception occurs, the
            // result stays false.
            if (cameraPerm == PackageManager.PERMISSION_GRANTED && flashPerm == PackageManager.PERMISSION_GRANTED) {
                retValue= true
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return retValue
    }

    @JvmStatic
    fun hasContactsPermission(context: Context): Boolean {
        try {
            if (context.packageManager.checkPermission(
                    "android.permission.READ_CONTACTS",
                    context.packageName
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    private val usageStatsIntent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)

    private val notificationPolicyIntent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)


    @JvmStatic
    fun isNotificationListenerEnabled(context: Context): Boolean {
        // Asks whether the listener component EdgeNotificationService in this app currently has
        // notification access.
        return (context.getSystemService(Context.NOTIFICATION_SERVICE)  as NotificationManager)
            .isNotificationListenerAccessGranted(
                ComponentName(
                    context,
                    EdgeNotificationService::class.java,
                )
            )
    }

    /** Asks for the camera (flashlight) permission; the answer arrives with request code 104. */
    @JvmStatic
    fun askCamera(context: Context) {
        (context as Activity).requestPermissions(arrayOf(Manifest.permission.CAMERA), 104)
    }

    /** Opens the system page where notification access is granted. */
    @JvmStatic
    fun askReadNotificationsJava(context: Context) {
        context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }

}
