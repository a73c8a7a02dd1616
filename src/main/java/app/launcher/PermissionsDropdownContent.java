/*
 * Supplies composable content for two screens, chosen by the mode that each constructor fixes.
 * Mode 0 fills a dropdown menu with three items (rename, pick image and remove) for one shortcut.
 * Mode 1 lays out a column of permission rows, then an optional confirm dialog; each row shows
 * GRANTED or DENIED from a flag or requester status and holds a click callback. Both branches skip
 * all work when the change mask and composer allow it. Otherwise each callback is taken from the
 * composer's remembered value and rebuilt only on first composition or when one of its inputs
 * changes. ReorderablePermissionItem creates the mode 0 instance and passes in its menu and rename
 * state holders.
 */
package app.launcher;

import android.os.Build;

import activity.ActivityLauncher;

import actions.StatePairAction;

import app.edge.EdgeViewModel;

import app.iconpack.BaseShortcut;
import app.iconpack.PermissionStatus;

import app.ui.compose.Dividers;
import app.ui.compose.LocalProviderKeys;
import app.ui.compose.Menus;
import app.ui.compose.ProviderValues;
import app.ui.compose.Texts;
import app.ui.compose.TypeScale;
import app.ui.compose.TypeScaleKeys;

import checks.KotlinIntrinsics;

import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import core.VoidResult;

import functions.ContentLambda;
import functions.ThreeArgFunction;

import helpers.RememberHelpers;

import lambdas.ComposableBlock;

import layout.ColumnMeasure;
import layout.ColumnMeasures;
import layout.ContentPadding;
import layout.MenuContentScope;
import layout.Spacing;
import layout.Spacings;

import modifiers.AlignmentCompanion;
import modifiers.ModifierChain;
import modifiers.ModifierUtils;

import nodes.UiNode;
import nodes.UiNodeFactory;
import nodes.UiNodeSetter;
import nodes.UiNodeSetters;

import permissions.PermissionRequester;

import runtime.ComposeKeys;
import runtime.ComposeSlotTable;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.NodeUpdater;
import runtime.SlotComposer;
import runtime.SnapshotHolder;

import text.TextStyling;

import themes.ThemeUtils;

import widgets.PermissionRows;

public final class PermissionsDropdownContent implements ThreeArgFunction {

	/**
	 * 0 selects the dropdown-menu content and any other value selects the permissions column; the
	 * first constructor always sets 0 and the second always sets 1.
	 */
	public final int mode;
	/**
	 * In mode 0 this holds the BaseShortcut, and in mode 1 the camera PermissionRequester; invoke
	 * casts it according to mode.
	 */
	public final Object cameraPermission;
	public final ActivityLauncher activityLauncher;
	public final EdgeViewModel permissionState;
	/**
	 * In mode 0 this is handed to the rename action; in mode 1 it is given to the accessibility
	 * callback and, while it reads true, shows the confirm dialog.
	 */
	public final SnapshotHolder optionalVisibleState;
	/**
	 * In mode 0 this holds the holder that ReorderablePermissionItem reads as its menu-expanded
	 * flag, and each menu action receives it; in mode 1 it holds the nearby-devices requester.
	 */
	public final Object bluetoothPermission;
	/**
	 * In mode 0 this holds the holder given to ImagePickAction as its picked state; in mode 1 it
	 * holds the contacts requester.
	 */
	public final Object contactsPermission;

	/**
	 * Builds the dropdown-menu variant; the last two holders are stored in the fields that mode 1
	 * reads as requesters, and mode 0 is the only branch that reads them on this instance.
	 */
	public PermissionsDropdownContent(BaseShortcut shortcut, ActivityLauncher activityLauncher, EdgeViewModel permissionState, SnapshotHolder optionalVisible, SnapshotHolder permissionState2, SnapshotHolder moduleState2) {
		this.mode = 0;
		this.cameraPermission = shortcut;
		this.activityLauncher = activityLauncher;
		this.permissionState = permissionState;
		this.optionalVisibleState = optionalVisible;
		this.bluetoothPermission = permissionState2;
		this.contactsPermission = moduleState2;
	}

