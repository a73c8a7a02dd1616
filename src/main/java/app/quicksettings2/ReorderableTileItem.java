/*
 * Draws one quick-setting tile inside a reorderable list. It is a Compose body that receives the
 * reorderable item scope, a dragging flag, the Composer and change flags. The fields are captured
 * when the tile is created, and invoke reads them on every pass. While the tile is dragged it
 * fades, and a remembered ToggleSelection is its click callback. The scope, OffsetIgnorer and
 * NoOpAction are passed to q1_2.J. It then emits a column holding a bottom-end box (tinted icon
 * plus check mark), a spacer and the item label, with every group and node opened and closed in
 * matched pairs.
 */
package app.quicksettings2;

import app.iconpack.QuickSettingItem;
import app.ui.compose.ComponentShapes;
import app.ui.compose.Icons;
import app.ui.compose.LocalProviderKeys;
import app.ui.compose.ProviderValues;
import app.ui.compose.ShapeLocals;
import app.ui.compose.Texts;
import app.ui.compose.Typography;
import app.ui.compose.TypographyLocals;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import animation.AnimateAsState;
import core.Unit;
import extensions.Utils;
import functions.ContentLambda;
import functions.Function1;
import functions.Function4;
import graphics.ColorFilter;
import helpers.RememberHelpers;
import imagecompose.AsyncImages;
import intrinsics.KotlinIntrinsics;
import itemscope.ItemLayoutScope;
import layout.AlignmentHolder;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.Spacers;
import measure.MeasurePolicy;
import node.ComposeUiNodeCompanion;
import node.UiNodeFactory;
import node.UiNodeSetter;
import painter.Painter;
import paragraph.TextAlign;
import reorderable.ReorderableItemScope;
import runtime.ActionState;
import runtime.ComposeSlotTable;
import runtime.Composer;
import runtime.CompositionLocalKey;
import runtime.EmptyMarker;
import runtime.NodeUpdater;
import runtime.RememberedValue;
import runtime.SnapshotHolder;
import runtime.ValueState;
import shapes.CornerShapes;
import snapshot.ItemList;
import text.TextStyle;
import ui.Alignment;
import ui.AlignmentCompanion;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;

/**
 * invoke receives all four arguments as Object and casts each one, so passing any other types
 * fails with ClassCastException before anything is drawn.
 */
public final class ReorderableTileItem implements Function4 {
    public final ItemLayoutScope itemScope;
    public final QuickSettingItem item;
    /**
     * items, allowToggle and onChange are compared by the composer on every pass together with
     * item, and a change in any of them rebuilds the click callback.
     */
    public final ItemList items;
    public final boolean allowToggle;
    public final ContentLambda onChange;
    /**
     * showCheck is read as a Boolean and selectedCount as an int when the check mark's alpha is
     * chosen, while pendingState is only handed on to ToggleSelection.
     */
    public final SnapshotHolder showCheck;
    public final ActionState selectedCount;
    public final SnapshotHolder pendingState;

    public ReorderableTileItem(ItemLayoutScope itemScope, QuickSettingItem quickSettingItem, ItemList itemList, boolean allowToggle, ContentLambda contentLambda, SnapshotHolder snapshotHolder, ActionState actionState, SnapshotHolder snapshotHolder2) {
        this.itemScope = itemScope;
        this.item = quickSettingItem;
        this.items = itemList;
        this.allowToggle = allowToggle;
        this.onChange = contentLambda;
        this.showCheck = snapshotHolder;
        this.selectedCount = actionState;
        this.pendingState = snapshotHolder2;
    }

