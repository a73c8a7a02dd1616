/*
 * Holds the state behind the edge screens: Compose states seeded once from AppPreferences keys,
 * permission flags, service status and item lists, plus helpers that open system settings pages.
 * The permission and service flags are cached and change only when refreshPermissions,
 * refreshOverlayPermission or isServiceRunning run, so callers refresh them after returning from
 * settings. Properties and init blocks run in declaration order, so the startup coroutine is
 * launched before the properties declared after the second init block are set.
 */
package app.edge

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brasadex.android.edge4.services.EdgeService
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.iconpack.AppItem
import app.iconpack.AppPreferences
import app.iconpack.AppRepository
import app.iconpack.BaseShortcut
import app.iconpack.Contact
import app.iconpack.ContextHolder
import app.iconpack.IconPackLoader
import app.iconpack.PermissionHelper
import app.iconpack.ShortcutRepository

class EdgeViewModel(app: Application) : AndroidViewModel(app) {
    init {
        EdgeViewModel::class.simpleName
    }

    /**
     * Each preferenceMap cast below needs the key to hold a value of exactly that type; a missing
     * key or another type makes the cast, and so the constructor, throw.
     */
    val settings = AppPreferences.getInstance(app)
    /**
     * sizeState and p6State both start from p6 but are separate states, so writing one does not
     * change the other.
     */
    val sizeState = mutableIntStateOf(settings.preferenceMap["p6"] as Int)
    val overlayGranted = mutableStateOf(Settings.canDrawOverlays(getContext()))
    val accessibilityGranted = mutableStateOf(PermissionHelper.isAccessibilityServiceEnabled(getContext()))
    val writeSettingsGranted = mutableStateOf(Settings.System.canWrite(getContext()))
    val notificationGranted = mutableStateOf(PermissionHelper.isNotificationListenerEnabled(getContext()))
    val cameraGranted = mutableStateOf(PermissionHelper.hasCameraAndFlashlightPermission(getContext()))
    val bluetoothGranted = mutableStateOf(PermissionHelper.hasBluetoothConnectPermission(getContext()))
    val contactsGranted = mutableStateOf(PermissionHelper.hasContactsPermission(getContext()))
    /**
     * Computed once here from the six flags above, without overlay permission, and recomputed only
     * in refreshPermissions.
     */
    val allGranted = mutableStateOf(accessibilityGranted.value && writeSettingsGranted.value && notificationGranted.value && cameraGranted.value && bluetoothGranted.value && contactsGranted.value)
    val pendingResult = mutableStateOf(null as Any?)
    var nightMode = settings.preferenceMap["p33"] as Boolean
    val serviceRunning = mutableStateOf(true)
    val autoStart = settings.preferenceMap["p1"] as Boolean

    init {
        // isServiceRunning already writes serviceRunning itself, so this stores the same value;
        // the initial true only holds until this line.
        this.serviceRunning.value = isServiceRunning()
        // viewModelScope dispatches on Dispatchers.Main.immediate. When the view model is built on
        // the main thread, the coroutine runs up to its first suspension right here, before
        // sizeValue, the repositories and the lists below exist.
        viewModelScope.launch(block = StartupCoroutine(this))
    }

    var sizeValue = settings.preferenceMap["p32"] as Int
    val overlayState = MutableStateFlow(false)
    val overlayStateFlow = overlayState.asStateFlow()
    val shortcutRepository = ShortcutRepository(getContext())
    val items = SnapshotStateList<Any>()
    val selectedItems = SnapshotStateList<Any>()
    val itemMap = SnapshotStateMap<Any, Any>()
    val apps = SnapshotStateList<Any>()
    val appRepository = AppRepository(getContext())
    val tools = SnapshotStateList<Any>()
    val websites = SnapshotStateList<Any>()
    val shortcuts = SnapshotStateList<Any>()
    val cachedValue = q9.b_2.k(fc.r_2(5))
    val contacts = SnapshotStateList<BaseShortcut>()
    val contextHolder = ContextHolder(getContext(), 0)
    val favorites = SnapshotStateList<Any>()
    val recentItems = SnapshotStateList<Any>()
    val p2State = mutableStateOf(settings.preferenceMap["p2"] as Boolean)
    val p3State = mutableStateOf(settings.preferenceMap["p3"] as Boolean)
    val p4State = mutableStateOf(settings.preferenceMap["p4"] as Boolean)
    val p5State = mutableStateOf(settings.preferenceMap["p5"] as Boolean)
    val p28State = mutableStateOf(settings.preferenceMap["p28"] as Boolean)
    val p31State = mutableStateOf(settings.preferenceMap["p31"] as Boolean)
    val p6State = mutableIntStateOf(settings.preferenceMap["p6"] as Int)
    val p7State = mutableStateOf(settings.preferenceMap["p7"] as Boolean)
    val p9State = mutableStateOf(settings.preferenceMap["p9"] as Boolean)
    val p13State = mutableStateOf(settings.preferenceMap["p13"] as Boolean)
    val flagState = mutableStateOf(false)
    val p18State = mutableIntStateOf(settings.preferenceMap["p18"] as Int)
    val p19State = mutableStateOf(settings.preferenceMap["p19"] as Boolean)
    val p14State = mutableFloatStateOf(settings.preferenceMap["p14"] as Float)
    val p15State = mutableIntStateOf(settings.preferenceMap["p15"] as Int)
    val p17State = mutableIntStateOf(settings.preferenceMap["p17"] as Int)

