/*
 * Builds a settings screen as a Compose function. It is a scrolling column of section headers,
 * dividers and SettingItem rows, then dialogs gated by boolean state holders, then a bar that
 * shows the launcher's running state next to a switch. Each click handler is created once and
 * cached in the composer's slot table, and is rebuilt only when the view model, navigator or other
 * object it captures reports a change. Many handlers capture the a1_2 flags passed to the
 * constructor. Those same flags are read after the column to decide which dialogs appear, so a row
 * and its dialog are linked only through shared state. The class is a three-argument function
 * object: d unpacks padding, composer and change flags and calls content.
 */
package app.launcher;

import app.flow.f2_2;

import app.ui.compose.a6_2;
import app.ui.compose.b4_2;
import app.ui.compose.k2_2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import b5.SettingItem;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.z3;
import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import d1.a1_2;
import d1.j1_2;
import d1.n1_2;
import d1.q2_2;
import d1.w0;

import ed.QuickSettingsDialog;

import g0.s0_2;
import g0.x0;
import g0.y0;

import gc.PhoneStateLambda;

import o2.v0;

import app.iconpack.MessageType;

import q9.ThemeDialog;

import app.edge.EdgeViewModel;

import app.ui2.BooleanToggleAction;
import app.ui2.CheckedInvokeWrapper;
import app.ui2.InvokeWrapper;

import app.edge.ItemsLoader;

import y2.r0_2;

/**
 * Holds every object the screen reads or calls into, all supplied by the caller and kept in final
 * fields. As a tb.f_2 it can be passed wherever a three-argument content function is expected, and
 * d forwards to content.
 */
public final class SettingsScreen implements tb.f_2 {
    /**
     * Passed to q1_2.V on the column modifier, so the scroll position lives in the caller's object
     * and not in this class.
     */
    public final f2_2 scrollState;
    public final EdgeViewModel viewModel;
    /**
     * Used only by the ItemsLoader behind the bar click and the switch, and it is one of that
     * loader's remember keys.
     */
    public final fc.x_2 helper;
    /**
     * Like helper, captured only by the ItemsLoader and used as one of its remember keys.
     */
    public final Context context;
    /**
     * Both the remember key and a captured value of the bar's layout callback, so a different
     * theme object rebuilds that callback.
     */
    public final k3.c_2 theme;
    /**
     * Fixed for the life of this object. It picks the bar colour, the status text and the switch's
     * checked value.
     */
    public final boolean isRunning;
    /**
     * Captured by the ClickTrackerLambda handlers of the permissions, launcher items and about
     * rows, and compared on each composition to decide whether those handlers are rebuilt.
     */
    public final l5.z_2 navigator;
    /**
     * Read through q1_2.o to size the leading element of the column, and also handed to the bar's
     * layout callback.
     */
    public final a1_2 state;
    /**
     * Gates the quick settings dialog. It is captured by that row's handler, by the tile handler
     * and by the dialog's dismiss action.
     */
    public final a1_2 quickSettingsState;
    /**
     * The most widely shared flag. TriggerSeekBarListener captures it for four rows and for the
     * volume confirm action, both QuickTileHandler instances capture it, and q1_2.m reads it to
     * gate the volume dialog.
     */
    public final a1_2 volumeState;
    /**
     * Gates the theme dialog and is captured by the theme row and by both theme dialog handlers.
     */
    public final a1_2 themeState;
    public final a1_2 iconPackState;
    /**
     * Read with q1_2.j to gate the width dialog, and captured by the width row's ToggleAction.
     */
    public final a1_2 cardWidthState;
    /**
     * Read with q1_2.l to gate the launch side dialog, and captured by that row and both dialog
     * handlers.
     */
    public final a1_2 launchSideState;
    /**
     * Used only as a constructor argument of the ItemsLoader. It is not one of that loader's
     * remember keys.
     */
    public final b4_2 settingsStore;
    /**
     * Read with q1_2.k to gate the SettingItem.dialog call, whose confirm and dismiss actions both
     * act on it.
     */
    public final a1_2 shortcutsState;
    /**
     * Read twice when the bar is shaped: its l value is turned into a shape by o0.e_2.a for both
     * the background and the second shaping call.
     */
    public final q2_2 insetsState;

    /**
     * Only assigns fields. No argument is checked or copied, so a null value surfaces only where
     * content first uses it.
     */
    public SettingsScreen(f2_2 scrollState, EdgeViewModel viewModel, fc.x_2 helper, Context context, k3.c_2 theme, boolean isRunning, l5.z_2 navigator, a1_2 state, a1_2 quickSettingsState, a1_2 volumeState, a1_2 themeState, a1_2 iconPackState, a1_2 cardWidthState, a1_2 launchSideState, b4_2 settingsStore, a1_2 shortcutsState, q2_2 insetsState) {
        this.scrollState = scrollState;
        this.viewModel = viewModel;
        this.helper = helper;
        this.context = context;
        this.theme = theme;
        this.isRunning = isRunning;
        this.navigator = navigator;
        this.state = state;
        this.quickSettingsState = quickSettingsState;
        this.volumeState = volumeState;
        this.themeState = themeState;
        this.iconPackState = iconPackState;
        this.cardWidthState = cardWidthState;
        this.launchSideState = launchSideState;
        this.settingsStore = settingsStore;
        this.shortcutsState = shortcutsState;
        this.insetsState = insetsState;
    }