	/**
	 * Builds the permissions-column variant, which receives padding values from its caller at
	 * invoke time.
	 */
	public PermissionsDropdownContent(EdgeViewModel managerState, PermissionRequester cameraPermission, ActivityLauncher activityLauncher, PermissionRequester bluetoothPermission, PermissionRequester contactsPermission, SnapshotHolder optionalVisible) {
		this.mode = 1;
		this.permissionState = managerState;
		this.cameraPermission = cameraPermission;
		this.activityLauncher = activityLauncher;
		this.bluetoothPermission = bluetoothPermission;
		this.contactsPermission = contactsPermission;
		this.optionalVisibleState = optionalVisible;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		switch (this.mode) {
			case 0: {
				MenuContentScope dropdownMenu = (MenuContentScope) p1;
				SlotComposer composer = (SlotComposer) p2;
				int changed = ((Number) p3).intValue();
				SnapshotHolder menuState = (SnapshotHolder) this.bluetoothPermission;
				BaseShortcut shortcut = (BaseShortcut) this.cameraPermission;
				// Throws at once if the menu scope is null, before any composer call.
				KotlinIntrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");
				// Skips only when bit 0 is clear, bit 4 is set and the composer allows skipping:
				// changed 16 gives 16 & 0x11 = 16 and may skip, while 17 gives 17 and always
				// recomposes.
				if ((changed & 0x11) == 16 && composer.isSkipping()) {
					composer.skipToGroupEnd();
				} else {
					ComposableBlock renameItem = SettingsLambdas.renameItem;
					// Each callback sits in its own keyed group with a matching end(false), so its
					// remembered slot stays at the same place across recompositions.
					composer.startGroup(-1534738663);
					Object value = composer.rememberedValue();
					EmptyMarker empty = ComposeKeys.EMPTY;
					if (value == empty) {
						// Built only when the slot is empty, with no input checks, so it keeps the
						// two holders captured at first composition.
						value = new StatePairAction(6, this.optionalVisibleState, menuState);
						composer.updateRememberedValue(value);
					}
					ContentLambda onRename = (ContentLambda) value;
					composer.end(false);
					Menus.menuItem(renameItem, onRename, null, false, null, null, composer, 54);
					ComposableBlock pickImageItem = SettingsLambdas.pickImageItem;
					composer.startGroup(-1534732380);
					boolean changedShortcut = composer.changedInstance(shortcut);
					ActivityLauncher activityLauncher = this.activityLauncher;
					// A new shortcut or launcher instance rebuilds the pick action, so the cached
					// action never refers to an older shortcut or launcher.
					boolean invalid = changedShortcut | composer.changedInstance(activityLauncher);
					SnapshotHolder pickedState = (SnapshotHolder) this.contactsPermission;
					Object pickValue = composer.rememberedValue();
					if (invalid || pickValue == empty) {
						pickValue = new ImagePickAction(shortcut, activityLauncher, menuState, pickedState);
						composer.updateRememberedValue(pickValue);
					}
					ContentLambda onPickImage = (ContentLambda) pickValue;
					composer.end(false);
					Menus.menuItem(pickImageItem, onPickImage, null, false, null, null, composer, 6);
					ComposableBlock removeItem = SettingsLambdas.removeItem;
					composer.startGroup(-1534724993);
					EdgeViewModel permissionState = this.permissionState;
					// The remove action is rebuilt when either the view model instance or the
					// shortcut instance changes.
					boolean invalidRemove = composer.changedInstance(permissionState) | composer.changedInstance(shortcut);
					Object removeValue = composer.rememberedValue();
					if (invalidRemove || removeValue == empty) {
						removeValue = new MenuItemClickListener(permissionState, shortcut, menuState);
						composer.updateRememberedValue(removeValue);
					}
					ContentLambda onRemove = (ContentLambda) removeValue;
					composer.end(false);
					Menus.menuItem(removeItem, onRemove, null, false, null, null, composer, 6);
				}
				return VoidResult.INSTANCE;
			}
			default: {
				ContentPadding paddingValues = (ContentPadding) p1;
				SlotComposer composer = (SlotComposer) p2;
				int changed = ((Number) p3).intValue();
				KotlinIntrinsics.checkNotNullParameter(paddingValues, "paddingValues");
				// When bits 1-2 are clear, 4 or 2 is ORed in depending on whether the padding
				// changed. For example, changed 16 with the same padding gives 18, and 18 & 0x13 =
				// 18 may skip; changed 0 gives 2 and always recomposes.
				if ((((changed & 6) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 0x13) == 18 && composer.isSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Rows are stacked with spacedBy(12) and start alignment; the modifier is
					// built from the padding values.
					Spacing spacing = Spacings.spacedBy(12);
					ModifierChain modifier = q1_2.V(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c,
							paddingValues), 20, 0.0F, 2), q1_2.P(composer));
					PermissionRequester camera = (PermissionRequester) this.cameraPermission;
					PermissionRequester bluetooth = (PermissionRequester) this.bluetoothPermission;
					PermissionRequester contacts = (PermissionRequester) this.contactsPermission;
					ColumnMeasure measurePolicy = ColumnMeasures.forColumn(spacing, AlignmentCompanion.START, composer, 6);
					// The column node is emitted by hand: it is created on first insertion and
					// reused afterwards, then the measure policy, local map, key hash and modifier
					// are pushed into it.
					int keyHash = composer.compoundKeyHash;
					ComposeSlotTable slotTable = composer.currentLocalMap();
					ModifierChain materialized = ModifierUtils.materialize(composer, modifier);
					UiNode.COMPANION.getClass();
					UiNodeFactory factory = UiNodeSetters.FACTORY;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					NodeUpdater.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
					NodeUpdater.set(composer, slotTable, UiNodeSetters.SET_LOCAL_MAP);
					UiNodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
					// The key hash is written only on insertion or when it differs from the
					// remembered value, which avoids a node update on every pass.
					if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash)) {
						RememberHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
					}
					NodeUpdater.set(composer, materialized, UiNodeSetters.SET_MODIFIER);
					// Heading for the core section, styled from the type scale's title style with
					// the heading color from the theme colors.
					String coreTitle = q1_2.S(R.string.core_permission, composer);
					LocalKey typeScaleKey = TypeScaleKeys.TYPE_SCALE;
					TextStyling titleStyle = ((TypeScale) composer.consume(typeScaleKey)).titleStyle;
					LocalKey colorsKey = LocalProviderKeys.COLORS;
					Texts.text(coreTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							TextStyling.copyWith(titleStyle, ((ProviderValues) composer.consume(colorsKey)).headingColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0,
							0, 65534);
					String drawOverTitle = q1_2.S(R.string.draw_over_other_apps, composer);
					String drawOverSubtitle = q1_2.S(R.string.required_to_run_launcher, composer);
					EdgeViewModel permissionState = this.permissionState;
					// Status is GRANTED only when canDrawOverlays returns true, otherwise DENIED;
					// each later row maps its own flag or requester status the same way.
					boolean canDrawOverlays = permissionState.canDrawOverlays();
					PermissionStatus denied = PermissionStatus.DENIED;
					PermissionStatus granted = PermissionStatus.GRANTED;
					PermissionStatus drawOverStatus = canDrawOverlays ? granted : denied;
					composer.startGroup(-1555413386);
					boolean changedDrawOver = composer.changedInstance(permissionState);
					Object drawOverValue = composer.rememberedValue();
					EmptyMarker empty = ComposeKeys.EMPTY;
					if (changedDrawOver || drawOverValue == empty) {
						drawOverValue = new MenuActionTask(permissionState, 15);
						composer.updateRememberedValue(drawOverValue);
					}
					ContentLambda onDrawOverClick = (ContentLambda) drawOverValue;
					composer.end(false);
					// Each row call passes the same fixed arguments; only the title, subtitle,
					// click callback and status change from row to row.
					PermissionRows.permissionRow(0, drawOverTitle, drawOverSubtitle, false, false, false, onDrawOverClick, null, null, drawOverStatus, null, composer, 0, 0, 2937);
					// Divider between the core section and the optional section, colored from the
					// theme's dividerColor.
					Dividers.divider(null, 0.0F, ((ProviderValues) composer.consume(colorsKey)).dividerColor, composer, 0, 3);
					Texts.text(q1_2.S(R.string.optional_permissions, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
							0, null,
							TextStyling.copyWith(((TypeScale) composer.consume(typeScaleKey)).titleStyle, ((ProviderValues) composer.consume(colorsKey)).headingColor, 0L, null, null, 0L, 0L, null, null,
							16777214), composer, 0, 0, 65534);
					String accessibilityTitle = q1_2.S(R.string.accessibility_service, composer);
					String accessibilitySubtitle = q1_2.S(R.string.used_for_screenshot_and_screen_off, composer);
					PermissionStatus accessibilityStatus = ((Boolean) permissionState.accessibilityEnabled.getValue()).booleanValue() ? granted : denied;
					composer.startGroup(-1555395022);
					boolean changedAccessibility = composer.changedInstance(permissionState);
					Object accessibilityValue = composer.rememberedValue();
					SnapshotHolder optionalVisible = this.optionalVisibleState;
					if (changedAccessibility || accessibilityValue == empty) {
						// The accessibility callback receives the same holder that later gates the
						// confirm dialog.
						accessibilityValue = new TriggerSeekBarListener(permissionState, optionalVisible, 6);
						composer.updateRememberedValue(accessibilityValue);
					}
					ContentLambda onAccessibilityClick = (ContentLambda) accessibilityValue;
					composer.end(false);
					PermissionRows.permissionRow(0, accessibilityTitle, accessibilitySubtitle, false, false, false, onAccessibilityClick, null, null, accessibilityStatus, null, composer, 0, 0, 2937);
					String writeTitle = q1_2.S(R.string.write_system_settings, composer);
					String writeSubtitle = q1_2.S(R.string.used_for_volume_control_and_rotation, composer);
					PermissionStatus writeStatus = ((Boolean) permissionState.writeSettingsAllowed.getValue()).booleanValue() ? granted : denied;
					composer.startGroup(-1555382441);
					boolean changedWrite = composer.changedInstance(permissionState);
					Object writeValue = composer.rememberedValue();
					if (changedWrite || writeValue == empty) {
						writeValue = new MenuActionTask(permissionState, 16);
						composer.updateRememberedValue(writeValue);
					}
					ContentLambda onWriteClick = (ContentLambda) writeValue;
					composer.end(false);
					PermissionRows.permissionRow(0, writeTitle, writeSubtitle, false, false, false, onWriteClick, null, null, writeStatus, null, composer, 0, 0, 2937);
					String cameraTitle = q1_2.S(R.string.access_camera, composer);
					String cameraSubtitle = q1_2.S(R.string.used_for_flashlight, composer);
					// Camera status comes from the requester's status through isGranted rather
					// than from a view model flag.
					PermissionStatus cameraStatus = PermissionRows.isGranted(camera.status()) ? granted : denied;
					composer.startGroup(-1555373345);
					// The requester is compared by equality, while the view model and launcher are
					// compared by instance; any change rebuilds the request action.
					boolean changedCamera = composer.changed(camera) | composer.changedInstance(permissionState);
					ActivityLauncher activityLauncher = this.activityLauncher;
					boolean invalidCamera = changedCamera | composer.changedInstance(activityLauncher);
					Object cameraValue = composer.rememberedValue();
					if (invalidCamera || cameraValue == empty) {
						cameraValue = new PermissionRequestAction(camera, permissionState, activityLauncher, 0);
						composer.updateRememberedValue(cameraValue);
					}
					ContentLambda onCameraClick = (ContentLambda) cameraValue;
					composer.end(false);
					PermissionRows.permissionRow(0, cameraTitle, cameraSubtitle, false, false, false, onCameraClick, null, null, cameraStatus, null, composer, 0, 0, 2937);
					// This group opens and closes on every API level, so the conditional row stays
					// inside its own group and the later rows keep their slots.
					composer.startGroup(-1555367783);
					// The nearby-devices row appears only on API level 31 or newer; on older
					// versions the Bluetooth requester is never read.
					if (Build.VERSION.SDK_INT >= 31) {
						String nearbyTitle = q1_2.S(R.string.nearby_devices, composer);
						String nearbySubtitle = q1_2.S(R.string.used_for_bluetooth_volume, composer);
						PermissionStatus nearbyStatus = PermissionRows.isGranted(bluetooth.status()) ? granted : denied;
						composer.startGroup(-1555358185);
						boolean invalidNearby = composer.changed(bluetooth) | composer.changedInstance(permissionState) | composer.changedInstance(activityLauncher);
						Object nearbyValue = composer.rememberedValue();
						if (invalidNearby || nearbyValue == empty) {
							nearbyValue = new PermissionRequestAction(bluetooth, permissionState, activityLauncher, 1);
							composer.updateRememberedValue(nearbyValue);
						}
						ContentLambda onNearbyClick = (ContentLambda) nearbyValue;
						composer.end(false);
						PermissionRows.permissionRow(0, nearbyTitle, nearbySubtitle, false, false, false, onNearbyClick, null, null, nearbyStatus, null, composer, 0, 0, 2937);
					}
					composer.end(false);
					String contactsTitle = q1_2.S(R.string.read_contacts, composer);
					String contactsSubtitle = q1_2.S(R.string.used_for_favorite_contacts, composer);
					PermissionStatus contactsStatus = PermissionRows.isGranted(contacts.status()) ? granted : denied;
					composer.startGroup(-1555344596);
					boolean invalidContacts = composer.changed(contacts) | composer.changedInstance(permissionState) | composer.changedInstance(activityLauncher);
					Object contactsValue = composer.rememberedValue();
					if (invalidContacts || contactsValue == empty) {
						// The last argument, 0, 1 or 2, tells the camera, nearby and contacts
						// request actions apart.
						contactsValue = new PermissionRequestAction(contacts, permissionState, activityLauncher, 2);
						composer.updateRememberedValue(contactsValue);
					}
					ContentLambda onContactsClick = (ContentLambda) contactsValue;
					composer.end(false);
					PermissionRows.permissionRow(0, contactsTitle, contactsSubtitle, false, false, false, onContactsClick, null, null, contactsStatus, null, composer, 0, 0, 2937);
					String mediaTitle = q1_2.S(R.string.access_media_notifications, composer);
					String mediaSubtitle = q1_2.S(R.string.used_for_music_widget, composer);
					// Notification-access status is read from the view model's state holder, like
					// the accessibility and write-settings rows.
					PermissionStatus mediaStatus = ((Boolean) permissionState.notificationAccessGranted.getValue()).booleanValue() ? granted : denied;
					composer.startGroup(-1555331460);
					boolean changedMedia = composer.changedInstance(permissionState);
					Object mediaValue = composer.rememberedValue();
					if (changedMedia || mediaValue == empty) {
						mediaValue = new MenuActionTask(permissionState, 17);
						composer.updateRememberedValue(mediaValue);
					}
					ContentLambda onMediaClick = (ContentLambda) mediaValue;
					composer.end(false);
					PermissionRows.permissionRow(0, mediaTitle, mediaSubtitle, false, false, false, onMediaClick, null, null, mediaStatus, null, composer, 0, 0, 2937);
					composer.startGroup(-1555329508);
					// The dialog is shown only while this holder reads true.
					if ((Boolean) optionalVisible.getValue()) {
						composer.startGroup(-1555327000);
						boolean changedDialog = composer.changedInstance(permissionState);
						Object confirmValue = composer.rememberedValue();
						SnapshotHolder dialogState;
						if (!changedDialog && confirmValue != empty) {
							dialogState = optionalVisible;
						} else {
							dialogState = optionalVisible;
							confirmValue = new TriggerSeekBarListener(permissionState, dialogState, 7);
							composer.updateRememberedValue(confirmValue);
						}
						ContentLambda onConfirm = (ContentLambda) confirmValue;
						// The dismiss callback is built only once, because its single input is the
						// holder captured at first composition.
						Object dismissValue = RememberHelpers.restartGroup(composer, false, -1555323722);
						if (dismissValue == empty) {
							dismissValue = new DismissAction(dialogState, 2);
							composer.updateRememberedValue(dismissValue);
						}
						ContentLambda onDismiss = (ContentLambda) dismissValue;
						composer.end(false);
						ThemeUtils.confirmDialog(onConfirm, onDismiss, null, composer, 48);
					}
					composer.end(false);
					// end(true) closes the column node opened by startNode, so every row, divider
					// and heading emitted in between becomes its child.
					composer.end(true);
				}
				return VoidResult.INSTANCE;
			}
		}
	}
}
