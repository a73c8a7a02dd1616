/*
 * Renders one draggable shortcut entry inside a reorderable list, together with its dropdown menu
 * and rename dialog. Each call scales the entry down while it is being dragged and builds a
 * selection callback. It then attaches a drag handle and shows a dropdown whose content is a mode
 * 0 PermissionsDropdownContent. The constructor's state holders are shared across these parts:
 * enabledState decides whether the menu is expanded and is reset by the menu's dismiss action.
 * optionalVisibleState decides whether the rename dialog is shown and is reset by that dialog's
 * dismiss action.
 */
package app.launcher;

import activity.ActivityLauncher;

import animation.FloatAnimations;

import app.edge.EdgeViewModel;

import app.iconpack.BaseShortcut;

import app.ui.compose.Menus;

import callbacks.ValueCallback;

import checks.KotlinIntrinsics;

import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import core.VoidResult;

import dialogs.RenameDialog;

import draw.ScaleModifiers;

import functions.ContentLambda;
import functions.FourArgFunction;
import functions.OneArgFunction;

import helpers.RememberHelpers;

import lambdas.ComposableBlocks;

import lazy.LazyItem;

import modifiers.ModifierChain;

import reorder.DefaultDragStart;
import reorder.DefaultDragStop;
import reorder.DragCallback;
import reorder.ReorderableScope;

import runtime.ComposeKeys;
import runtime.EmptyMarker;
import runtime.ObservedState;
import runtime.SlotComposer;
import runtime.SnapshotHolder;

public final class ReorderablePermissionItem implements FourArgFunction {

	/**
	 * Holds the BaseShortcut this entry renders; it is also passed to the menu content and the
	 * rename callback.
	 */
	public final BaseShortcut viewModel;
	public final EdgeViewModel permissionState;
	public final LazyItem itemScope;
	public final SnapshotHolder expandedState;
	public final SnapshotHolder enabledState;
	public final ActivityLauncher activityLauncher;
	public final SnapshotHolder optionalVisibleState;
	public final SnapshotHolder actionState;

