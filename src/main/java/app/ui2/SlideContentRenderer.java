/*
 * Composes a panel inside a root box whose alignment depends on edge and viewModel.alignTop. When
 * hidden is false, it first adds a clickable box whose animated content is PanelHeaderContent,
 * sliding by a direction derived from edge. It then always adds an animated PanelListContent block
 * that enters with a spring slide and exits with a tween built from 200. Finally, when hidden is
 * false, it adds a draggable box whose PointerDragHandler moves widthOffset and handleOffset
 * within their bounds. Edge 3 picks the start-side layout everywhere; any other value picks the
 * end side.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import adapters.OffsetFunctionAdapter;
import animspec.AnimationSpecs;
import animspec.Easings;
import animspec.SpringAnimationSpec;
import animspec.TweenAnimationSpec;
import animspec.ValueConverter;
import app.edge.MainViewModel;
import app.util.MiscUtils;
import base.Unit;
import boxlayout.BoxLayout;
import callbacks.CallbackInvoker;
import com.google.android.gms.internal.measurement.g4_2;
import concurrent.CoroutineScope;
import draw.DrawModifiers;
import functions.ContentLambda;
import functions.Function1;
import functions.Function2;
import interaction.InteractionSourceImpl;
import intrinsics.KotlinIntrinsics;
import lambdas.ComposableLambdas;
import material.ColorSchemeLocals;
import material.ThemeColors;
import measure.MeasurePolicy;
import node.ThemeHolder;
import node.UiNodeFactory;
import node.UiNodeSetter;
import node.UiNodeSetters;
import platform.KeyHashUpdater;
import pointer.PointerInputModifiers;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerMarkers;
import runtime.CompositionLocalKey;
import runtime.CompositionLocals;
import runtime.EmptyMarker;
import runtime.ReadableState;
import runtime.SnapshotHolder;
import shapes.RoundedShapes;
import transitions.EnterSpec;
import transitions.ExitSpec;
import transitions.SlideSpec;
import transitions.TransitionSpecData;
import ui.Alignment;
import ui.AlignmentCompanion;
import ui.ModifierChain;
import ui.ModifierCompanion;
import ui.ModifierUtils;

/**
 * Every value is captured at construction, and the holders and states are read during each invoke,
 * so each recomposition sees their latest contents.
 */
public final class SlideContentRenderer implements Function2 {
    /**
     * Value 3 selects start-side alignments and a negative slide direction; any other value
     * selects the end side.
     */
    public final int edge;
    public final MainViewModel viewModel;
    public final float endPadding;
    public final Function1 onAction;
    public final float handleMinOffset;
    public final float handleMaxOffset;
    public final float handleWidth;
    /**
     * When this is true, both the clickable box and the draggable box are left out; the list block
     * is composed either way.
     */
    public final SnapshotHolder hidden;
    /**
     * Its dp value is subtracted from viewModel.panelWidth, and drags move it within
     * [widthMinOffset, widthMaxOffset].
     */
    public final SnapshotHolder widthOffset;
    public final SnapshotHolder visible;
    public final CoroutineScope scope;
    public final long backgroundColor;
    public final SnapshotHolder touchEnabled;
    public final ReadableState contentState;
    public final ReadableState extraState;
    public final long secondaryColor;
    public final ReadableState expandedState;
    public final float itemSize;
    public final SnapshotHolder panelState;
    public final SnapshotHolder dialogState;
    public final SnapshotHolder editState;
    public final ReadableState iconPackState;
    public final int columns;
    public final SnapshotHolder pinnedState;
    /**
     * ValueSetter mode 1 reads this as the draggable box's horizontal pixel offset, and drags move
     * it within [handleMinOffset, handleMaxOffset].
     */
    public final SnapshotHolder handleOffset;
    public final float widthMinOffset;
    public final float widthMaxOffset;
    public final ReadableState handleAlpha;

