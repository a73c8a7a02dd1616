/*
 * Turns the stored settings map into Compose state and pixel sizes, fills two observable lists
 * from stored JSON, and offers stream-volume control and a way to open MainActivity. Property
 * initializers run top to bottom before init, so settings, display, the loaders and screenSize
 * exist before init calls loadPages and then loadFavorites. loadPages decodes the shortcut list
 * and gives each item a default icon by its type code. It then applies the chosen icon pack and
 * finally replaces icons with any saved image file. loadFavorites keeps only enabled quick-setting
 * items and falls back to dataSource defaults.
 */
package app.edge

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.brasadex.android.edge4.MainActivity
import com.brasadex.android.edge4.R
import app.iconpack.ActivityItem
import app.iconpack.AppContextHolder
import app.iconpack.AppItem
import app.iconpack.AppPreferences
import app.iconpack.BaseShortcut
import app.iconpack.Contact
import app.iconpack.IconEncoder
import app.iconpack.IconPackLoader
import data.ImageLoader
import app.iconpack.InAppShortcut
import app.iconpack.MediaInfo
import app.iconpack.QuickSettingItem
import app.iconpack.WebsiteItem
import java.io.File
import java.io.FileInputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import util.dpToPx
import util.pxToDp

class MainViewModel(app: Application) : AndroidViewModel(app) {
    private val TAG = MainViewModel::class.simpleName
    private val analytics: FirebaseAnalytics = Firebase.analytics
    val settings = AppPreferences.getInstance(app)
    /**
     * Read once, at construction, to seed screenSize.
     */
    var display: Display = (app.getSystemService("window") as WindowManager).defaultDisplay
    val imageLoader: ImageLoader = ImageLoader(appContext())
    val iconEncoder: IconEncoder = IconEncoder(appContext(), '\u0000')
    val dataSource: AppContextHolder = AppContextHolder(appContext(), 0)
    private val json: Json = Json { ignoreUnknownKeys = true }
    val items = mutableStateListOf<BaseShortcut>()
    val visibleItems = mutableStateListOf<QuickSettingItem>()
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Both names refer to the same flow object, so a value set through either one is seen through
     * the other.
     */
    private val loadingStateFlow: MutableStateFlow<Boolean> = this.loadingState
    val uiState: MutableStateFlow<MediaInfo> = MutableStateFlow(MediaInfo())
    /**
     * Same object as uiState, so writes through either name are shared.
     */
    private val uiStateFlow: MutableStateFlow<MediaInfo> = this.uiState

    /** Screen dimensions snapshot (px). */
    private val screenSize = mutableStateOf(Companion.screenSize(display))
    /**
     * Copied once from the snapshot, so a later change to screenSize does not reach width, height,
     * their dp values or isWide.
     */
    var screenWidth: Int = screenSize.value.first
    private set
    var screenWidthDp = pxToDp(screenWidth)

    var screenHeight: Int = screenSize.value.second
    private set
    var screenHeightDp = pxToDp(screenHeight)

    /**
     * A square screen counts as wide because the test uses >=.
     */
    var isWide = screenWidth >= screenHeight
    private set

    // Appearance settings, initialised from prefs
    val accentColor = mutableIntStateOf(
        settings.settingsMap["p6"] as Int)
    val showFlag = mutableStateOf(
        settings.settingsMap["p7"] as Boolean)
    /**
     * True when either key is true; because || short-circuits, "p13t" is read and cast only when
     * "p13" is false.
     */
    val enabledFlag = mutableStateOf(settings.settingsMap["p13"] as Boolean || settings.settingsMap["p13t"] as Boolean)
    val paddingTop = mutableStateOf(
        settings.settingsMap["p15"] as Int)

    // Sizes converted from dp to px
    var itemHeight = dpToPx(
        this.getPaddingTop())

    val maxItems = 80

    val secondaryColor = mutableIntStateOf(
        this.settings.settingsMap["p17"] as Int)
    /**
     * Takes the integer held in secondaryColor as a dp amount, so 8 becomes dpToPx(8).
     */
    var secondaryHeight = dpToPx(
        this.secondaryColor.intValue)

    val scale = this.settings.settingsMap["p14"] as Float
    /**
     * For example, a 2000 px height with scale 0.5 gives 1000f.
     */
    var scaledHeight = this.screenHeight.toFloat() * this.scale

    val tintColor = mutableIntStateOf(
        this.settings.settingsMap["p18"] as Int)
    val gridColumns = this.settings.settingsMap["p23"] as Int
    val gridColumnsPx = dpToPx(this.gridColumns)
    val widgetHeight = dpToPx(
        this.settings.settingsMap["p22"] as Int)