	public ReorderablePermissionItem(BaseShortcut shortcut, EdgeViewModel permissionState, LazyItem itemColumn, SnapshotHolder isDragged, SnapshotHolder variableState, ActivityLauncher activityLauncher, SnapshotHolder optionalVisible, SnapshotHolder s2) {
		this.viewModel = shortcut;
		this.permissionState = permissionState;
		this.itemScope = itemColumn;
		this.expandedState = isDragged;
		this.enabledState = variableState;
		this.activityLauncher = activityLauncher;
		this.optionalVisibleState = optionalVisible;
		this.actionState = s2;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
		ReorderableScope reorderScope = (ReorderableScope) p1;
		boolean isDragging = (Boolean) p2;
		SlotComposer composer = (SlotComposer) p3;
		int changed = ((Number) p4).intValue();
		KotlinIntrinsics.checkNotNullParameter(reorderScope, "$this$ReorderableItem");
		int dirty;
		// Builds the dirty mask: when bits 1-2 of changed are clear, 4 or 2 is ORed in depending
		// on whether the reorder scope changed.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(reorderScope) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// The dragging flag adds 32 or 16 in the same way. For example, changed 128 with nothing
		// changed gives 128 | 2 | 16 = 146, which matches 0x93 and may skip.
		if ((((changed & 0x30) == 0 ? dirty | (composer.changedFlag(isDragging) ? 32 : 16) : dirty) & 0x93) == 146 && composer.isSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The target scale is 0.8 while dragging and 1.0 otherwise; the modifier below reads
			// the current animated value from the returned state.
			ObservedState scale = FloatAnimations.animateFloat(isDragging ? 0.8F : 1.0F, null, null, composer, 0, 30);
			composer.startGroup(470858317);
			EdgeViewModel permissionState = this.permissionState;
			boolean changedState = composer.changedInstance(permissionState);
			BaseShortcut shortcut = viewModel;
			boolean invalid = changedState | composer.changedInstance(shortcut);
			Object selectValue = composer.rememberedValue();
			EmptyMarker empty = ComposeKeys.EMPTY;
			SnapshotHolder expandedState = this.expandedState;
			// The select callback is rebuilt when either the view model instance or the shortcut
			// instance changes.
			if (invalid || selectValue == empty) {
				selectValue = new StateUpdateCallback(permissionState, shortcut, expandedState);
				composer.updateRememberedValue(selectValue);
			}
			OneArgFunction onSelect = (OneArgFunction) selectValue;
			composer.end(false);
			ModifierChain modifier = ScaleModifiers.scale(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(LazyItem.itemModifier(itemScope),
					1.0F), 3), ((Number) scale.getValue()).floatValue());
			composer.startGroup(470871748);
			Object dragValue = composer.rememberedValue();
			SnapshotHolder enabledState = this.enabledState;
			if (dragValue == empty) {
				// Built only once; the drag callback keeps the expanded and enabled holders
				// captured at first composition.
				dragValue = new ImageLoadCollector(expandedState, enabledState);
				composer.updateRememberedValue(dragValue);
			}
			DragCallback dragCallback = (DragCallback) dragValue;
			composer.end(false);
			// The drag handle wraps the scaled modifier and uses the default drag start and stop
			// with the callback above.
			g4_2.i(shortcut, onSelect, null, false, 2, reorderScope.draggableHandle(modifier, DefaultDragStart.INSTANCE, DefaultDragStop.INSTANCE, dragCallback), composer, 24576, 12);
			boolean menuExpanded = (Boolean) enabledState.getValue();
			composer.startGroup(470905800);
			Object dismissValue = composer.rememberedValue();
			if (dismissValue == empty) {
				dismissValue = new FlagResetAction(enabledState, 0);
				composer.updateRememberedValue(dismissValue);
			}
			ContentLambda onDismissMenu = (ContentLambda) dismissValue;
			composer.end(false);
			// The menu content receives enabledState as its menu holder and actionState as its
			// picked-state holder, so actions in the menu work on the same flags this entry reads.
			Menus.dropdownMenu(menuExpanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
					ComposableBlocks.remember(-828292948, new PermissionsDropdownContent(shortcut, this.activityLauncher, this.permissionState, this.optionalVisibleState, this.enabledState, this.actionState), composer), composer, 48);
			SnapshotHolder renameState = this.optionalVisibleState;
			if ((Boolean) renameState.getValue()) {
				String name = shortcut.getName();
				composer.startGroup(470929749);
				// A null shortcut name falls back to the R.string.item text; the lookup sits in
				// its own group, which opens and closes either way.
				if (name == null) {
					name = q1_2.S(R.string.item, composer);
				}
				composer.end(false);
				composer.startGroup(470931840);
				boolean changedShortcut = composer.changedInstance(shortcut);
				Object renameValue = composer.rememberedValue();
				// The rename callback is rebuilt when the shortcut instance changes, so it always
				// updates the shortcut currently shown.
				if (changedShortcut || renameValue == empty) {
					renameValue = new ValueCallback(1, shortcut, renameState);
					composer.updateRememberedValue(renameValue);
				}
				OneArgFunction onRename = (OneArgFunction) renameValue;
				Object closeValue = RememberHelpers.restartGroup(composer, false, 470935207);
				// The close callback is built only once and resets the rename holder.
				if (closeValue == empty) {
					closeValue = new FlagResetAction(renameState, 1);
					composer.updateRememberedValue(closeValue);
				}
				ContentLambda onDismissRename = (ContentLambda) closeValue;
				composer.end(false);
				RenameDialog.show(name, onRename, onDismissRename, null, composer, 384);
			}
		}
		return VoidResult.INSTANCE;
	}
}