    /**
     * Emits the screen into composer. changed carries the caller's stability bits for
     * paddingValues. Every W call must be matched by an s call in the same order on every pass,
     * because cached handlers are found by their position in the slot table. Adding, removing or
     * reordering a remember block shifts every later slot.
     */
    public final void content(s0_2 paddingValues, d1.p_2 composer, int changed) {
        int dirty;
        ub.j.g(paddingValues, "paddingValues");
        // Bit pattern 6 clear means the caller has not yet compared paddingValues, so the composer
        // compares it: 4 marks it changed, 2 unchanged. For example, changed 16 with equal padding
        // gives dirty 18, and 18 & 19 equals 18, so the skip below may apply. Changed padding
        // gives dirty 20, and 20 & 19 is 16, so the body runs.
        if ((changed & 6) == 0) {
            dirty = (composer.g(paddingValues) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip recomposition when the padding is unchanged and skipping is allowed
        if ((dirty & 19) == 18 && composer.B()) {
            composer.R();
            return;
        }
        // Used as the vertical gap between column children and reused later as the bar row's
        // second inner padding value.
        float spacing = 12;
        g0.g arrangement = g0.l_2.g(spacing);
        p1.o_2 companion = p1.o_2.l;
        // Applies the caller's paddingValues first, so the column content starts inside whatever
        // space the surrounding scaffold reserves.
        p1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b(companion), paddingValues);
        float horizontalPadding = 20;
        // Adds 20 horizontal padding. The same constant is reused for the bar's outer padding so
        // both line up.
        p1.r_2 horizontalModifier = androidx.compose.foundation.layout.a_2.l(paddedModifier, horizontalPadding, 0.0f, 2);
        float topPadding = 16;
        // Top padding of 16 is added before the scroll modifier from q1_2.V, so the padding
        // scrolls with the content.
        p1.r_2 columnModifier = q1_2.V(androidx.compose.foundation.layout.a_2.n(horizontalModifier, 0.0f, topPadding, 0.0f, 0.0f, 13), this.scrollState);
        g0.w_2 columnPolicy = g0.u_2.a(arrangement, p1.c_2.x, composer, 6);
        int columnKey = d1.c_2.p(composer);
        n1_2 columnLocals = composer.x();
        p1.r_2 columnMaterialized = p1.a_2.c(composer, columnModifier);
        n2.i_2.k.getClass();
        n2.y_2 columnFactory = n2.h_2.a();
        // Opens the column's layout node. While inserting, the node is built from the factory;
        // otherwise the existing node is reused. Then the policy, composition locals, key hash and
        // modifier are written into it. The matching close is composer.r() after the last row.
        composer.a0();
        if (composer.A()) {
            composer.l(columnFactory);
        } else {
            composer.k0();
        }
        d1.c_2.x(composer, columnPolicy, n2.h_2.c());
        d1.c_2.x(composer, columnLocals, n2.h_2.e());
        n2.g columnSetKey = n2.h_2.b();
        // The composite key hash is written only on first insertion or when the stored value
        // differs, avoiding a redundant write on every recomposition.
        if (composer.A() || !ub.j.b(composer.L(), Integer.valueOf(columnKey))) {
            v0.o(columnKey, composer, columnKey, columnSetKey);
        }
        d1.c_2.x(composer, columnMaterialized, n2.h_2.d());
        a1_2 state = this.state;
        // The first child's size modifier takes its value from state via q1_2.o. The same state is
        // later given to the bar's layout callback.
        g0.r_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.e(companion, q1_2.o(state))), composer, 0);
        // Every section header uses this call with the same style, built from k2_2's typography
        // and colour scheme, so headers differ only by their string resource.
        a6_2.b(q1_2.S(R.string.setup, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, r0_2.a(k2_2.o(composer).b(), k2_2.k(composer).a(), 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
        String permissionsTitle = q1_2.S(R.string.permissions, composer);
        EdgeViewModel viewModel = this.viewModel;
        boolean hasCriticalPermissions = viewModel.hasCriticalPermissions();
        j1_2 volumeSliderState = viewModel.volumeSliderEnabled;
        j1_2 optionalPermissionsState = viewModel.optionalPermissionsGranted;
        String permissionsSummary;
        // Three cases in priority order: a missing critical permission wins over missing optional
        // ones, and only when both checks pass is the all-granted text used. Each branch has its
        // own group key so switching branch does not reuse another branch's slots.
        if (!hasCriticalPermissions) {
            composer.W(-1545885742);
            permissionsSummary = q1_2.S(R.string.missing_critical_permission, composer);
            composer.s();
        } else if (!((Boolean) optionalPermissionsState.getValue()).booleanValue()) {
            composer.W(-1545882285);
            permissionsSummary = q1_2.S(R.string.optional_permissions_missing, composer);
            composer.s();
        } else {
            composer.W(-1545880274);
            permissionsSummary = q1_2.S(R.string.all_permissions_granted, composer);
            composer.s();
        }
        MessageType messageType = MessageType.OK;
        // Mirrors the summary choice. With critical permissions granted but the optional flag
        // false, the summary is the optional-missing text and the status is WARNING. With both
        // satisfied, both fall through to OK.
        MessageType permissionsStatus = !viewModel.hasCriticalPermissions() ? MessageType.ERROR : !((Boolean) optionalPermissionsState.getValue()).booleanValue() ? MessageType.WARNING : messageType;
        // The remember pattern used for every handler. The group opens, the key object is
        // compared, and the cached slot is read with L. A new handler is created and stored with
        // h0 only if the key changed or the slot still holds the empty sentinel; then the group
        // closes.
        composer.W(-1545873343);
        l5.z_2 navigator = this.navigator;
        boolean navigatorChanged = composer.i(navigator);
        Object permissionsAction = composer.L();
        w0 composerKeyHolder = d1.l_2.a;
        // composerKeyHolder is the composer's empty-slot marker. Seeing it means this slot has
        // never been filled, so the handler must be created.
        if (navigatorChanged || permissionsAction == composerKeyHolder) {
            permissionsAction = new ClickTrackerLambda(navigator, 3);
            composer.h0(permissionsAction);
        }
        tb.a_2 onPermissionsClick = (tb.a_2) permissionsAction;
        composer.s();
        // The only row given the modifier companion and a computed status. Other navigation rows
        // pass null for both.
        SettingItem.row(R.drawable.ic_fluent_permission_checked_24_regular, permissionsTitle, permissionsSummary, false, false, false, onPermissionsClick, null, companion, permissionsStatus, null, composer, 805330944, 0, 2408);
        k2_2.d(null, 0.0f, k2_2.k(composer).I, composer, 0, 3);
        a6_2.b(q1_2.S(R.string.contents, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, r0_2.a(k2_2.o(composer).b(), k2_2.k(composer).a(), 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
        String launcherItemsTitle = q1_2.S(R.string.launcher_items, composer);
        String launcherItemsSummary = q1_2.S(R.string.add_apps_contacts_shortcuts, composer);
        composer.W(-1545854373);
        boolean launcherItemsChanged = composer.i(navigator);
        Object launcherItemsAction = composer.L();
        if (launcherItemsChanged || launcherItemsAction == composerKeyHolder) {
            launcherItemsAction = new ClickTrackerLambda(navigator, 4);
            composer.h0(launcherItemsAction);
        }
        tb.a_2 onLauncherItemsClick = (tb.a_2) launcherItemsAction;
        composer.s();
        SettingItem.row(R.drawable.ic_fluent_grid_24_regular, launcherItemsTitle, launcherItemsSummary, false, false, false, onLauncherItemsClick, null, null, null, null, composer, 0, 0, 3960);
        String quickSettingsTitle = q1_2.S(R.string.quick_settings, composer);
        String quickSettingsSummary = q1_2.S(R.string.add_tiles_to_bottom_panel, composer);
        composer.W(-1545845132);
        Object quickSettingsAction = composer.L();
        a1_2 quickSettingsState = this.quickSettingsState;
        // Handlers built over a1_2 state holders have no key check, so they are created once per
        // slot and keep the same holder for the life of that slot.
        if (quickSettingsAction == composerKeyHolder) {
            quickSettingsAction = new BooleanToggleAction(quickSettingsState, 24);
            composer.h0(quickSettingsAction);
        }
        tb.a_2 onQuickSettingsClick = (tb.a_2) quickSettingsAction;
        composer.s();
        SettingItem.row(R.drawable.ic_fluent_quick_settings_24_regular, quickSettingsTitle, quickSettingsSummary, false, false, false, onQuickSettingsClick, null, null, null, null, composer, 12582912, 0, 3960);
        composer.W(-1545841942);
        boolean volumeSliderChanged = composer.i(viewModel);
        Object volumeSliderAction = composer.L();
        if (volumeSliderChanged || volumeSliderAction == composerKeyHolder) {
            // Several rows share ViewModelLambda, TriggerSeekBarListener and BooleanToggleAction.
            // The integer argument is what tells each row's instance apart, so it must stay paired
            // with its row.
            volumeSliderAction = new ViewModelLambda(viewModel, 5);
            composer.h0(volumeSliderAction);
        }
        tb.a_2 onVolumeSliderClick = (tb.a_2) volumeSliderAction;
        composer.s();
        // A switch row: the second boolean is true and the third is the current checked value. The
        // same handler is passed for both click and check change, so tapping the row and toggling
        // the switch do the same thing.
        SettingItem.row(R.drawable.ic_fluent_options_1_24_regular, q1_2.S(R.string.volume_slider, composer), q1_2.S(R.string.control_media_volume, composer), false, true, ((Boolean) volumeSliderState.getValue()).booleanValue(), onVolumeSliderClick, onVolumeSliderClick, null, null, null, composer, 196608, 0, 3608);
        composer.W(-1545823816);
        boolean volumesPanelChanged = composer.i(viewModel);
        Object volumesPanelAction = composer.L();
        a1_2 volumeState = this.volumeState;
        if (volumesPanelChanged || volumesPanelAction == composerKeyHolder) {
            // Besides viewModel, this handler captures volumeState, but only viewModel is the
            // remember key. A different volumeState holder would not rebuild the handler.
            volumesPanelAction = new TriggerSeekBarListener(viewModel, volumeState, 2);
            composer.h0(volumesPanelAction);
        }
        tb.a_2 onVolumesPanelClick = (tb.a_2) volumesPanelAction;
        composer.s();
        String volumesPanelTitle = q1_2.S(R.string.volumes_panel, composer);
        String volumesPanelSummary = q1_2.S(R.string.sliders_for_more_volume_types, composer);
        // The first boolean comes from the volume slider setting; every other row passes false
        // there. The status is PRO when viewModel.isPro() is false and OK otherwise.
        SettingItem.row(R.drawable.ic_fluent_options_3_24_regular, volumesPanelTitle, volumesPanelSummary, ((Boolean) volumeSliderState.getValue()).booleanValue(), true, ((Boolean) viewModel.volumesPanelEnabled().getValue()).booleanValue(), onVolumesPanelClick, onVolumesPanelClick, null, !viewModel.isPro() ? MessageType.PRO : messageType, null, composer, 196608, 0, 2576);
        composer.W(-1545797660);
        boolean brightnessChanged = composer.i(viewModel);
        Object brightnessAction = composer.L();
        if (brightnessChanged || brightnessAction == composerKeyHolder) {
            brightnessAction = new TriggerSeekBarListener(viewModel, volumeState, 3);
            composer.h0(brightnessAction);
        }
        tb.a_2 onBrightnessClick = (tb.a_2) brightnessAction;
        composer.s();
        // The brightness, extended media player and extra contact actions rows follow the same
        // pattern: a switch row whose status becomes PRO for non-pro users.
        SettingItem.row(R.drawable.ic_fluent_brightness_24_regular, q1_2.S(R.string.brightness_slider, composer), q1_2.S(R.string.control_screen_brightness, composer), false, true, ((Boolean) viewModel.brightnessSliderEnabled().getValue()).booleanValue(), onBrightnessClick, onBrightnessClick, null, !viewModel.isPro() ? MessageType.PRO : messageType, null, composer, 196608, 0, 2584);
        composer.W(-1545772499);
        boolean mediaPlayerChanged = composer.i(viewModel);
        Object mediaPlayerAction = composer.L();
        if (mediaPlayerChanged || mediaPlayerAction == composerKeyHolder) {
            mediaPlayerAction = new TriggerSeekBarListener(viewModel, volumeState, 4);
            composer.h0(mediaPlayerAction);
        }
        tb.a_2 onMediaPlayerClick = (tb.a_2) mediaPlayerAction;
        composer.s();
        SettingItem.row(R.drawable.ic_fluent_play_circle_24_regular, q1_2.S(R.string.extended_media_player, composer), q1_2.S(R.string.show_additional_media_info, composer), false, true, ((Boolean) viewModel.extendedMediaPlayerEnabled().getValue()).booleanValue(), onMediaPlayerClick, onMediaPlayerClick, null, !viewModel.isPro() ? MessageType.PRO : messageType, null, composer, 196608, 0, 2584);
        composer.W(-1545746934);
        boolean timeInfoChanged = composer.i(viewModel);
        Object timeInfoAction = composer.L();
        if (timeInfoChanged || timeInfoAction == composerKeyHolder) {
            timeInfoAction = new ViewModelLambda(viewModel, 6);
            composer.h0(timeInfoAction);
        }
        tb.a_2 onTimeInfoClick = (tb.a_2) timeInfoAction;
        composer.s();
        // Time info is a switch row with no status badge, unlike the pro-gated rows around it.
        SettingItem.row(R.drawable.ic_fluent_calendar_clock_24_regular, q1_2.S(R.string.time_info, composer), q1_2.S(R.string.show_current_date_and_time, composer), false, true, ((Boolean) viewModel.timeInfoEnabled().getValue()).booleanValue(), onTimeInfoClick, onTimeInfoClick, null, null, null, composer, 196608, 0, 3608);
        composer.W(-1545728339);
        boolean contactActionsChanged = composer.i(viewModel);
        Object contactActionsAction = composer.L();
        if (contactActionsChanged || contactActionsAction == composerKeyHolder) {
            contactActionsAction = new TriggerSeekBarListener(viewModel, volumeState, 5);
            composer.h0(contactActionsAction);
        }
        tb.a_2 onContactActionsClick = (tb.a_2) contactActionsAction;
        composer.s();
        SettingItem.row(R.drawable.ic_fluent_contact_card_24_regular, q1_2.S(R.string.extra_contact_actions, composer), q1_2.S(R.string.phone_message_whatsapp_shortcuts, composer), false, true, ((Boolean) viewModel.contactActionsEnabled().getValue()).booleanValue(), onContactActionsClick, onContactActionsClick, null, !viewModel.isPro() ? MessageType.PRO : messageType, null, composer, 196608, 0, 2584);
        k2_2.d(null, 0.0f, k2_2.k(composer).I, composer, 0, 3);
        a6_2.b(q1_2.S(R.string.lookandfeel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, r0_2.a(k2_2.o(composer).b(), k2_2.k(composer).a(), 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
        String themeTitle = q1_2.S(R.string.theme, composer);
        String themeSummary = q1_2.S(R.string.light_dark_or_system_default, composer);
        composer.W(-1545688796);
        Object themeAction = composer.L();
        a1_2 themeState = this.themeState;
        if (themeAction == composerKeyHolder) {
            themeAction = new BooleanToggleAction(themeState, 29);
            composer.h0(themeAction);
        }
        tb.a_2 onThemeClick = (tb.a_2) themeAction;
        composer.s();
        // The theme, icon pack, launcher items and quick settings rows show no switch and have no
        // check handler; they act only through the click handler.
        SettingItem.row(R.drawable.ic_fluent_theme_24_regular, themeTitle, themeSummary, false, false, false, onThemeClick, null, null, null, null, composer, 12582912, 0, 3960);
        composer.W(-1545686265);
        boolean dynamicColorsChanged = composer.i(viewModel);
        Object dynamicColorsAction = composer.L();
        if (dynamicColorsChanged || dynamicColorsAction == composerKeyHolder) {
            dynamicColorsAction = new ViewModelLambda(viewModel, 4);
            composer.h0(dynamicColorsAction);
        }
        tb.a_2 onDynamicColorsClick = (tb.a_2) dynamicColorsAction;
        composer.s();
        SettingItem.row(R.drawable.ic_fluent_color_24_regular, q1_2.S(R.string.dynamic_colors, composer), q1_2.S(R.string.use_system_theme_colors, composer), false, true, ((Boolean) viewModel.dynamicColorsEnabled().getValue()).booleanValue(), onDynamicColorsClick, onDynamicColorsClick, null, null, null, composer, 196608, 0, 3608);
        String iconPackTitle = q1_2.S(R.string.icon_pack, composer);
        String iconPackSummary = q1_2.S(R.string.customize_app_icons, composer);
        composer.W(-1545663028);
        Object iconPackAction = composer.L();
        a1_2 iconPackState = this.iconPackState;
        if (iconPackAction == composerKeyHolder) {
            iconPackAction = new BooleanToggleAction(iconPackState, 28);
            composer.h0(iconPackAction);
        }
        tb.a_2 onIconPackClick = (tb.a_2) iconPackAction;
        composer.s();
        SettingItem.row(R.drawable.ic_fluent_icon_pack_24_regular, iconPackTitle, iconPackSummary, false, false, false, onIconPackClick, null, null, null, null, composer, 12582912, 0, 3960);
        composer.W(-1545659896);
        boolean iconLabelsChanged = composer.i(viewModel);
        Object iconLabelsAction = composer.L();
        if (iconLabelsChanged || iconLabelsAction == composerKeyHolder) {
            iconLabelsAction = new ViewModelLambda(viewModel, 7);
            composer.h0(iconLabelsAction);
        }
        tb.a_2 onIconLabelsClick = (tb.a_2) iconLabelsAction;
        composer.s();
        SettingItem.row(R.drawable.ic_fluent_text_24_regular, q1_2.S(R.string.icon_labels, composer), q1_2.S(R.string.show_or_hide_names, composer), false, true, ((Boolean) viewModel.iconLabelsEnabled().getValue()).booleanValue(), onIconLabelsClick, onIconLabelsClick, null, null, null, composer, 196608, 0, 3608);
        String widthTitle = q1_2.S(R.string.launcher_width, composer);
        String widthSummary = q1_2.S(R.string.hold_edge_of_card_to_adjust, composer);
        composer.W(-1545635742);
        Object widthAction = composer.L();
        a1_2 cardWidthState = this.cardWidthState;
        if (widthAction == composerKeyHolder) {
            // Width and launch side use ToggleAction rather than BooleanToggleAction, and their
            // handlers too are created once without a key.
            widthAction = new ToggleAction(cardWidthState, 0);
            composer.h0(widthAction);
        }
        tb.a_2 onWidthClick = (tb.a_2) widthAction;
        composer.s();
        // The only row marked with the HELP status.
        SettingItem.row(R.drawable.ic_fluent_card_width_24_regular, widthTitle, widthSummary, false, false, false, onWidthClick, null, null, MessageType.HELP, null, composer, 12582912, 6, 2936);
        k2_2.d(null, 0.0f, k2_2.k(composer).I, composer, 0, 3);
        a6_2.b(q1_2.S(R.string.launch_preferences, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, r0_2.a(k2_2.o(composer).b(), k2_2.k(composer).a(), 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
        String launchSideTitle = q1_2.S(R.string.launch_side, composer);
        String launchSideSummary = q1_2.S(R.string.left_right_or_both_sides, composer);
        composer.W(-1545613187);
        Object launchSideAction = composer.L();
        a1_2 launchSideState = this.launchSideState;
        if (launchSideAction == composerKeyHolder) {
            launchSideAction = new ToggleAction(launchSideState, 1);
            composer.h0(launchSideAction);
        }
        tb.a_2 onLaunchSideClick = (tb.a_2) launchSideAction;
        composer.s();
        SettingItem.row(R.drawable.ic_fluent_panel_left_24_filled, launchSideTitle, launchSideSummary, false, false, false, onLaunchSideClick, null, null, null, null, composer, 12582912, 0, 3960);
        composer.W(-1545610869);
        boolean edgeHandlesChanged = composer.i(viewModel);
        Object edgeHandlesAction = composer.L();
        if (edgeHandlesChanged || edgeHandlesAction == composerKeyHolder) {
            edgeHandlesAction = new ViewModelLambda(viewModel, 8);
            composer.h0(edgeHandlesAction);
        }
        tb.a_2 onEdgeHandlesClick = (tb.a_2) edgeHandlesAction;
        composer.s();
        // No summary string is passed, so only the title appears.
        SettingItem.row(R.drawable.ic_fluent_eye_24_regular, q1_2.S(R.string.show_edge_handles, composer), null, false, true, ((Boolean) viewModel.edgeHandlesVisible().getValue()).booleanValue(), onEdgeHandlesClick, onEdgeHandlesClick, null, null, null, composer, 196608, 0, 3612);
        // The three slider rows have no click handler. Their trailing content is a composable
        // lambda created by l1.i_2.d with a fixed key, and each SliderScreenLambda is told apart
        // only by its integer.
        SettingItem.row(R.drawable.ic_fluent_handle_position_24_regular, q1_2.S(R.string.handle_position, composer), null, false, false, false, null, null, null, null, l1.i_2.d(1927350158, new SliderScreenLambda(viewModel, 1), composer), composer, 0, 48, 2044);
        SettingItem.row(R.drawable.ic_fluent_handle_height_24_regular, q1_2.S(R.string.handle_height, composer), null, false, false, false, null, null, null, null, l1.i_2.d(-895338545, new SliderScreenLambda(viewModel, 2), composer), composer, 0, 48, 2044);
        SettingItem.row(R.drawable.ic_fluent_sensitivity_24_regular, q1_2.S(R.string.sensitivity, composer), null, false, false, false, null, null, null, null, l1.i_2.d(576940048, new SliderScreenLambda(viewModel, 0), composer), composer, 0, 48, 2044);
        k2_2.d(null, 0.0f, k2_2.k(composer).I, composer, 0, 3);
        a6_2.b(q1_2.S(R.string.gestures_and_haptics, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, r0_2.a(k2_2.o(composer).b(), k2_2.k(composer).a(), 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
        composer.W(-1545424400);
        boolean hapticsChanged = composer.i(viewModel);
        Object hapticsAction = composer.L();
        if (hapticsChanged || hapticsAction == composerKeyHolder) {
            hapticsAction = new ViewModelLambda(viewModel, 9);
            composer.h0(hapticsAction);
        }
        tb.a_2 onHapticsClick = (tb.a_2) hapticsAction;
        composer.s();
        SettingItem.row(R.drawable.ic_fluent_vibrate, q1_2.S(R.string.haptic_feedback, composer), q1_2.S(R.string.vibrate_on_launch, composer), false, true, ((Boolean) viewModel.hapticFeedbackEnabled().getValue()).booleanValue(), onHapticsClick, onHapticsClick, null, null, null, composer, 196608, 0, 3608);
        k2_2.d(null, 0.0f, k2_2.k(composer).I, composer, 0, 3);
        a6_2.b(q1_2.S(R.string.general, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, r0_2.a(k2_2.o(composer).b(), k2_2.k(composer).a(), 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
        String aboutTitle = q1_2.S(R.string.about, composer);
        String aboutSummary = q1_2.S(R.string.information_licenses_translations, composer);
        composer.W(-1545392686);
        boolean aboutChanged = composer.i(navigator);
        Object aboutAction = composer.L();
        if (aboutChanged || aboutAction == composerKeyHolder) {
            aboutAction = new ClickTrackerLambda(navigator, 5);
            composer.h0(aboutAction);
        }
        tb.a_2 onAboutClick = (tb.a_2) aboutAction;
        composer.s();
        SettingItem.row(R.drawable.ic_fluent_info_24_regular, aboutTitle, aboutSummary, false, false, false, onAboutClick, null, null, null, null, composer, 0, 0, 3960);
        String rateTitle = q1_2.S(R.string.rate_the_app, composer);
        String rateSummary = q1_2.S(R.string.enjoying_the_app_let_us_know, composer);
        composer.W(-1545384058);
        boolean rateChanged = composer.i(viewModel);
        Object rateAction = composer.L();
        if (rateChanged || rateAction == composerKeyHolder) {
            rateAction = new ViewModelLambda(viewModel, 10);
            composer.h0(rateAction);
        }
        tb.a_2 onRateClick = (tb.a_2) rateAction;
        composer.s();
        SettingItem.row(R.drawable.ic_fluent_star_24_regular, rateTitle, rateSummary, false, false, false, onRateClick, null, null, null, null, composer, 0, 0, 3960);
        // Closes the column node opened earlier. Everything emitted from here on, the dialogs and
        // the bar, sits outside the scrolling column.
        composer.r();
        composer.W(761760958);
        boolean viewModelChanged = composer.i(viewModel);
        fc.x_2 helper = this.helper;
        boolean helperChanged = viewModelChanged | composer.i(helper);
        Context context = this.context;
        boolean contextChanged = helperChanged | composer.i(context);
        Object toggleAction = composer.L();
        // The launcher action is rebuilt when the view model, helper or context changes. Changed
        // flags are ORed so any one of them triggers a rebuild. settingsStore is captured but not
        // compared.
        if (contextChanged || toggleAction == composerKeyHolder) {
            ItemsLoader itemsLoader = new ItemsLoader(viewModel, helper, context, this.settingsStore, 1);
            composer.h0(itemsLoader);
            toggleAction = itemsLoader;
        }
        tb.a_2 onToggleLauncher = (tb.a_2) toggleAction;
        composer.s();
        composer.W(761784994);
        // Each dialog block opens a group even when its branch is skipped, and closes it with s
        // afterwards. This keeps slot positions for later blocks stable whether or not a given
        // dialog is showing.
        boolean quickSettingsOpen = ((Boolean) quickSettingsState.getValue()).booleanValue();
        gb.a0_2 unit = gb.a0_2.a;
        if (quickSettingsOpen) {
            composer.W(761785875);
            boolean tilesEffectChanged = composer.i(viewModel);
            Object tilesEffect = composer.L();
            if (tilesEffectChanged || tilesEffect == composerKeyHolder) {
                tilesEffect = new app.edge.ViewModelSuspendLambda(7, null, viewModel);
                composer.h0(tilesEffect);
            }
            tb.e_2 tilesEffectBlock = (tb.e_2) tilesEffect;
            composer.s();
            // Runs the suspend block as an effect keyed on the constant unit value, so the key
            // itself never forces a restart while the dialog stays in composition.
            d1.c_2.f(composer, unit, tilesEffectBlock);
            n1.r_2 tiles = viewModel.quickSettingsTiles();
            boolean isPro = viewModel.isPro();
            // The dialog is given a modifier built from companion through two layout calls; the
            // padded modifier of the column does not apply here.
            p1.r_2 dialogModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.d(companion), 3);
            composer.W(761793955);
            boolean tileSelectChanged = composer.i(viewModel);
            Object tileSelectAction = composer.L();
            if (tileSelectChanged || tileSelectAction == composerKeyHolder) {
                // The tile handler captures both volumeState and quickSettingsState, so picking a
                // tile can reach either flag; only viewModel is its remember key.
                tileSelectAction = new QuickTileHandler(viewModel, volumeState, quickSettingsState, 1);
                composer.h0(tileSelectAction);
            }
            tb.c_2 onTileSelected = (tb.c_2) tileSelectAction;
            composer.s();
            composer.W(761791650);
            Object quickSettingsDismissAction = composer.L();
            if (quickSettingsDismissAction == composerKeyHolder) {
                quickSettingsDismissAction = new BooleanToggleAction(quickSettingsState, 17);
                composer.h0(quickSettingsDismissAction);
            }
            tb.a_2 onQuickSettingsDismiss = (tb.a_2) quickSettingsDismissAction;
            composer.s();
            composer.W(761814487);
            Object volumeToggleAction = composer.L();
            if (volumeToggleAction == composerKeyHolder) {
                volumeToggleAction = new BooleanToggleAction(volumeState, 18);
                composer.h0(volumeToggleAction);
            }
            tb.a_2 onVolumeToggle = (tb.a_2) volumeToggleAction;
            composer.s();
            QuickSettingsDialog.show(tiles, isPro, onTileSelected, onQuickSettingsDismiss, onVolumeToggle, dialogModifier, composer, 224256);
        }
        composer.s();
        composer.W(761818313);
        if (((Boolean) themeState.getValue()).booleanValue()) {
            // The current mode is read with g() at composition time and passed as a plain int, so
            // the dialog gets a snapshot taken in this pass.
            int themeMode = viewModel.themeMode().g();
            composer.W(761822954);
            boolean themeSelectChanged = composer.i(viewModel);
            Object themeSelectAction = composer.L();
            if (themeSelectChanged || themeSelectAction == composerKeyHolder) {
                // The select handler receives themeState as well as viewModel, while the dismiss
                // handler below acts only on themeState.
                themeSelectAction = new BrightnessCheckedListener(viewModel, themeState, 5);
                composer.h0(themeSelectAction);
            }
            tb.c_2 onThemeSelected = (tb.c_2) themeSelectAction;
            composer.s();
            composer.W(761821402);
            Object themeDismissAction = composer.L();
            if (themeDismissAction == composerKeyHolder) {
                themeDismissAction = new BooleanToggleAction(themeState, 19);
                composer.h0(themeDismissAction);
            }
            tb.a_2 onThemeDismiss = (tb.a_2) themeDismissAction;
            composer.s();
            ThemeDialog.show(themeMode, onThemeSelected, onThemeDismiss, null, composer, 384, 8);
        }
        composer.s();
        composer.W(761828190);
        if (((Boolean) iconPackState.getValue()).booleanValue()) {
            composer.W(761829552);
            boolean iconPacksEffectChanged = composer.i(viewModel);
            Object iconPacksEffect = composer.L();
            if (iconPacksEffectChanged || iconPacksEffect == composerKeyHolder) {
                iconPacksEffect = new app.edge.ViewModelSuspendLambda(8, null, viewModel);
                composer.h0(iconPacksEffect);
            }
            tb.e_2 iconPacksEffectBlock = (tb.e_2) iconPacksEffect;
            composer.s();
            // Same effect pattern as the quick settings dialog, keyed on unit, with its own
            // suspend block variant.
            d1.c_2.f(composer, unit, iconPacksEffectBlock);
            n1.r_2 iconPacks = viewModel.iconPacks();
            composer.W(761835462);
            boolean iconPackSelectChanged = composer.i(viewModel);
            Object iconPackSelectAction = composer.L();
            if (iconPackSelectChanged || iconPackSelectAction == composerKeyHolder) {
                iconPackSelectAction = new BrightnessCheckedListener(viewModel, iconPackState, 6);
                composer.h0(iconPackSelectAction);
            }
            tb.c_2 onIconPackSelected = (tb.c_2) iconPackSelectAction;
            composer.s();
            composer.W(761833726);
            Object iconPackDismissAction = composer.L();
            if (iconPackDismissAction == composerKeyHolder) {
                iconPackDismissAction = new BooleanToggleAction(iconPackState, 20);
                composer.h0(iconPackDismissAction);
            }
            tb.a_2 onIconPackDismiss = (tb.a_2) iconPackDismissAction;
            composer.s();
            // The icon pack list from viewModel.iconPacks() is passed to z3.e together with the
            // select and dismiss handlers.
            z3.e(iconPacks, onIconPackSelected, onIconPackDismiss, null, composer, 384);
        }
        composer.s();
        composer.W(761842417);
        if (q1_2.j(cardWidthState)) {
            composer.W(761844740);
            Object widthConfirmAction = composer.L();
            if (widthConfirmAction == composerKeyHolder) {
                widthConfirmAction = new BooleanToggleAction(cardWidthState, 21);
                composer.h0(widthConfirmAction);
            }
            tb.a_2 onWidthConfirm = (tb.a_2) widthConfirmAction;
            composer.s();
            composer.W(761846500);
            Object widthDismissAction = composer.L();
            if (widthDismissAction == composerKeyHolder) {
                widthDismissAction = new BooleanToggleAction(cardWidthState, 22);
                composer.h0(widthDismissAction);
            }
            tb.a_2 onWidthDismiss = (tb.a_2) widthDismissAction;
            composer.s();
            // The width dialog receives only confirm and dismiss actions, and both act solely on
            // cardWidthState.
            android.support.v4.media.session.a_2.b(onWidthConfirm, onWidthDismiss, null, composer, 54);
        }
        composer.s();
        composer.W(761848313);
        a1_2 shortcutsState = this.shortcutsState;
        if (q1_2.k(shortcutsState)) {
            composer.W(761850821);
            Object shortcutsConfirmAction = composer.L();
            if (shortcutsConfirmAction == composerKeyHolder) {
                shortcutsConfirmAction = new BooleanToggleAction(shortcutsState, 23);
                composer.h0(shortcutsConfirmAction);
            }
            tb.a_2 onShortcutsConfirm = (tb.a_2) shortcutsConfirmAction;
            composer.s();
            composer.W(761852613);
            Object shortcutsDismissAction = composer.L();
            if (shortcutsDismissAction == composerKeyHolder) {
                shortcutsDismissAction = new BooleanToggleAction(shortcutsState, 25);
                composer.h0(shortcutsDismissAction);
            }
            tb.a_2 onShortcutsDismiss = (tb.a_2) shortcutsDismissAction;
            composer.s();
            SettingItem.dialog(onShortcutsConfirm, onShortcutsDismiss, null, composer, 54);
        }
        composer.s();
        composer.W(761854651);
        if (q1_2.l(launchSideState)) {
            // Like the theme mode, the launch side is read once with g() and passed as an int.
            int launchSide = viewModel.launchSide().g();
            composer.W(761858033);
            boolean launchSideSelectChanged = composer.i(viewModel);
            Object launchSideSelectAction = composer.L();
            if (launchSideSelectChanged || launchSideSelectAction == composerKeyHolder) {
                // This handler captures launchSideState and volumeState alongside viewModel, in
                // that order; the integer 2 tells it apart from the tile handler.
                launchSideSelectAction = new QuickTileHandler(viewModel, launchSideState, volumeState, 2);
                composer.h0(launchSideSelectAction);
            }
            tb.c_2 onLaunchSideSelected = (tb.c_2) launchSideSelectAction;
            composer.s();
            composer.W(761865151);
            Object launchSideDismissAction = composer.L();
            if (launchSideDismissAction == composerKeyHolder) {
                launchSideDismissAction = new BooleanToggleAction(launchSideState, 26);
                composer.h0(launchSideDismissAction);
            }
            tb.a_2 onLaunchSideDismiss = (tb.a_2) launchSideDismissAction;
            composer.s();
            b5_2.f(launchSide, onLaunchSideSelected, onLaunchSideDismiss, null, composer, 384);
        }
        composer.s();
        composer.W(761866799);
        if (q1_2.m(volumeState)) {
            composer.W(761868328);
            boolean volumeConfirmChanged = composer.i(viewModel);
            Object volumeConfirmAction = composer.L();
            if (volumeConfirmChanged || volumeConfirmAction == composerKeyHolder) {
                // Confirm goes through TriggerSeekBarListener with viewModel and volumeState,
                // while dismiss only acts on volumeState.
                volumeConfirmAction = new TriggerSeekBarListener(viewModel, volumeState, 1);
                composer.h0(volumeConfirmAction);
            }
            tb.a_2 onVolumeConfirm = (tb.a_2) volumeConfirmAction;
            composer.s();
            composer.W(761871192);
            Object volumeDismissAction = composer.L();
            if (volumeDismissAction == composerKeyHolder) {
                volumeDismissAction = new BooleanToggleAction(volumeState, 27);
                composer.h0(volumeDismissAction);
            }
            tb.a_2 onVolumeDismiss = (tb.a_2) volumeDismissAction;
            composer.s();
            q1_2.g(onVolumeConfirm, onVolumeDismiss, null, composer, 48);
        }
        composer.s();
        p1.i_2 centerVertically = p1.c_2.v;
        // The bar starts from companion, applies two layout calls and then the caller's
        // paddingValues, independent of the column's modifier chain.
        p1.r_2 barModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.d(companion), 3), paddingValues);
        // The background colour from k2_2.k(composer).c() is applied before the 20-unit outer
        // padding, so the background covers the padded area.
        p1.r_2 barBackground = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(k2_2.k(composer).c(), barModifier), horizontalPadding, horizontalPadding, horizontalPadding, 4);
        composer.W(761884634);
        k3.c_2 theme = this.theme;
        boolean themeChanged = composer.g(theme);
        Object positionedAction = composer.L();
        if (themeChanged || positionedAction == composerKeyHolder) {
            // The layout callback is rebuilt only when theme changes. It also captures state, the
            // holder that sizes the column's leading element.
            positionedAction = new PhoneStateLambda(6, theme, state);
            composer.h0(positionedAction);
        }
        tb.c_2 onPositioned = (tb.c_2) positionedAction;
        composer.s();
        p1.r_2 positionedModifier = androidx.compose.ui.layout.a_2.d(barBackground, onPositioned);
        long barColor;
        // Each colour branch has its own group key, so flipping isRunning between compositions
        // does not mix up their slots.
        if (this.isRunning) {
            composer.W(761890031);
            barColor = k2_2.k(composer).b();
            composer.s();
        } else {
            composer.W(761891734);
            barColor = k2_2.k(composer).d();
            composer.s();
        }
        q2_2 insetsState = this.insetsState;
        // The same shape from insetsState's l value is used for the background and again by a_2.k
        // on the result, read from insetsState at each use.
        p1.r_2 shapedModifier = android.support.v4.media.session.a_2.k(androidx.compose.foundation.a_2.a(positionedModifier, barColor, o0.e_2.a(((k3.f_2) insetsState.getValue()).l)), o0.e_2.a(((k3.f_2) insetsState.getValue()).l));
        composer.W(761897299);
        boolean barClickChanged = composer.g(onToggleLauncher);
        Object barClickAction = composer.L();
        if (barClickChanged || barClickAction == composerKeyHolder) {
            // Wraps the launcher action so the whole bar is clickable; it is rebuilt only when
            // that action object changes.
            barClickAction = new InvokeWrapper(onToggleLauncher, 8);
            composer.h0(barClickAction);
        }
        tb.a_2 onBarClick = (tb.a_2) barClickAction;
        composer.s();
        // The clickable is added before the inner padding of 16 and 12, so the padded area also
        // responds to clicks.
        p1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(shapedModifier, false, null, onBarClick, 7), topPadding, spacing);
        // Children are vertically centred, and the arrangement comes from g0.l_2.a.
        y0 rowPolicy = x0.a(g0.l_2.a, centerVertically, composer, 48);
        int rowKey = d1.c_2.p(composer);
        n1_2 rowLocals = composer.x();
        p1.r_2 rowMaterialized = p1.a_2.c(composer, rowModifier);
        n2.y_2 rowFactory = n2.h_2.a();
        composer.a0();
        if (composer.A()) {
            composer.l(rowFactory);
        } else {
            composer.k0();
        }
        d1.c_2.x(composer, rowPolicy, n2.h_2.c());
        d1.c_2.x(composer, rowLocals, n2.h_2.e());
        n2.g rowSetKey = n2.h_2.b();
        if (composer.A() || !ub.j.b(composer.L(), Integer.valueOf(rowKey))) {
            v0.o(rowKey, composer, rowKey, rowSetKey);
        }
        d1.c_2.x(composer, rowMaterialized, n2.h_2.d());
        boolean running = this.isRunning;
        String statusText;
        // Text and switch both read the same running value, so they cannot disagree within one
        // pass.
        if (running) {
            composer.W(-1545226998);
            statusText = q1_2.S(R.string.launcher_is_running, composer);
            composer.s();
        } else {
            composer.W(-1545225238);
            statusText = q1_2.S(R.string.launcher_is_stopped, composer);
            composer.s();
        }
        r0_2 statusStyle = k2_2.o(composer).a();
        if (!(1.0f > 0.0)) {
            h0.a_2.a("invalid weight; must be greater than zero");
        }
        // Weight 1.0 with fill true makes the text take the row's remaining width, which pushes
        // the switch to the far end.
        a6_2.b(statusText, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65532);
        composer.W(-1545218630);
        boolean switchChanged = composer.g(onToggleLauncher);
        Object switchAction = composer.L();
        if (switchChanged || switchAction == composerKeyHolder) {
            // Adapts the launcher action to a one-argument check-change handler; the same
            // underlying action runs whether the bar or the switch is used.
            switchAction = new CheckedInvokeWrapper(onToggleLauncher, 1);
            composer.h0(switchAction);
        }
        tb.c_2 onCheckedChange = (tb.c_2) switchAction;
        composer.s();
        // The switch shows running as its checked value and only calls the handler; its displayed
        // state follows the isRunning field, not the tap.
        androidx.compose.material3.a_2.a(running, onCheckedChange, null, false, null, composer, 0, 124);
        // Closes the row node opened for the bar, matching the earlier a0 call.
        composer.r();
    }

    /**
     * Adapts the generic call by casting the three arguments to the padding, composer and flag
     * types, then returns the unit value. A wrong argument type fails with a ClassCastException
     * here.
     */
    @Override
    public final Object d(Object paddingValues, Object composer, Object changed) {
        content((s0_2) paddingValues, (d1.p_2) composer, ((Number) changed).intValue());
        return gb.a0_2.a;
    }
}