    val gridGap = dpToPx(
        this.settings.settingsMap["p24"] as Int)
    val spacing = this.settings.settingsMap["p21"] as Int

    var maxVolume = this.settings.settingsMap["p32"] as Int

    var autoPlay = settings.settingsMap["p29"] as Boolean

    /**
     * Runs after every property initializer above. The launched job belongs to viewModelScope and
     * is cancelled when the view model is cleared.
     */
    init {
        this.loadPages()
        this.loadFavorites()
        viewModelScope.launch(block = ServiceCheckCoroutine(this, null, 0))
    }

    /**
     * Does nothing for the name "default" in any letter case. Otherwise it loads that icon pack
     * and updates only AppItem entries; other item types pass through the when unchanged.
     */
    private fun applyOverlay(packageName: String, items: List<BaseShortcut>) {
        if (packageName.equals("default", ignoreCase = true)) return
        val loader = IconPackLoader(AppContextHolder(23).apply {
            context = appContext()
        })
        // The pack name has to be set before loadAppFilter, which reads it.
        loader.iconPackPackage = packageName
        loader.loadAppFilter()
        val context = appContext()

        items.forEach { item ->
            when (item) {
                is AppItem -> {
                    // Items with priority -1 get the icon pack's drawable for their package, with
                    // their current drawable passed in.
                    if (item.priority == -1) {
                        item.iconDrawable = loader.getIconDrawable(item.packageName3, item.iconDrawable)
                    } else {
                        // Existing/Custom item: check if we have a saved path
                        item.iconPath4?.let { path ->
                            val file = File(path)
                            if (file.exists()) {
                                try {
                                    val bitmap = BitmapFactory.decodeStream(FileInputStream(file))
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

    }

    fun appContext(): Context = getApplication<Application>().applicationContext

    fun getPaddingTop() = paddingTop.value

    val isShowClock: Boolean
        get() = settings.settingsMap["p4"] as Boolean

    val isShowDate: Boolean
        get() = settings.settingsMap["p2"] as Boolean

    val isShowWeather: Boolean
        get() = settings.settingsMap["p3"] as Boolean

    /** Returns the volume of stream [i] as a percentage 0–100; -1 picks the stream from the audio mode. */
    fun getVolumePercent(i: Int): Float {
        val audioManager =
            appContext().getSystemService("audio") as AudioManager
        // -1 picks the stream from the audio mode. Modes 2 and 3 (in call, in communication) use
        // stream 0 (voice call), mode 1 (ringtone) uses stream 2 (ring), and any other mode uses
        // stream 3 (music).
        val i1 =
            if (i != -1) i else if (audioManager.mode == 2 || audioManager.mode == 3) 0 else if (audioManager.mode == 1) 2 else 3
        val streamMaxVolume = audioManager.getStreamMaxVolume(i1)
        // For example, level 7 of a maximum of 15 gives 700 / 15 = 46.67, which rounds to 47.
        return Math.round((audioManager.getStreamVolume(i1) * 100.0f) / streamMaxVolume)
            .toFloat()
    }

    /** Sets the volume of stream [i] from a percentage 0–100; -1 picks the stream from the audio mode. */
    fun setVolumePercent(i: Int, f: Float) {
        val audioManager =
            appContext().getSystemService("audio") as AudioManager
        val i1 =
            if (i != -1) i else if (audioManager.mode == 2 || audioManager.mode == 3) 0 else if (audioManager.mode == 1) 2 else 3
        // For example, 50 percent of a maximum of 15 is 7.5, which roundToInt turns into 8. The
        // last argument 0 passes no AudioManager flags.
        audioManager.setStreamVolume(
            i1, (
                f * audioManager.getStreamMaxVolume(
                    i1
                ) / 100
            ).roundToInt(), 0
        )
    }

    /**
     * The list is cleared before decoding. Any exception is caught and dropped, so bad JSON leaves
     * the list empty, and a failure partway through leaves the decoded items with only some icons
     * set.
     */
    fun loadPages() {
        val pagesJson = (settings.settingsMap["p10"] as String)
        val targetList = items
        try {
            targetList.clear()
            val loaded = json.decodeFromString(
                ListSerializer(BaseShortcut.serializer()),
                pagesJson
            )
            targetList.addAll(loaded)

            val loader = imageLoader

            // The type code picks the cast: 0 AppItem, 1 Contact, 5 ActivityItem, 3 InAppShortcut,
            // 9 WebsiteItem. Types 0, 5 and 3 get an icon only when the names they need are
            // present.
            targetList.forEach { item ->
                if (item.getType() == 0 && item.getPackageName() != null) {
                    (item as AppItem).iconDrawable = loader.getAppIcon(
                        item.packageName3!!
                    )
                }

                if (item.getType() == 1)
                    (item as Contact).photo =
                        iconEncoder.loadPhoto(appContext(), Uri.parse((item as Contact).photoUri))

                if (item.getType() == 5 && item.getPackageName() != null && item.getActivityName() != null) {
                    (item as ActivityItem).iconDrawable =
                        loader.getActivityIcon(item.activityName2!!, item.packageName2!!)
                }

                if (item.getType() == 3 && item.getPackageName() != null && item.getActivityName() != null)
                    (item as InAppShortcut).iconDrawable =
                        loader.getActivityIcon(item.activityName4!!, item.packageName4!!)

                if (item.getType() == 9) {
                    (item as WebsiteItem).iconDrawable = ContextCompat.getDrawable(appContext(), R.drawable.ic_fluent_globe_24_regular)
                    // A hex string that Color.parseColor rejects, such as "red1", leaves color
                    // null instead of ending the load.
                    item.colorHex?.let { hex ->
                        item.color = try {
                            ComposeColor(Color.parseColor(hex))
                        } catch (_: IllegalArgumentException) {
                            null
                        }
                    }
                }
            }

            // The icon pack runs after the default icons and before the saved-file pass, so a
            // saved image file takes priority over both.
            applyOverlay(settings.settingsMap["p8"] as String, targetList)

            targetList.forEach { item ->
                item.getIconPath()?.let { path ->
                    val context = appContext()
                    val file = File(path)
                    // A missing file, or one that fails to decode, gives null, and the item keeps
                    // the icon it already has.
                    val drawable = if (file.exists()) {
                        try {
                            val bitmap = BitmapFactory.decodeStream(FileInputStream(file))
                            BitmapDrawable(context.resources, bitmap)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else null

                    if (drawable != null) {
                        // Only the five known type codes are updated, and any other type is left
                        // alone.
                        when (item.getType()) {
                            0 -> (item as AppItem).iconDrawable = drawable
                            1 -> (item as Contact).photo = drawable
                            5 -> (item as ActivityItem).iconDrawable =
                                drawable

                            3 -> (item as InAppShortcut).iconDrawable =
                                drawable

                            9 -> (item as WebsiteItem).iconDrawable = drawable
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Decoded items that are not enabled are dropped. The rest get their title and icon from
     * dataSource by id, replacing any decoded values.
     */
    fun loadFavorites() {
        val favoritesJson = (settings.settingsMap["p26"] as String)
        val target = visibleItems
        try {
            target.clear()
            val loaded = json.decodeFromString(
                ListSerializer(QuickSettingItem.serializer()),
                favoritesJson
            )
            target.addAll(loaded.filter { it.enabled })
            target.size
            target.forEach { item ->
                item.title = this.dataSource.resolveTitle(
                    item.id, dataSource
                )
                item.icon = dataSource.resolveIcon(item.id)
            }
            // When no stored item is enabled, the enabled defaults are used instead.
            if (target.isEmpty())
                target.addAll(dataSource.defaultItems.filter { it.enabled })
        } catch (e: Exception) {
            e.toString()
            // On failure every default is added, including disabled ones. If the failure happens
            // after decoded items were added, the defaults are appended after them.
            target.addAll(dataSource.defaultItems)
        }
    }

    /**
     * Launches [MainActivity] and directs it to [destination],
     * or uses the default start destination when it is null.
     */
    fun openDestination(destination: String?) {
        // NEW_TASK is needed because the intent is started from the application context rather
        // than from an activity. SINGLE_TOP lets an instance already on top receive the intent.
        val intent = Intent(appContext(), MainActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                        Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
            )
            // The extra is set only for a non-null destination.
            destination?.let { putExtra("navhost_start_destination", it) }
        }
        appContext().startActivity(intent)
    }

    companion object {
        /** Screen size in px; on API 34 and above 20dp is taken off the height. */
        fun screenSize(display: Display): Pair<Int, Int> {
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            // For example, on API 34 or above, a 2400 px screen at a density of 3 reports 2400 -
            // 60 = 2340.
            val height = if (Build.VERSION.SDK_INT >= 34)
                displayMetrics.heightPixels - dpToPx(20)
            else displayMetrics.heightPixels
            return Pair(width, height)
        }
    }
}