    @Override
    public final Object invoke(Object scope, Object draggingObj, Object composerObj, Object changedObj) {
        ReorderableItemScope reorderableScope = (ReorderableItemScope) scope;
        boolean isDragging = ((Boolean) draggingObj).booleanValue();
        Composer composer = (Composer) composerObj;
        int changedFlags = ((Number) changedObj).intValue();
        KotlinIntrinsics.checkNotNullParameter(reorderableScope, "$this$ReorderableItem");
        // Bits 1-3 describe the scope argument. When the caller left them 0, the composer compares
        // the scope itself and records 4 if it changed or 2 if it did not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(reorderableScope) ? 4 : 2;
        }
        // Bits 4-6 do the same for isDragging, with 32 for changed and 16 for unchanged.
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changedBoolean(isDragging) ? 32 : 16;
        }
        // Masking with 147 keeps bits 0, 1, 4 and 7, and the result is 146 only when bit 0 is
        // clear, both arguments are unchanged and bit 7 is set. For example, flags 2|16|128 = 146
        // with a skipping composer jump to skipToGroupEnd. If isDragging flipped, 32 replaces 16,
        // the masked value becomes 130 and the body runs.
        if ((changedFlags & 147) != 146 || !composer.getSkipping()) {
            // Targets 0.8 while the tile is dragged and 1.0 otherwise. The state's current value
            // is read below, not the target.
            ValueState alphaState = AnimateAsState.animateFloat(isDragging ? 0.8f : 1.0f, null, null, composer, 0, 30);
            HorizontalAlignment centerHorizontally = AlignmentCompanion.CENTER_HORIZONTALLY;
            // The itemScope modifier is first combined with the theme's itemShape through a_2.k,
            // and then the current animated alpha is applied to the whole tile.
            Modifier alphaModifier = Utils.alpha(android.support.v4.media.session.a_2.k(ItemLayoutScope.itemModifier(this.itemScope), ((ComponentShapes) composer.consume(ShapeLocals.LOCAL_SHAPES)).itemShape), ((Number) alphaState.getValue()).floatValue());
            composer.startReplaceGroup(1816574402);
            QuickSettingItem item = this.item;
            // Uses | rather than || so all four comparisons run on every pass and each keeps its
            // slot in step. showCheck, selectedCount and pendingState are captured but never
            // compared here.
            boolean changed = composer.changedInstance(item) | composer.changed(this.items) | composer.changedBoolean(this.allowToggle) | composer.changed(this.onChange);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = RememberedValue.EMPTY;
            // The callback is rebuilt when any compared input changed, or when the slot is still
            // empty as on the first composition.
            if (changed || remembered == empty) {
                ToggleSelection toggleSelection = new ToggleSelection(item, this.items, this.allowToggle, this.onChange, this.showCheck, this.selectedCount, this.pendingState);
                composer.updateRememberedValue(toggleSelection);
                remembered = toggleSelection;
            }
            ContentLambda onClick = (ContentLambda) remembered;
            composer.endGroup(false);
            // The remembered callback is passed to a_2.f together with the faded modifier.
            Modifier clickableModifier = androidx.compose.foundation.a_2.f(alphaModifier, false, null, onClick, 7);
            composer.startReplaceGroup(1816588572);
            Object remembered2 = composer.rememberedValue();
            // OffsetIgnorer is a shared instance, so it is stored once while the slot is empty and
            // never replaced afterwards.
            if (remembered2 == empty) {
                remembered2 = OffsetIgnorer.INSTANCE;
                composer.updateRememberedValue(remembered2);
            }
            Function1 dragCallback = (Function1) remembered2;
            // Closes the group used for the first callback and opens the one for the second. Its
            // result is tested against the empty marker exactly like a remembered value.
            Object remembered3 = RememberHelpers.endAndStartReplaceGroup(composer, false, 1816589532);
            if (remembered3 == empty) {
                remembered3 = NoOpAction.INSTANCE;
                composer.updateRememberedValue(remembered3);
            }
            ContentLambda noOp = (ContentLambda) remembered3;
            composer.endGroup(false);
            // The scope, the modifier carrying the click callback and both stored callbacks are
            // passed to q1_2.J. The padding step below wraps the result, and that becomes the
            // column's modifier.
            Modifier draggableModifier = q1_2.J(reorderableScope, clickableModifier, dragCallback, noOp, 3);
            float f = 4;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(draggableModifier, f);
            // The column stacks its children from the top and centres them horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(AlignmentHolder.TOP, centerHorizontally, composer, 48);
            int keyHash = composer.compoundKeyHash;
            ComposeSlotTable slotTable = composer.currentLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, paddedModifier);
            UiNodeFactory uiNodeFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
            // The node is reused unless the composer is inserting. Measure policy, locals and
            // modifier are then set, and the key hash is written only when inserting or when the
            // stored value differs from keyHash.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(uiNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNodeCompanion.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, slotTable, ComposeUiNodeCompanion.SET_RESOLVED_LOCALS);
            UiNodeSetter uiNodeSetter = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                RememberHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, uiNodeSetter);
            }
            NodeUpdater.set(composer, materialized, ComposeUiNodeCompanion.SET_MODIFIER);
            // The box places every child at its bottom-end corner. The check mark is emitted after
            // the icon, so it is drawn over it.
            Alignment boxAlignment = AlignmentCompanion.BOTTOM_END;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier boxModifier = androidx.compose.foundation.layout.c_2.p(modifier, null, 3);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(boxAlignment, false);
            int keyHash2 = composer.compoundKeyHash;
            ComposeSlotTable slotTable2 = composer.currentLocalMap();
            Modifier materializedBox = ModifierUtils.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(uiNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, ComposeUiNodeCompanion.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, slotTable2, ComposeUiNodeCompanion.SET_RESOLVED_LOCALS);
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                RememberHelpers.applyCompositeKeyHash(keyHash2, composer, keyHash2, uiNodeSetter);
            }
            NodeUpdater.set(composer, materializedBox, ComposeUiNodeCompanion.SET_MODIFIER);
            Drawable icon = item.icon;
            String label = item.label;
            CompositionLocalKey colorsKey = LocalProviderKeys.COLORS;
            long tint = ((ProviderValues) composer.consume(colorsKey)).secondaryContent;
            // The icon is tinted with the theme's secondaryContent colour, and its background uses
            // iconBackground with the ROUND corner shape.
            ColorFilter colorFilter = new ColorFilter(5, tint);
            Modifier iconBoxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 48), ((ProviderValues) composer.consume(colorsKey)).iconBackground, CornerShapes.ROUND), 12);
            float iconSize = 24;
            AsyncImages.drawableImage(icon, label, androidx.compose.foundation.layout.c_2.k(iconBoxModifier, iconSize), colorFilter, composer, 0, 3832);
            Painter checkPainter = b5_2.O(R.drawable.ic_fluent_check_circle_24_filled, composer, 0);
            // The check mark uses the theme's primary colour. With showCheck true, selectedCount 0
            // and kind 10 its alpha is 0; raising selectedCount to 1 makes it 1.
            long checkTint = ((ProviderValues) composer.consume(colorsKey)).primary;
            // The check mark is only visible while showCheck is set, unless nothing is selected and the item is of kind 10
            Icons.icon(checkPainter, null, Utils.alpha(androidx.compose.foundation.layout.c_2.k(modifier, iconSize), (this.selectedCount.intValue() != 0 || item.kind != 10) && ((Boolean) this.showCheck.getValue()).booleanValue() ? 1.0f : 0.0f), checkTint, composer, 48, 0);
            // Closes the box node, so the spacer and label that follow become further children of
            // the column.
            composer.endGroup(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, f));
            String title = item.label;
            // This replace group is opened whether or not a label exists, so the slot layout stays
            // the same when the label switches between null and text.
            composer.startReplaceGroup(1075120976);
            // A null label emits no text node at all, leaving the tile with only the icon box and
            // spacer.
            if (title != null) {
                TextStyle labelStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle;
                Texts.text(title, androidx.compose.foundation.layout.c_2.n(modifier, 64), 0L, 0L, null, 0L, new TextAlign(3), 0L, 2, false, 2, 0, null, labelStyle, composer, 48, 3120, 54780);
            }
            composer.endGroup(false);
            // Closes the column node. Each of the two startReusableNode calls in this method is
            // matched by an endGroup(true).
            composer.endGroup(true);
        } else {
            // On a skipped pass the tile keeps exactly what was composed before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