    fun openAccessibilitySettings() {
        val context = getContext()
        val intent = Intent("android.settings.ACCESSIBILITY_SETTINGS")
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the activity is started from
        // the application context rather than from an Activity.
        intent.addFlags(268435456)
        context.startActivity(intent)
    }

    fun openOverlaySettings() {
        val context = getContext()
        val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
        // The package URI opens the overlay page for this app rather than the list of all apps.
        intent.setData(Uri.parse("package:" + context.getPackageName()))
        intent.addFlags(268435456)
        context.startActivity(intent)
    }

    fun openWriteSettings() {
        val context = getContext()
        val intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS")
        intent.setData(Uri.parse("package:" + context.getPackageName()))
        intent.addFlags(268435456)
        context.startActivity(intent)
    }

    fun openAppSettings() {
        val context = getContext()
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null))
        intent.addFlags(268435456)
        context.startActivity(intent)
    }

    /**
     * Overlay permission is left out here; refreshOverlayPermission updates it separately.
     */
    fun refreshPermissions() {
        val context = getContext()
        this.accessibilityGranted.value = PermissionHelper.isAccessibilityServiceEnabled(context)
        this.writeSettingsGranted.value = Settings.System.canWrite(context)
        this.notificationGranted.value = PermissionHelper.isNotificationListenerEnabled(context)
        this.cameraGranted.value = PermissionHelper.hasCameraAndFlashlightPermission(context)
        this.bluetoothGranted.value = PermissionHelper.hasBluetoothConnectPermission(context)
        this.contactsGranted.value = PermissionHelper.hasContactsPermission(context)
        this.allGranted.value = this.accessibilityGranted.value && this.writeSettingsGranted.value && this.notificationGranted.value && this.cameraGranted.value && this.bluetoothGranted.value && this.contactsGranted.value
    }

    fun refreshOverlayPermission() {
        this.overlayGranted.value = Settings.canDrawOverlays(getContext())
    }

    fun isServiceRunning(): Boolean {
        val manager = getContext().getSystemService("activity") as ActivityManager
        // Services are matched by class name only; on Android 8 and later this call lists just the
        // caller's own services, which is enough to find EdgeService.
        val iterator = manager.getRunningServices(Int.MAX_VALUE).iterator()
        while (iterator.hasNext()) {
            if (EdgeService::class.java.getName() == iterator.next().service.getClassName()) {
                this.serviceRunning.value = true
                return true
            }
        }
        this.serviceRunning.value = false
        return false
    }

    /**
     * Returns the cached flag, which reflects the system only as of construction or the last
     * refreshOverlayPermission call.
     */
    fun canDrawOverlays(): Boolean {
        return this.overlayGranted.value
    }

    fun getContext(): Context {
        return getApplication<Application>().applicationContext
    }

    fun isP30Enabled(): Boolean {
        // Only the value 1 counts as enabled; any other number gives false.
        return (settings.preferenceMap["p30"] as Int) == 1
    }

    fun isServiceActive(): Boolean {
        return this.serviceRunning.value
    }

    fun addContact(contact: Contact) {
        // Duplicates are found by id with a linear scan, so a contact whose id is already present
        // is skipped even if its other fields differ.
        if (this.contacts.none { it.id == contact.id }) {
            this.contacts.add(contact)
        }
    }

    public fun applyWallpaper(name: String, items: List<BaseShortcut>) {
        // Matches default in any letter case, such as Default, and then leaves every item
        // untouched.
        if (name.equals("default", true)) {
            return
        }
        val holder = ContextHolder(23)
        holder.context = getContext()
        val complexArray = IconPackLoader(holder)
        complexArray.iconPackName = name
        // The pack name must be set before loadAppFilter runs, and the filter is loaded once so
        // every lookup in the loop uses the same pack.
        complexArray.loadAppFilter()
        val context = getContext()
        AppRepository::class.simpleName
        for (item in items) {
            // Only AppItem entries are handled; other shortcut types pass through unchanged.
            if (item is AppItem) {
                if (item.itemType == -1) {
                    // Items of type -1 get their name replaced by whatever the pack lookup returns
                    // for their url and current name.
                    item.name = complexArray.getIconDrawable(item.url, item.name)
                } else {
                    val iconPath = item.iconPath
                    if (iconPath != null) {
                        val file = File(iconPath)
                        if (file.exists()) {
                            try {
                                // use closes the stream even when decoding throws, and the catch
                                // logs the failure so one bad file does not stop the loop.
                                val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                                BitmapDrawable(context.resources, bitmap)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Starts the edge service when overlays are allowed and records the new state.
        @JvmStatic
        fun startEdgeService(viewModel: EdgeViewModel): Boolean {
            val settings = viewModel.settings
            if (!viewModel.canDrawOverlays()) {
                return false
            }
            val intent = Intent(viewModel.getContext(), EdgeService::class.java).putExtra(viewModel.getContext().getPackageName() + ".MESSAGE", 0)
            // The check relies on the cached serviceRunning flag, so a stale true skips the start.
            if (!viewModel.isServiceActive()) {
                viewModel.getContext().startService(intent)
            }
            // p1 is cleared and p29 is set even when the service was already running.
            settings.putValue(false, "p1")
            settings.putValue(true, "p29")
            val running = viewModel.isServiceRunning()
            viewModel.serviceRunning.value = running
            // true means only that overlays were allowed and a start was requested if needed; the
            // service's actual state is in serviceRunning.
            return true
        }
    }
}