    public SlideContentRenderer(int edge, MainViewModel viewModel, float endPadding, Function1 onAction, float handleMinOffset, float handleMaxOffset, float handleWidth, SnapshotHolder hidden, SnapshotHolder widthOffset, SnapshotHolder visible,
            CoroutineScope scope, long backgroundColor, SnapshotHolder touchEnabled, ReadableState contentState, ReadableState extraState, long secondaryColor, ReadableState expandedState, float itemSize, SnapshotHolder panelState, SnapshotHolder dialogState,
            SnapshotHolder editState, ReadableState iconPackState, int columns, SnapshotHolder pinnedState, SnapshotHolder handleOffset, float widthMinOffset, float widthMaxOffset, ReadableState handleAlpha) {
        this.edge = edge;
        this.viewModel = viewModel;
        this.endPadding = endPadding;
        this.onAction = onAction;
        this.handleMinOffset = handleMinOffset;
        this.handleMaxOffset = handleMaxOffset;
        this.handleWidth = handleWidth;
        this.hidden = hidden;
        this.widthOffset = widthOffset;
        this.visible = visible;
        this.scope = scope;
        this.backgroundColor = backgroundColor;
        this.touchEnabled = touchEnabled;
        this.contentState = contentState;
        this.extraState = extraState;
        this.secondaryColor = secondaryColor;
        this.expandedState = expandedState;
        this.itemSize = itemSize;
        this.panelState = panelState;
        this.dialogState = dialogState;
        this.editState = editState;
        this.iconPackState = iconPackState;
        this.columns = columns;
        this.pinnedState = pinnedState;
        this.handleOffset = handleOffset;
        this.widthMinOffset = widthMinOffset;
        this.widthMaxOffset = widthMaxOffset;
        this.handleAlpha = handleAlpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument carries the change flags and must be a Number.
        int intValue = ((Number) obj2).intValue();
        Alignment topEnd = AlignmentCompanion.TOP_END;
        Alignment topAlignment = AlignmentCompanion.TOP_START;
        Alignment centerEnd = AlignmentCompanion.CENTER_END;
        Alignment centerStart = AlignmentCompanion.CENTER_START;
        Unit unit = Unit.INSTANCE;
        // Skipping is allowed only when the low two bits equal 2 (for example 2 or 6, but not 3)
        // and the composer reports that it may skip.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        int edge = this.edge;
        MainViewModel viewModel = this.viewModel;
        // Edge 3 gives TOP_START or CENTER_START and other edges give TOP_END or CENTER_END; the
        // TOP variant is used when viewModel.alignTop is true.
        Alignment boxAlignment = edge == 3 ? viewModel.alignTop ? topAlignment : centerStart : viewModel.alignTop ? topEnd : centerEnd;
        ModifierChain boxModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c, 0.0F, 0.0F,
                this.endPadding, 0.0F, 11);
        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(boxAlignment, false);
        int keyHash = composer.compoundKeyHash;
        CompositionLocals localMap = composer.getCurrentLocalMap();
        ModifierChain materialized = ModifierUtils.materialize(composer, boxModifier);
        ThemeHolder.COMPANION.getClass();
        UiNodeFactory nodeFactory = UiNodeSetters.nodeFactory;
        // The root node is created on the first pass and reused on later ones. The setters below
        // then push the measure policy, locals, key hash and modifier onto it.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        UiNodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
        ComposeHelpers.set(composer, boxPolicy, setMeasurePolicy);
        UiNodeSetter setLocalMap = UiNodeSetters.setLocalMap;
        ComposeHelpers.set(composer, localMap, setLocalMap);
        UiNodeSetter setKeyHash = UiNodeSetters.setKeyHash;
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged hash causes no update.
        if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
        }
        UiNodeSetter setModifier = UiNodeSetters.setModifier;
        ComposeHelpers.set(composer, materialized, setModifier);
        // This group is always closed after the if block, whether or not the clickable box was
        // added, which keeps group nesting balanced.
        composer.startReplaceGroup(-151719349);
        SnapshotHolder hidden = this.hidden;
        boolean booleanValue = (Boolean) hidden.getValue();
        EmptyMarker empty = ComposerMarkers.EMPTY;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Function1 onAction = this.onAction;
        SnapshotHolder widthOffset = this.widthOffset;
        ReadableState visible = this.visible;
        CoroutineScope scope = this.scope;
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        if (!booleanValue) {
            // topAlignment is reused for the clickable box's content: it stays TOP_START for edge
            // 3 and becomes TOP_END otherwise.
            if (edge != 3) {
                topAlignment = topEnd;
            }
            // The value passed to c_2.n is viewModel.panelWidth minus widthOffset's dp (for
            // example, 300 minus 40 gives 260). The box aligns opposite the edge, using CENTER_END
            // for edge 3.
            ModifierChain panelModifier = boxScope.a(androidx.compose.foundation.layout.c_2.n(modifier, viewModel.panelWidth - MiscUtils.readDpValue(widthOffset))
                    .then(androidx.compose.foundation.layout.c_2.b), edge == 3 ? centerEnd : centerStart);
            composer.startReplaceGroup(-151707774);
            Object interactionValue = composer.rememberedValue();
            // The interaction source is created once on the first pass and taken from memory
            // afterwards, so the same one lasts across recompositions.
            if (interactionValue == empty) {
                interactionValue = new InteractionSourceImpl();
                composer.updateRememberedValue(interactionValue);
            }
            InteractionSourceImpl interactionSource = (InteractionSourceImpl) interactionValue;
            composer.end(false);
            composer.startReplaceGroup(-151706238);
            boolean actionChanged = composer.changedObject(onAction);
            Object clickValue = composer.rememberedValue();
            // The click callback is rebuilt whenever onAction is reported as changed, so clicks
            // reach the current onAction rather than the first one.
            if (actionChanged || clickValue == empty) {
                clickValue = new CallbackInvoker(5, onAction);
                composer.updateRememberedValue(clickValue);
            }
            ContentLambda onClick = (ContentLambda) clickValue;
            composer.end(false);
            ModifierChain clickableModifier = androidx.compose.foundation.a_2.e(panelModifier, interactionSource, null, false, null, onClick, 28);
            MeasurePolicy panelPolicy = BoxLayout.measurePolicy(topAlignment, false);
            int panelKeyHash = composer.compoundKeyHash;
            CompositionLocals panelLocalMap = composer.getCurrentLocalMap();
            ModifierChain panelMaterialized = ModifierUtils.materialize(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, panelPolicy, setMeasurePolicy);
            ComposeHelpers.set(composer, panelLocalMap, setLocalMap);
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), panelKeyHash)) {
                KeyHashUpdater.update(panelKeyHash, composer, panelKeyHash, setKeyHash);
            }
            ComposeHelpers.set(composer, panelMaterialized, setModifier);
            // The panel slides in from its own edge
            int direction;
            // Edge 3 slides with -1 and other edges slide with 1; this sign is the key for both
            // slide lambdas below.
            if (edge == 3) {
                direction = -1;
            } else {
                direction = 1;
            }
            boolean visibleValue = (Boolean) visible.getValue();
            composer.startReplaceGroup(-1110962650);
            boolean enterChanged = composer.changedInt(direction);
            Object enterValue = composer.rememberedValue();
            // SlideOffsetLambda mode 0 serves entry and mode 1 serves exit, and each is rebuilt
            // only when direction changes.
            if (enterChanged || enterValue == empty) {
                enterValue = new SlideOffsetLambda(direction, 0);
                composer.updateRememberedValue(enterValue);
            }
            Function1 enterOffset = (Function1) enterValue;
            composer.end(false);
            EnterSpec enter = androidx.compose.animation.b_2.d(enterOffset).plus(androidx.compose.animation.b_2.b(null, 3));
            composer.startReplaceGroup(-1110960762);
            boolean exitChanged = composer.changedInt(direction);
            Object exitValue = composer.rememberedValue();
            if (exitChanged || exitValue == empty) {
                exitValue = new SlideOffsetLambda(direction, 1);
                composer.updateRememberedValue(exitValue);
            }
            Function1 exitOffset = (Function1) exitValue;
            composer.end(false);
            // Entry and exit each add a b_2 spec to their slide. The content is a
            // PanelHeaderContent holding endPadding, scope, onAction and viewModel.
            com.google.android.gms.internal.play_billing.q1_2.b(visibleValue, null, enter,
                    androidx.compose.animation.b_2.f(exitOffset).plus(androidx.compose.animation.b_2.c(null, 3)), null,
                    ComposableLambdas.remember(648119714, new PanelHeaderContent(this.endPadding, scope, onAction, viewModel), composer), composer, 196608);
            // end(true) closes the node opened for the clickable box.
            composer.end(true);
        }
        composer.end(false);
        // visible is read again here because this block is composed whether hidden is true or not.
        boolean visibleValue = (Boolean) visible.getValue();
        SpringAnimationSpec springSpec = AnimationSpecs.spring(0.75F, 1500.0F, null, 4);
        composer.startReplaceGroup(-151628241);
        boolean enterChanged = composer.changedInt(edge);
        Object enterValue = composer.rememberedValue();
        if (enterChanged || enterValue == empty) {
            // Modes 2 and 3 are keyed on edge itself rather than on the derived direction.
            enterValue = new SlideOffsetLambda(edge, 2);
            composer.updateRememberedValue(enterValue);
        }
        Function1 enterOffset = (Function1) enterValue;
        composer.end(false);
        ValueConverter converter = androidx.compose.animation.b_2.a;
        OffsetFunctionAdapter enterAdapter = new OffsetFunctionAdapter(enterOffset, 3);
        // The enter slide uses the spring spec above and the exit slide below uses the tween, so
        // entry and exit run with different specs.
        EnterSpec enter = new EnterSpec(new TransitionSpecData(null, new SlideSpec(enterAdapter, springSpec), null, null, null, 61))
                .plus(androidx.compose.animation.b_2.b(null, 3));
        TweenAnimationSpec tweenSpec = AnimationSpecs.tween(200, 0, Easings.DEFAULT, 2);
        composer.startReplaceGroup(-151618097);
        boolean exitChanged = composer.changedInt(edge);
        Object exitValue = composer.rememberedValue();
        if (exitChanged || exitValue == empty) {
            exitValue = new SlideOffsetLambda(edge, 3);
            composer.updateRememberedValue(exitValue);
        }
        Function1 exitOffset = (Function1) exitValue;
        composer.end(false);
        OffsetFunctionAdapter exitAdapter = new OffsetFunctionAdapter(exitOffset, 5);
        SnapshotHolder touchEnabled;
        com.google.android.gms.internal.play_billing.q1_2.b(visibleValue, null, enter,
                new ExitSpec(new TransitionSpecData(null, new SlideSpec(exitAdapter, tweenSpec), null, null, null, 61))
                .plus(androidx.compose.animation.b_2.c(null, 3)), null,
                ComposableLambdas.remember(-1381851199,
                new PanelListContent(viewModel, backgroundColor, touchEnabled = this.touchEnabled, widthOffset, contentState, this.extraState, edge, secondaryColor, expandedState, itemSize, panelState, scope, onAction, dialogState, editState, iconPackState, columns, pinnedState, hidden), composer), composer,
                196608);
        // This group is opened and closed whether or not the draggable box is composed.
        composer.startReplaceGroup(-151063236);
        if (!(Boolean) hidden.getValue()) {
            composer.startReplaceGroup(-151062028);
            Object offsetValue = composer.rememberedValue();
            SnapshotHolder handleOffset = this.handleOffset;
            // The offset lambda is remembered once with no key. It reads handleOffset each time it
            // runs and yields an x offset with zero y.
            if (offsetValue == empty) {
                offsetValue = new ValueSetter(handleOffset, 1);
                composer.updateRememberedValue(offsetValue);
            }
            Function1 offsetFunction = (Function1) offsetValue;
            composer.end(false);
            ModifierChain offsetModifier = androidx.compose.foundation.layout.a_2.g(modifier, offsetFunction);
            composer.startReplaceGroup(-151058748);
            // The drag handler is rebuilt when the viewModel instance, edge, handleMinOffset or
            // handleMaxOffset changes; the other captured values are not compared.
            boolean changed = composer.changedInstance(viewModel) | composer.changedInt(edge);
            float minOffset = this.handleMinOffset;
            boolean changed1 = changed | composer.changedFloat(minOffset);
            float maxOffset = this.handleMaxOffset;
            boolean changed2 = changed1 | composer.changedFloat(maxOffset);
            Object handlerValue = composer.rememberedValue();
            if (changed2 || handlerValue == empty) {
                // widthOffset fills the offsetY slot, clamped to [widthMinOffset, widthMaxOffset],
                // and handleOffset fills the offsetX slot, clamped to [handleMinOffset,
                // handleMaxOffset].
                handlerValue = new PointerDragHandler(touchEnabled, viewModel, widthOffset, edge, widthMinOffset, widthMaxOffset, minOffset, maxOffset, handleOffset);
                composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            composer.end(false);
            ModifierChain sizedModifier = androidx.compose.foundation.layout.c_2.e(PointerInputModifiers.pointerInput(offsetModifier, unit, handler), 240);
            float handleWidth = this.handleWidth;
            // The box aligns on the edge's own side (CENTER_START for edge 3), opposite the
            // clickable box, and the current float in handleAlpha is passed to
            // DrawModifiers.transform.
            ModifierChain handleModifier = DrawModifiers.transform(boxScope.a(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.n(sizedModifier,
                    handleWidth), 0.0F, 92, 1), edge == 3 ? centerStart : centerEnd), ((Number) handleAlpha.getValue()).floatValue());
            float borderWidth = 2;
            // The rounding radius is a third of handleWidth (for example, 24 gives 8); the second
            // shape below uses the fixed value 2 instead.
            float cornerRadius = handleWidth / 3;
            ModifierChain outlinedModifier = g4_2.M(handleModifier, borderWidth, RoundedShapes.rounded(cornerRadius));
            CompositionLocalKey colorsKey = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            // Both colors come from LOCAL_COLOR_SCHEME: surfaceColor is applied with the
            // handleWidth-based rounding and primaryColor with rounding 2.
            BoxLayout.box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(outlinedModifier,
                    ((ThemeColors) composer.consume(colorsKey)).surfaceColor, RoundedShapes.rounded(cornerRadius)), 5), ((ThemeColors) composer.consume(colorsKey)).primaryColor, RoundedShapes.rounded(borderWidth)), composer, 0);
        }
        // This closes the draggable-box group, and end(true) then closes the root node, matching
        // the starts above.
        composer.end(false);
        composer.end(true);
        return unit;
    }
}
