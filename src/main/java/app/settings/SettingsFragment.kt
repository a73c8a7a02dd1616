/*
 * Builds the settings screen across three lifecycle steps. onCreate opens the preferences file and
 * reads the service flag from the arguments. onCreateView inflates the layout, looks up every
 * required view into a SettingsBinding and paints the start/stop status. onViewCreated then sets
 * each switch, checkbox, seek bar and radio group from stored preferences and permission checks,
 * and only after that attaches its listener. The listener classes each receive this fragment plus
 * an index, so one class can serve several controls. The shared state is binding, preferences and
 * serviceRunning, so the order onCreate, onCreateView, onViewCreated must hold. When the arguments
 * carry a permission code whose permission is still missing, showPermissionSnackbar offers a
 * button that requests it.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.brasadex.android.edge4.R
import app.base.ActionBarBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.util.MiscUtils
import app.iconpack.PermissionHelper
import settings.SettingsBinding
import com.google.android.material.snackbar.Snackbar
import status.StartStopBinding

/**
 * Takes no constructor arguments. Its input comes from the arguments Bundle (the isServiceRunning
 * and PERMISSION_MISSING keys) and from the preferences file. Every control it manages is bound in
 * onCreateView and given its starting value in onViewCreated, so both must run, in that order,
 * before a control is used.
 */
class SettingsFragment : Fragment() {

    /**
     * Assigned once, near the end of onCreateView. onViewCreated, updateLauncherStatus and
     * showPermissionSnackbar all read it. Calling any of them before onCreateView has assigned it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding
    @JvmField
    var serviceRunning = false
    /**
     * Opened in onCreate and read throughout onViewCreated. Every control's starting state comes
     * from here, and each key has its own default for when it was never written, so an empty file
     * gives a fully defined screen.
     */
    lateinit var preferences: SharedPreferences

