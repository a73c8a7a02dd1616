/*
 * Holds every view of the main settings screen as a public final field, set once by one
 * constructor in declaration order. Most fields are plain widgets. actionBar and startStop are
 * nested binding objects, and their own views are reached through them.
 */
package settings;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.base.ActionBarBinding;
import status.StartStopBinding;

/** View binding of layout/fragment_main, the main settings screen (filled in by SettingsFragment). */
public final class SettingsBinding {
    /**
     * The top view of the whole layout; every other field is a view inside it.
     */
    public final LinearLayout root;
    public final RelativeLayout accentColorRow;
    public final ActionBarBinding actionBar;
    public final RelativeLayout brightnessControlRow;
    public final AppCompatImageButton btnMinusColumns;
    public final AppCompatImageButton btnPlusColumns;
    /**
     * MaterialCheckBox extends CompoundButton, so each checkbox takes an OnCheckedChangeListener
     * such as PreferenceToggleListener. setChecked fires that listener whenever the state actually
     * changes.
     */
    public final MaterialCheckBox checkBrightnessControl;
    public final MaterialCheckBox checkFavApps;
    public final MaterialCheckBox checkFavContacts;
    public final MaterialCheckBox checkIconLabels;
    public final MaterialCheckBox checkKeepOpen;
    public final MaterialCheckBox checkMediaPanel;
    public final MaterialCheckBox checkShowTriggerAreas;
    public final MaterialCheckBox checkVibrate;
    public final MaterialCheckBox checkVolumePanel;
    public final TextView permissionsDesc;
    public final StartStopBinding startStop;
    public final RelativeLayout favAppsRow;
    public final RelativeLayout favContactsRow;
    public final RelativeLayout iconLabelsRow;
    public final RelativeLayout iconPackRow;
    public final AppCompatImageView permissionsWarningIcon;
    public final TextView inputColumnCount;
    public final RelativeLayout keepOpenRow;
    /**
     * A RadioGroup reports the checked button's id through getCheckedRadioButtonId, or -1 when
     * none is checked. The RadioButton fields below let code check one option directly.
     */
    public final RadioGroup launchPageGroup;
    public final RadioGroup launchSidesGroup;
    public final RelativeLayout mediaPanelRow;
    public final RelativeLayout permissionsRow;
    public final RadioButton radioBothSides;
    public final RadioButton radioLaunchFirstPage;
    public final RadioButton radioLaunchPreviousPage;
    public final RadioButton radioLeftSide;
    public final RadioButton radioRightSide;
    /**
     * Each SeekBar reports an int progress between its min and max; the binding holds no scaling
     * from progress to sizes.
     */
    public final SeekBar seekbarCardWidth;
    public final SeekBar seekbarEdgeSensitivity;
    public final SeekBar seekbarTriggerHeight;
    public final SeekBar seekbarTriggerPosition;
    public final RelativeLayout showTriggerAreasRow;
    public final RelativeLayout vibrateRow;
    public final RelativeLayout volumePanelRow;

    /**
     * Forty arguments in field order. Several share a type, so swapping two RelativeLayout or
     * SeekBar arguments compiles silently and wires the wrong view.
     */
    public SettingsBinding(
            LinearLayout root,
            RelativeLayout accentColorRow,
            ActionBarBinding actionBar,
            RelativeLayout brightnessControlRow,
            AppCompatImageButton btnMinusColumns,
            AppCompatImageButton btnPlusColumns,
            MaterialCheckBox checkBrightnessControl,
            MaterialCheckBox checkFavApps,
            MaterialCheckBox checkFavContacts,
            MaterialCheckBox checkIconLabels,
            MaterialCheckBox checkKeepOpen,
            MaterialCheckBox checkMediaPanel,
            MaterialCheckBox checkShowTriggerAreas,
            MaterialCheckBox checkVibrate,
            MaterialCheckBox checkVolumePanel,
            TextView permissionsDesc,
            StartStopBinding startStop,
            RelativeLayout favAppsRow,
            RelativeLayout favContactsRow,
            RelativeLayout iconLabelsRow,
            RelativeLayout iconPackRow,
            AppCompatImageView permissionsWarningIcon,
            TextView inputColumnCount,
            RelativeLayout keepOpenRow,
            RadioGroup launchPageGroup,
            RadioGroup launchSidesGroup,
            RelativeLayout mediaPanelRow,
            RelativeLayout permissionsRow,
            RadioButton radioBothSides,
            RadioButton radioLaunchFirstPage,
            RadioButton radioLaunchPreviousPage,
            RadioButton radioLeftSide,
            RadioButton radioRightSide,
            SeekBar seekbarCardWidth,
            SeekBar seekbarEdgeSensitivity,
            SeekBar seekbarTriggerHeight,
            SeekBar seekbarTriggerPosition,
            RelativeLayout showTriggerAreasRow,
            RelativeLayout vibrateRow,
            RelativeLayout volumePanelRow) {
        // Only references are stored; no view is looked up or checked for null here.
        this.root = root;
        this.accentColorRow = accentColorRow;
        this.actionBar = actionBar;
        this.brightnessControlRow = brightnessControlRow;
        this.btnMinusColumns = btnMinusColumns;
        this.btnPlusColumns = btnPlusColumns;
        this.checkBrightnessControl = checkBrightnessControl;
        this.checkFavApps = checkFavApps;
        this.checkFavContacts = checkFavContacts;
        this.checkIconLabels = checkIconLabels;
        this.checkKeepOpen = checkKeepOpen;
        this.checkMediaPanel = checkMediaPanel;
        this.checkShowTriggerAreas = checkShowTriggerAreas;
        this.checkVibrate = checkVibrate;
        this.checkVolumePanel = checkVolumePanel;
        this.permissionsDesc = permissionsDesc;
        this.startStop = startStop;
        this.favAppsRow = favAppsRow;
        this.favContactsRow = favContactsRow;
        this.iconLabelsRow = iconLabelsRow;
        this.iconPackRow = iconPackRow;
        this.permissionsWarningIcon = permissionsWarningIcon;
        this.inputColumnCount = inputColumnCount;
        this.keepOpenRow = keepOpenRow;
        this.launchPageGroup = launchPageGroup;
        this.launchSidesGroup = launchSidesGroup;
        this.mediaPanelRow = mediaPanelRow;
        this.permissionsRow = permissionsRow;
        this.radioBothSides = radioBothSides;
        this.radioLaunchFirstPage = radioLaunchFirstPage;
        this.radioLaunchPreviousPage = radioLaunchPreviousPage;
        this.radioLeftSide = radioLeftSide;
        this.radioRightSide = radioRightSide;
        this.seekbarCardWidth = seekbarCardWidth;
        this.seekbarEdgeSensitivity = seekbarEdgeSensitivity;
        this.seekbarTriggerHeight = seekbarTriggerHeight;
        this.seekbarTriggerPosition = seekbarTriggerPosition;
        this.showTriggerAreasRow = showTriggerAreasRow;
        this.vibrateRow = vibrateRow;
        this.volumePanelRow = volumePanelRow;
    }
}