    /**
     * Runs after onCreateView, so binding, preferences and serviceRunning are already set. It also
     * shows at most one permission snackbar and picks the permissions row summary from the
     * combined permission state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.actionBar.leftButton as AppCompatImageButton).setOnClickListener(SettingsClickListener(this, 7))
        (binding.actionBar.rightButton as AppCompatImageButton).setOnClickListener(SettingsClickListener(this, 2))
        // Without the overlay permission, a stopService request is saved and the local flag is
        // cleared, so the switch below starts off.
        if (!Settings.canDrawOverlays(context)) {
            val bundle = Bundle()
            bundle.putString("request", "stopService")
            MiscUtils.saveRequestResult(this, bundle)
            // This reset stays in memory only. The status drawn in onCreateView already came out
            // stopped in this case, because that call also required the overlay permission.
            serviceRunning = false
        }
        // The switch and the status text from onCreateView use the same test, serviceRunning &&
        // canDrawOverlays, so they agree when the screen opens. For example, flag true with the
        // permission denied gives the switch off and the status stopped.
        val startStopSwitch = binding.startStop.toggle as SwitchMaterial
        // Overlay permission is checked again here, so the switch is on only when both the service
        // flag and the permission hold.
        startStopSwitch.setChecked(
            serviceRunning && Settings.canDrawOverlays(context)
        )
        (binding.startStop.edgeStatus as RelativeLayout).setOnClickListener(SettingsClickListener(this, 8))
        // The listener is attached after setChecked, so setting the initial state does not run the
        // toggle handler. Every checkbox and seek bar below follows the same order; reversing it
        // would write back or act on the restored values.
        startStopSwitch.setOnCheckedChangeListener(PreferenceToggleListener(this, 4))
        // arguments may be missing or lack the key. In that case none of the branches match and no
        // snackbar is shown. At most one snackbar is shown because the branches are exclusive.
        val permissionMissing = arguments?.get("PERMISSION_MISSING")
        // Bundle.get returns the stored object as Any?, so this is boxed equality. Only an Int 101
        // matches; a Long 101 or the string "101" falls through to the next branch.
        if (permissionMissing == 101) {
            // The snackbar is skipped once write-settings access has been granted, so reopening
            // the screen afterwards with the same argument shows nothing.
            if (!Settings.System.canWrite(requireContext())) {
                // The action is passed as a function reference. showPermissionSnackbar calls it
                // with requireContext() only when the user taps Allow, not when the snackbar is
                // shown.
                showPermissionSnackbar(
                    getString(R.string.need_permission_to_write_settings),
                    PermissionHelper::requestWriteSettingsPermission
                )
            }
        } else if (permissionMissing == 104) {
            // The snackbar for a given code appears only while that permission is still missing.
            if (!PermissionHelper.hasCameraAndFlashlightPermission(requireContext())) {
                // The request goes through PermissionHelper.askCamera, while the check that gates
                // it is hasCameraAndFlashlightPermission from the same helper.
                showPermissionSnackbar(
                    getString(R.string.need_permission_for_camera),
                    PermissionHelper::askCamera
                )
            }
        } else if (permissionMissing == 103 && !PermissionHelper.hasContactsPermission(
                requireContext()
            )
        ) {
            // For 103 the permission test is folded into the else-if condition rather than nested.
            // Code 103 with contacts already granted still ends the chain with nothing shown, the
            // same result as the nested checks above.
            showPermissionSnackbar(
                getString(R.string.need_permission_to_read_contacts),
                PermissionHelper::requestContactsPermission
            )
        }
        // Row clicks go to SettingsClickListener. The number picks which row was tapped, and the
        // same class handles the action bar buttons.
        binding.permissionsRow.setOnClickListener(SettingsClickListener(this, 9))

        // Every permission the launcher uses has been granted
        if (Settings.canDrawOverlays(context) &&
            Settings.System.canWrite(context) &&
            PermissionHelper.hasContactsPermission(requireContext()) &&
            PermissionHelper.hasCameraAndFlashlightPermission(requireContext()) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || PermissionHelper
                .hasBluetoothConnectPermission(
                    requireContext()
                )) && PermissionHelper
                .isNotificationListenerEnabled(requireContext())
        ) {
            (binding.permissionsWarningIcon as View).setVisibility(View.INVISIBLE)
            (binding.permissionsDesc as TextView).setText(getString(R.string.permissions_desc_ok))
        } else {
            (binding.permissionsWarningIcon as View).setVisibility(View.VISIBLE)
            (binding.permissionsDesc as TextView).setText(getString(R.string.permissions_desc))
        }
        // Each SettingsClickListener index from 0 to 17 is used exactly once across this method
        // and onCreateView: 0 for the action bar icon, 7 and 2 for the left and right buttons, 8
        // for the status area, 9 to 17 for the rows from permissions down to icon labels, 1 and 3
        // for the column buttons, and 4 to 6 for the trigger-area, vibrate and keep-open rows.
        binding.favAppsRow.setOnClickListener(SettingsClickListener(this, 10))
        val checkFavApps = binding.checkFavApps as MaterialCheckBox
        // The favourite-apps, favourite-contacts, volume panel and icon-label options default to
        // on when not stored. Brightness, media panel and keep-open default to off.
        checkFavApps.setChecked(
            preferences.getBoolean(
                getString(R.string.pref_show_apps_panel),
                true
            )
        )
        // PreferenceToggleListener indices 0 to 8 are each used once in this method: 4 for the
        // start/stop switch, 5 favourite apps, 6 favourite contacts, 7 volume panel, 8 media
        // panel, 0 icon labels, 1 trigger areas, 2 vibrate and 3 keep open.
        checkFavApps.setOnCheckedChangeListener(PreferenceToggleListener(this, 5))
        binding.favContactsRow.setOnClickListener(SettingsClickListener(this, 11))

        // The favourite contacts checkbox follows the same pattern as favourite apps: row click
        // index 11, toggle index 6, and checked when the key is missing.
        val checkFavContacts = binding.checkFavContacts as MaterialCheckBox
        checkFavContacts.setChecked(
            preferences.getBoolean(
                getString(R.string.pref_show_contacts_panel),
                true
            )
        )
        checkFavContacts.setOnCheckedChangeListener(PreferenceToggleListener(this, 6))
        binding.volumePanelRow.setOnClickListener(SettingsClickListener(this, 12))
        // The volume panel checkbox uses row index 12 and toggle index 7. It also defaults to
        // checked.
        val checkVolumePanel = binding.checkVolumePanel as MaterialCheckBox
        checkVolumePanel.setChecked(
            preferences.getBoolean(
                getString(R.string.pref_show_volume_panel),
                true
            )
        )
        checkVolumePanel.setOnCheckedChangeListener(PreferenceToggleListener(this, 7))
        // Brightness uses row index 13. Its checkbox is the only one that takes
        // BrightnessToggleListener instead of PreferenceToggleListener, so it uses none of the 0
        // to 8 toggle indices.
        binding.brightnessControlRow.setOnClickListener(SettingsClickListener(this, 13))
        val checkBrightnessControl = binding.checkBrightnessControl as MaterialCheckBox
        // Checked only when the stored preference, getUserStatus == 1 and write-settings
        // permission all hold. A stored true still shows unchecked if either of the other two
        // fails.
        checkBrightnessControl.setChecked(
            preferences.getBoolean(
                getString(R.string.pref_brightness_control),
                false
            ) && MiscUtils.getUserStatus(requireContext()) == 1 && Settings.System.canWrite(
                requireContext()
            )
        )
        // The listener gets the checkbox itself, so it can change that checkbox's state.
        checkBrightnessControl.setOnCheckedChangeListener(
            BrightnessToggleListener(
                this,
                checkBrightnessControl
            )
        )
        binding.mediaPanelRow.setOnClickListener(SettingsClickListener(this, 14))

        // For example, a stored true with getUserStatus 1 but the listener disabled shows
        // unchecked. A stored false shows unchecked whatever the other two checks return.
        val checkMediaPanel = binding.checkMediaPanel as MaterialCheckBox
        // Same rule as brightness: the stored value counts only when getUserStatus == 1 and the
        // notification listener is enabled.
        checkMediaPanel.setChecked(
            preferences.getBoolean(
                getString(R.string.pref_show_media_panel),
                false
            ) && MiscUtils.getUserStatus(requireContext()) == 1 && PermissionHelper.isNotificationListenerEnabled(
                requireContext()
            )
        )
        // Because the shown state can differ from the stored value, an unchecked box may sit over
        // a stored true. The listener is not called for this mismatch; it runs only when the
        // checked state changes later.
        checkMediaPanel.setOnCheckedChangeListener(PreferenceToggleListener(this, 8))
        // The accent colour and icon pack rows have no checkbox. They get only click indices 15
        // and 16.
        binding.accentColorRow.setOnClickListener(SettingsClickListener(this, 15))
        binding.iconPackRow.setOnClickListener(SettingsClickListener(this, 16))
        binding.iconLabelsRow.setOnClickListener(SettingsClickListener(this, 17))
        // The icon labels checkbox uses toggle index 0 and defaults to checked.
        val checkIconLabels = binding.checkIconLabels as MaterialCheckBox
        checkIconLabels.setChecked(
            preferences.getBoolean(
                getString(R.string.pref_show_icon_labels),
                true
            )
        )
        checkIconLabels.setOnCheckedChangeListener(PreferenceToggleListener(this, 0))
        // The stored card width is used as the progress unchanged, unlike edge sensitivity below,
        // and SeekBar clamps a value outside its range. Column count, just below, is shown as
        // plain text with a default of 3, and its minus and plus buttons use click indices 1 and
        // 3.
        val seekBarCardWidth = binding.seekbarCardWidth as SeekBar
        // A missing preference shows progress 1.
        seekBarCardWidth.setProgress(
            preferences.getInt(
                getString(R.string.pref_card_width),
                1
            )
        )
        // CardSizeSeekListener is shared with the edge sensitivity bar; the second argument tells
        // the two apart.
        seekBarCardWidth.setOnSeekBarChangeListener(CardSizeSeekListener(this, 0))
        (binding.inputColumnCount as TextView).setText(
            preferences.getInt(getString(R.string.pref_column_count), 3).toString()
        )
        (binding.btnMinusColumns as View).setOnClickListener(
            SettingsClickListener(
                this,
                1
            )
        )
        (binding.btnPlusColumns as View).setOnClickListener(
            SettingsClickListener(
                this,
                3
            )
        )
        binding.showTriggerAreasRow.setOnClickListener(SettingsClickListener(this, 4))
        // The trigger areas checkbox uses row index 4 and toggle index 1, and defaults to checked.
        val checkShowTriggerAreas = binding.checkShowTriggerAreas as MaterialCheckBox
        checkShowTriggerAreas.setChecked(
            preferences.getBoolean(
                getString(R.string.pref_show_launch_areas),
                true
            )
        )
        checkShowTriggerAreas.setOnCheckedChangeListener(PreferenceToggleListener(this, 1))
        // The stored position becomes the progress directly, so a stored 45 shows as progress 45
        // if the bar's range allows it, and is clamped otherwise.
        val seekBarTriggerPosition = binding.seekbarTriggerPosition as SeekBar
        // Default position is 30 and default height is 20 when nothing is stored.
        seekBarTriggerPosition.setProgress(
            preferences.getInt(
                getString(R.string.pref_trigger_position),
                30
            )
        )
        // The listener gets the seek bar it is attached to, along with an index that separates
        // position from height.
        seekBarTriggerPosition.setOnSeekBarChangeListener(
            TriggerSeekListener(
                this,
                seekBarTriggerPosition,
                0
            )
        )
        // Height uses the same TriggerSeekListener class with index 1 and its own bar. Position
        // and height therefore share handling but stay distinguishable.
        val seekBarTriggerHeight = binding.seekbarTriggerHeight as SeekBar
        seekBarTriggerHeight.setProgress(
            preferences.getInt(
                getString(R.string.pref_trigger_height),
                20
            )
        )
        seekBarTriggerHeight.setOnSeekBarChangeListener(
            TriggerSeekListener(
                this,
                seekBarTriggerHeight,
                1
            )
        )
        // The vibrate row uses click index 5 and its checkbox uses toggle index 2, checked by
        // default.
        binding.vibrateRow.setOnClickListener(SettingsClickListener(this, 5))
        val checkVibrate = binding.checkVibrate as MaterialCheckBox
        checkVibrate.setChecked(
            preferences.getBoolean(
                getString(R.string.pref_vibrate),
                true
            )
        )
        checkVibrate.setOnCheckedChangeListener(PreferenceToggleListener(this, 2))
        // The keep-open row uses click index 6 and its checkbox uses toggle index 3. Unlike
        // vibrate, it is unchecked by default.
        binding.keepOpenRow.setOnClickListener(SettingsClickListener(this, 6))
        val checkKeepOpen = binding.checkKeepOpen as MaterialCheckBox
        checkKeepOpen.setChecked(
            preferences.getBoolean(
                getString(R.string.pref_keep_open),
                false
            )
        )
        checkKeepOpen.setOnCheckedChangeListener(PreferenceToggleListener(this, 3))

        // Exactly one of the two launch-page radios is checked. The first page is the default when
        // the preference is missing.
        val showLastActivePage =
            preferences.getBoolean(getString(R.string.pref_show_last_active_page_on_launch), false)
        (binding.radioLaunchFirstPage as RadioButton).setChecked(!showLastActivePage)
        (binding.radioLaunchPreviousPage as RadioButton).setChecked(showLastActivePage)
        // The group listener is set only after the radios are checked. Checking a radio in a group
        // that already has a listener would fire it during setup.
        binding.launchPageGroup.setOnCheckedChangeListener(EdgeRadioListener(this, 0))
        // These hold the raw left and right edge preferences, not "only" flags. With the defaults
        // (left true, right false), the left-side radio is checked. If both are stored false, none
        // of the three radios is checked.
        val leftEdgeOnly =
            preferences.getBoolean(getString(R.string.pref_left_edge_active), true)
        // Worked cases: left false with right true checks only the right-side radio, and left true
        // with right true checks only the both-sides radio. The three tests are mutually
        // exclusive, so two radios are never checked together.
        val rightEdgeOnly =
            preferences.getBoolean(getString(R.string.pref_right_edge_active), false)
        (binding.radioLeftSide as RadioButton).setChecked(leftEdgeOnly && !rightEdgeOnly)
        (binding.radioRightSide as RadioButton).setChecked(!leftEdgeOnly && rightEdgeOnly)
        (binding.radioBothSides as RadioButton).setChecked(leftEdgeOnly && rightEdgeOnly)
        // Both radio groups share EdgeRadioListener: index 0 is the launch page group and index 1
        // is the launch sides group.
        binding.launchSidesGroup.setOnCheckedChangeListener(EdgeRadioListener(this, 1))
        val seekBarEdgeSensitivity = binding.seekbarEdgeSensitivity as SeekBar
        // Maps the stored sensitivity to a progress value with (value - 4) / 4 using integer
        // division. The default 16 gives 3, 4 gives 0, 20 gives 4, and 18 also gives 3. Values
        // from 1 to 3 give 0, and values below 0 give a negative progress, which SeekBar clamps to
        // its minimum.
        seekBarEdgeSensitivity.setProgress(
            (preferences.getInt(
                getString(R.string.pref_edge_sensitivity),
                16
            ) - 4) / 4
        )
        // Index 1 marks this as the sensitivity bar for CardSizeSeekListener. Its progress is on
        // the reduced scale computed above, where progress 3 corresponds to stored values 16 to
        // 19.
        seekBarEdgeSensitivity.setOnSeekBarChangeListener(CardSizeSeekListener(this, 1))
    }

    /**
     * Shows a snackbar with actionText as its message and an "Allow" action that runs action,
     * anchored to the permissions row. Throws IllegalArgumentException when no usable parent is
     * found.
     */
    fun showPermissionSnackbar(actionText: String, action: (Context) -> Unit) {
        // binding.root is the LinearLayout inflated in onCreateView, so the walk below can only
        // match one of its ancestors, never the root itself.
        val view = binding.root

        // Find a suitable parent view for the Snackbar
        var parent: View? = view
        // Stays null until a CoordinatorLayout or FrameLayout is met. A FrameLayout found further
        // up replaces one found earlier, so the outermost candidate wins unless a stop point ends
        // the walk first.
        var finalParent: ViewGroup? = null
        // Walks up from binding.root. It stops at the first CoordinatorLayout or at the activity
        // content frame. Any other FrameLayout is remembered but the walk continues, so the
        // outermost such FrameLayout is used when neither stop point is found.
        while (true) {
            // Worked case: root in a FrameLayout container inside the activity content frame. The
            // container is remembered first, then the content frame matches at the next check and
            // ends the walk, so the content frame is used.
            if (parent is androidx.coordinatorlayout.widget.CoordinatorLayout) {
                // If we find a CoordinatorLayout, use it
                finalParent = parent
                break
            } else if (parent is FrameLayout) {
                // android.R.id.content is the frame the platform gives an activity's content, so
                // the walk never climbs into window decor above it.
                if (parent?.id == android.R.id.content) {
                    // If we find the content of the Activity, use it
                    finalParent = parent
                    break
                } else {
                    // Keep track of the last FrameLayout, but try to find an outer CoordinatorLayout
                    finalParent = parent
                }
            }
            // Moves up one level. The top view's parent is not a View, so the safe cast yields
            // null there and the next check stops the loop.
            if (parent != null) {
                // The parent of the top view is not a View, so the safe cast gives null there and
                // the loop ends.
                parent = parent?.parent as? View
            }
            // Stops the walk after the top of the hierarchy has been passed, leaving finalParent
            // as the last FrameLayout seen, or null.
            if (parent == null) {
                break
            }
        }
        // If we didn't find a parent, throw an exception
        if (finalParent == null) {
            // Reached only when neither binding.root nor any ancestor is a CoordinatorLayout or
            // FrameLayout. This can happen when the view is not in a hierarchy yet.
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        // LENGTH_LONG; the action runs the given request with this fragment's context, then the
        // snackbar dismisses itself.
        Snackbar.make(finalParent, actionText, Snackbar.LENGTH_LONG)
            .setActionTextColor(requireContext().getColor(R.color.color_accent))
            .setAction("Allow") { action(requireContext()) }
            .setAnchorView(binding.permissionsRow)
            .show()
    }

    /**
     * Runs before onCreateView and onViewCreated. It prepares the preferences and the service
     * flag, which both of those steps read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads preferences. The lateinit property throws if
        // it is read before this assignment. The file name is the package name followed by the
        // _prefs string.
        preferences = requireContext().getSharedPreferences(
            requireContext().packageName + requireContext().getString(R.string._prefs),
            Context.MODE_MULTI_PROCESS
        )
        // The resolved default accent is also the fallback passed when the accent preference is
        // read.
        val accentColor =
            Color.toArgb(AmberColor.DEFAULT.resolve(DefaultBlueColor.DEFAULT))
        preferences.getString(
            getString(R.string.pref_accent_color),
            accentColor.toString()
        )
        Color.parseColor("#FF1565C0")
        // Read here because onCreateView uses serviceRunning to draw the status before
        // onViewCreated runs.
        serviceRunning = arguments?.get("isServiceRunning") as? Boolean ?: false
    }

    /**
     * Inflates the layout, checks that every required view exists and collects the typed views
     * into a SettingsBinding. It then shows the action bar buttons and draws the start/stop
     * status. Each check throws before binding is assigned, so a failed lookup leaves the fragment
     * without a binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false; the fragment's container adds the returned view.
        val root = inflater.inflate(R.layout.fragment_main, container, false) as LinearLayout
        // Each required view is looked up in turn. A missing one throws NullPointerException
        // naming its resource, so a layout mismatch fails while the view is created, not later on
        // first use.
        val accentColor = ViewBindings.findChildViewById<View>(root, R.id.accent_color)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.accent_color)
            )
        // action_bar is an included layout. Its root is found here and handed to
        // ActionBarBinding.bind, which provides the icon, leftButton and rightButton used below
        // and in onViewCreated.
        val actionBar = ViewBindings.findChildViewById<View>(root, R.id.action_bar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.action_bar)
            )
        val actionBarBinding =
            ActionBarBinding.bind(actionBar)
        val brightnessControl = ViewBindings.findChildViewById<View>(root, R.id.brightness_control)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.brightness_control)
            )
        val btnMinusColumns = ViewBindings.findChildViewById<View>(root, R.id.btn_minus_columns)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.btn_minus_columns)
            )
        val btnPlusColumns = ViewBindings.findChildViewById<View>(root, R.id.btn_plus_columns)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.btn_plus_columns)
            )
        val cardWidth = ViewBindings.findChildViewById<View>(root, R.id.card_width)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.card_width)
            )
        val cardWidthHighLabel =
            ViewBindings.findChildViewById<View>(root, R.id.card_width_high_label)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.card_width_high_label)
                )
        val cardWidthNarrowLabel =
            ViewBindings.findChildViewById<View>(root, R.id.card_width_narrow_label)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.card_width_narrow_label)
                )
        val checkBrightnessControl =
            ViewBindings.findChildViewById<View>(root, R.id.check_brightness_control)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.check_brightness_control)
                )
        val checkFavApps = ViewBindings.findChildViewById<View>(root, R.id.check_fav_apps)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.check_fav_apps)
            )
        val checkFavContacts = ViewBindings.findChildViewById<View>(root, R.id.check_fav_contacts)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.check_fav_contacts)
            )
        val checkIconLabels = ViewBindings.findChildViewById<View>(root, R.id.check_icon_labels)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.check_icon_labels)
            )
        val checkKeepOpen = ViewBindings.findChildViewById<View>(root, R.id.check_keep_open)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.check_keep_open)
            )
        val checkMediaPanel =
            ViewBindings.findChildViewById<View>(root, R.id.check_media_panel)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.check_media_panel)
                )
        val checkShowTriggerAreas =
            ViewBindings.findChildViewById<View>(root, R.id.check_show_trigger_areas)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.check_show_trigger_areas)
                )
        val checkVibrate = ViewBindings.findChildViewById<View>(root, R.id.check_vibrate)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.check_vibrate)
            )
        val checkVolumePanel = ViewBindings.findChildViewById<View>(root, R.id.check_volume_panel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.check_volume_panel)
            )
        val columnCount = ViewBindings.findChildViewById<View>(root, R.id.column_count)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.column_count)
            )
        val contents = ViewBindings.findChildViewById<View>(root, R.id.contents)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.contents)
            )
        val descAccentColor = ViewBindings.findChildViewById<View>(root, R.id.desc_accent_color)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.desc_accent_color)
            )
        val descBrightnessControl =
            ViewBindings.findChildViewById<View>(root, R.id.desc_brightness_control)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.desc_brightness_control)
                )
        val descPermissions = ViewBindings.findChildViewById<View>(root, R.id.desc_permissions)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.desc_permissions)
            )
        val edgeSensitivity = ViewBindings.findChildViewById<View>(root, R.id.edge_sensitivity)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.edge_sensitivity)
            )
        // edge_status becomes the RelativeLayout that onViewCreated makes clickable with index 8
        // and that updateLauncherStatus recolours. It also serves as the search root for its three
        // children.
        val edgeStatus = ViewBindings.findChildViewById<View>(root, R.id.edge_status)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.edge_status)
            )
        // sep, the switch and the status text are looked up inside edgeStatus, not root.
        val sep = ViewBindings.findChildViewById<View>(edgeStatus, R.id.sep)
            ?: throw NullPointerException(
                "Missing required view with ID: " + edgeStatus.resources.getResourceName(R.id.sep)
            )
        val toggle = ViewBindings.findChildViewById<View>(edgeStatus, R.id.start_stop_switch)
            ?: throw NullPointerException(
                "Missing required view with ID: " + edgeStatus.resources.getResourceName(R.id.start_stop_switch)
            )
        val statusText = ViewBindings.findChildViewById<View>(edgeStatus, R.id.start_stop_text)
            ?: throw NullPointerException(
                "Missing required view with ID: " + edgeStatus.resources.getResourceName(R.id.start_stop_text)
            )
        // The arguments are positional and must follow the order edgeStatus, toggle, statusText.
        // The casts throw ClassCastException if the layout uses different view types.
        val startStop = StartStopBinding(
            edgeStatus as RelativeLayout,
            toggle as SwitchMaterial,
            statusText as TextView,
        )
        // Views that are not passed to SettingsBinding are still required. A layout without any of
        // them fails here as well.
        val favApps = ViewBindings.findChildViewById<View>(root, R.id.fav_apps)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.fav_apps)
            )
        val favContacts = ViewBindings.findChildViewById<View>(root, R.id.fav_contacts)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.fav_contacts)
            )
        val iconAccentColor = ViewBindings.findChildViewById<View>(root, R.id.icon_accent_color)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_accent_color)
            )
        val iconCardWidth = ViewBindings.findChildViewById<View>(root, R.id.icon_card_width)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_card_width)
            )
        val iconColumnCount = ViewBindings.findChildViewById<View>(root, R.id.icon_column_count)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_column_count)
            )
        val iconEdgeSensitivity =
            ViewBindings.findChildViewById<View>(root, R.id.icon_edge_sensitivity)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_edge_sensitivity)
                )
        val iconEnableBrightness =
            ViewBindings.findChildViewById<View>(root, R.id.icon_enable_brightness)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_enable_brightness)
                )
        val iconFavApps = ViewBindings.findChildViewById<View>(root, R.id.icon_fav_apps)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_fav_apps)
            )
        val iconFavContacts = ViewBindings.findChildViewById<View>(root, R.id.icon_fav_contacts)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_fav_contacts)
            )
        val iconIconLabels = ViewBindings.findChildViewById<View>(root, R.id.icon_icon_labels)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_icon_labels)
            )
        val iconIconPack = ViewBindings.findChildViewById<View>(root, R.id.icon_icon_pack)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_icon_pack)
            )
        val iconKeepOpen = ViewBindings.findChildViewById<View>(root, R.id.icon_keep_open)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_keep_open)
            )
        val iconLabels = ViewBindings.findChildViewById<View>(root, R.id.icon_labels)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_labels)
            )
        val iconLaunchPage = ViewBindings.findChildViewById<View>(root, R.id.icon_launch_page)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_launch_page)
            )
        val iconLaunchSides = ViewBindings.findChildViewById<View>(root, R.id.icon_launch_sides)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_launch_sides)
            )
        val iconMediaPanel = ViewBindings.findChildViewById<View>(root, R.id.icon_media_panel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_media_panel)
            )
        val iconPack = ViewBindings.findChildViewById<View>(root, R.id.icon_pack)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_pack)
            )
        val iconPermissions = ViewBindings.findChildViewById<View>(root, R.id.icon_permissions)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_permissions)
            )
        val iconPermissionsWarning =
            ViewBindings.findChildViewById<View>(root, R.id.icon_permissions_warning)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_permissions_warning)
                )
        val iconTriggerAreas = ViewBindings.findChildViewById<View>(root, R.id.icon_trigger_areas)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_trigger_areas)
            )
        val iconTriggerHeight =
            ViewBindings.findChildViewById<View>(root, R.id.icon_trigger_height)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_trigger_height)
                )
        val iconTriggerPosition =
            ViewBindings.findChildViewById<View>(root, R.id.icon_trigger_position)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_trigger_position)
                )
        val iconVibrate = ViewBindings.findChildViewById<View>(root, R.id.icon_vibrate)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_vibrate)
            )
        val iconVolumePanel =
            ViewBindings.findChildViewById<View>(root, R.id.icon_volume_panel)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.icon_volume_panel)
                )
        val inputColumnCount = ViewBindings.findChildViewById<View>(root, R.id.input_column_count)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.input_column_count)
            )
        val keepOpen = ViewBindings.findChildViewById<View>(root, R.id.keep_open)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.keep_open)
            )
        val launchPage = ViewBindings.findChildViewById<View>(root, R.id.launch_page)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.launch_page)
            )
        val launchPageGroup = ViewBindings.findChildViewById<View>(root, R.id.launch_page_group)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.launch_page_group)
            )
        val launchPreferences = ViewBindings.findChildViewById<View>(root, R.id.launch_preferences)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.launch_preferences)
            )
        val launchSide = ViewBindings.findChildViewById<View>(root, R.id.launch_side)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.launch_side)
            )
        val launchSidesGroup = ViewBindings.findChildViewById<View>(root, R.id.launch_sides_group)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.launch_sides_group)
            )
        val lookandfeel = ViewBindings.findChildViewById<View>(root, R.id.lookandfeel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.lookandfeel)
            )
        val mediaPanel = ViewBindings.findChildViewById<View>(root, R.id.media_panel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.media_panel)
            )
        val numberPickerColumnCount =
            ViewBindings.findChildViewById<View>(root, R.id.numberPicker_column_count)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.numberPicker_column_count)
                )
        val permissions = ViewBindings.findChildViewById<View>(root, R.id.permissions)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.permissions)
            )
        val radioBothSides =
            ViewBindings.findChildViewById<View>(root, R.id.radio_both_sides)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.radio_both_sides)
                )
        val radioLaunchFirstPage =
            ViewBindings.findChildViewById<View>(root, R.id.radio_launch_first_page)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.radio_launch_first_page)
                )
        val radioLaunchPreviousPage =
            ViewBindings.findChildViewById<View>(root, R.id.radio_launch_previous_page)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.radio_launch_previous_page)
                )
        val radioLeftSide = ViewBindings.findChildViewById<View>(root, R.id.radio_left_side)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.radio_left_side)
            )
        val radioRightSide = ViewBindings.findChildViewById<View>(root, R.id.radio_right_side)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.radio_right_side)
            )
        val seekbarCardWidth = ViewBindings.findChildViewById<View>(root, R.id.seekbar_card_width)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.seekbar_card_width)
            )
        val seekbarEdgeSensitivity =
            ViewBindings.findChildViewById<View>(root, R.id.seekbar_edge_sensitivity)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.seekbar_edge_sensitivity)
                )
        val seekbarTriggerHeight =
            ViewBindings.findChildViewById<View>(root, R.id.seekbar_trigger_height)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.seekbar_trigger_height)
                )
        val seekbarTriggerPosition =
            ViewBindings.findChildViewById<View>(root, R.id.seekbar_trigger_position)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.seekbar_trigger_position)
                )
        val sensitivityHighLabel =
            ViewBindings.findChildViewById<View>(root, R.id.sensitivity_high_label)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.sensitivity_high_label)
                )
        val sensitivityInfo = ViewBindings.findChildViewById<View>(root, R.id.sensitivity_info)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.sensitivity_info)
            )
        val sensitivityInfoIcon =
            ViewBindings.findChildViewById<View>(root, R.id.sensitivity_info_icon)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.sensitivity_info_icon)
                )
        val sensitivityLowLabel =
            ViewBindings.findChildViewById<View>(root, R.id.sensitivity_low_label)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.sensitivity_low_label)
                )
        val sepFavApps = ViewBindings.findChildViewById<View>(root, R.id.sep_fav_apps)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.sep_fav_apps)
            )
        val sepFavContacts = ViewBindings.findChildViewById<View>(root, R.id.sep_fav_contacts)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.sep_fav_contacts)
            )
        val setup = ViewBindings.findChildViewById<View>(root, R.id.setup)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.setup)
            )
        val showTriggerAreas =
            ViewBindings.findChildViewById<View>(root, R.id.show_trigger_areas)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.show_trigger_areas)
                )
        val titleAccentColor =
            ViewBindings.findChildViewById<View>(root, R.id.title_accent_color)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.title_accent_color)
                )
        val titleBrightnessControl =
            ViewBindings.findChildViewById<View>(root, R.id.title_brightness_control)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.title_brightness_control)
                )
        val titleCardWidth = ViewBindings.findChildViewById<View>(root, R.id.title_card_width)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_card_width)
            )
        val titleColumnCount =
            ViewBindings.findChildViewById<View>(root, R.id.title_column_count)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.title_column_count)
                )
        val titleEdgeSensitivity =
            ViewBindings.findChildViewById<View>(root, R.id.title_edge_sensitivity)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.title_edge_sensitivity)
                )
        val titleFavApps = ViewBindings.findChildViewById<View>(root, R.id.title_fav_apps)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_fav_apps)
            )
        val titleFavContacts = ViewBindings.findChildViewById<View>(root, R.id.title_fav_contacts)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_fav_contacts)
            )
        val titleIconLabels = ViewBindings.findChildViewById<View>(root, R.id.title_icon_labels)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_icon_labels)
            )
        val titleIconPack = ViewBindings.findChildViewById<View>(root, R.id.title_icon_pack)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_icon_pack)
            )
        val titleKeepOpen = ViewBindings.findChildViewById<View>(root, R.id.title_keep_open)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_keep_open)
            )
        val titleLaunchPage = ViewBindings.findChildViewById<View>(root, R.id.title_launch_page)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_launch_page)
            )
        val titleLaunchSides = ViewBindings.findChildViewById<View>(root, R.id.title_launch_sides)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_launch_sides)
            )
        val titleMediaPanel = ViewBindings.findChildViewById<View>(root, R.id.title_media_panel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_media_panel)
            )
        val titlePermissions = ViewBindings.findChildViewById<View>(root, R.id.title_permissions)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_permissions)
            )
        val titleShowTriggerAreas =
            ViewBindings.findChildViewById<View>(root, R.id.title_show_trigger_areas)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.title_show_trigger_areas)
                )
        val titleTriggerHeight =
            ViewBindings.findChildViewById<View>(root, R.id.title_trigger_height)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.title_trigger_height)
                )
        val titleTriggerPosition =
            ViewBindings.findChildViewById<View>(root, R.id.title_trigger_position)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.title_trigger_position)
                )
        val titleVibrate = ViewBindings.findChildViewById<View>(root, R.id.title_vibrate)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_vibrate)
            )
        val titleVolumePanel = ViewBindings.findChildViewById<View>(root, R.id.title_volume_panel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_volume_panel)
            )
        val triggerHeight = ViewBindings.findChildViewById<View>(root, R.id.trigger_height)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.trigger_height)
            )
        val triggerPosition = ViewBindings.findChildViewById<View>(root, R.id.trigger_position)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.trigger_position)
            )
        val vibrate = ViewBindings.findChildViewById<View>(root, R.id.vibrate)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.vibrate)
            )
        val volumePanel = ViewBindings.findChildViewById<View>(root, R.id.volume_panel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.volume_panel)
            )
        // Arguments are positional in the constructor's order. Many share a type (RelativeLayout,
        // MaterialCheckBox, RadioButton, SeekBar), so swapping two of the same type still compiles
        // but binds the wrong view. A view of an unexpected class throws ClassCastException here.
        val binding_ = SettingsBinding(
            root,
            accentColor as RelativeLayout,
            actionBarBinding,
            brightnessControl as RelativeLayout,
            btnMinusColumns as AppCompatImageButton,
            btnPlusColumns as AppCompatImageButton,
            checkBrightnessControl as MaterialCheckBox,
            checkFavApps as MaterialCheckBox,
            checkFavContacts as MaterialCheckBox,
            checkIconLabels as MaterialCheckBox,
            checkKeepOpen as MaterialCheckBox,
            checkMediaPanel as MaterialCheckBox,
            checkShowTriggerAreas as MaterialCheckBox,
            checkVibrate as MaterialCheckBox,
            checkVolumePanel as MaterialCheckBox,
            descPermissions as TextView,
            startStop,
            favApps as RelativeLayout,
            favContacts as RelativeLayout,
            iconLabels as RelativeLayout,
            iconPack as RelativeLayout,
            iconPermissionsWarning as AppCompatImageView,
            inputColumnCount as TextView,
            keepOpen as RelativeLayout,
            launchPageGroup as RadioGroup,
            launchSidesGroup as RadioGroup,
            mediaPanel as RelativeLayout,
            permissions as RelativeLayout,
            radioBothSides as RadioButton,
            radioLaunchFirstPage as RadioButton,
            radioLaunchPreviousPage as RadioButton,
            radioLeftSide as RadioButton,
            radioRightSide as RadioButton,
            seekbarCardWidth as SeekBar,
            seekbarEdgeSensitivity as SeekBar,
            seekbarTriggerHeight as SeekBar,
            seekbarTriggerPosition as SeekBar,
            showTriggerAreas as RelativeLayout,
            vibrate as RelativeLayout,
            volumePanel as RelativeLayout
        )
        // binding is assigned before updateLauncherStatus and before onViewCreated, since both
        // read it.
        this.binding = binding_
        (binding.actionBar.icon as ImageView).setOnClickListener(SettingsClickListener(this, 0))
        (binding.actionBar.leftButton as AppCompatImageButton).setVisibility(View.VISIBLE)
        (binding.actionBar.rightButton as AppCompatImageButton).setVisibility(View.VISIBLE)
        // Shows "running" only when the service flag is set and the overlay permission is granted,
        // the same rule the switch uses.
        updateLauncherStatus(
            serviceRunning && Settings.canDrawOverlays(context)
        )
        // Returns the same LinearLayout that was inflated. It is not attached yet, because inflate
        // was called with attachToRoot false.
        return binding.root
    }

    /**
     * Changes only the status text and colors. It does not start or stop anything, and callers
     * pass the already-combined running state.
     */
    fun updateLauncherStatus(serviceRunning: Boolean) {
        // Each branch sets all three properties (text, text colour and background), so switching
        // between the states never leaves colours from the other state behind.
        if (serviceRunning) {
            (binding.startStop.statusText as TextView).setText(R.string.launcher_running)
            (binding.startStop.statusText as TextView).setTextColor(
                requireContext().getColor(
                    R.color.white
                )
            )
            (binding.startStop.edgeStatus as RelativeLayout).setBackgroundColor(
                requireContext().getColor(
                    R.color.edge_blue_dark
                )
            )
        } else {
            (binding.startStop.statusText as TextView).setText(R.string.launcher_stopped)
            (binding.startStop.statusText as TextView).setTextColor(
                requireContext().getColor(
                    R.color.primary_text_color
                )
            )
            (binding.startStop.edgeStatus as RelativeLayout).setBackgroundColor(
                requireContext().getColor(
                    R.color.edge_status_background_color
                )
            )
        }
    }

    /**
     * Runs when the fragment is constructed, before onCreate. onCreate sets the same default
     * accent again.
     */
    init {
        // Runs during construction, before any Context is attached, so it may use only static
        // colour helpers. Calling requireContext here would throw IllegalStateException.
        Color.toArgb(AmberColor.DEFAULT.resolve(DefaultBlueColor.DEFAULT))
    }
}
