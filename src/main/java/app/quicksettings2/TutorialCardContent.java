/*
 * Supplies the bodies of two tutorial cards and a numeric readout, selected by variant, as Compose
 * content functions. In variants 0 and 1, captured is the callback for the card's single text
 * button, held in a remembered InvokeWrapper. Each of those variants builds an image loader with
 * one DecoderFactory to show a drawable resource in the card. Variant 0 lays out a title, a body
 * line, the image and a button row in a padded column. Variant 1 lays out a title, a box with hint
 * text over the image, and a button row. Each startReusableNode is closed by an endGroup(true) in
 * matching order, so nesting changes must keep the pairs balanced.
 */
package app.quicksettings2;

import app.ui.compose.ComponentShapes;
import app.ui.compose.LocalProviderKeys;
import app.ui.compose.NavigationBarDefaults;
import app.ui.compose.ProviderValues;
import app.ui.compose.ShapeLocals;
import app.ui.compose.Texts;
import app.ui.compose.Typography;
import app.ui.compose.TypographyLocals;
import app.ui2.InvokeWrapper;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import core.Unit;
import decoder.DecoderFactory;
import extensions.Utils;
import functions.ContentLambda;
import functions.ThreeArgFunction;
import graphics.ColorPalette;
import helpers.RememberHelpers;
import imagecompose.AsyncImages;
import imageloader.ComponentRegistry;
import imageloader.ImageLoader;
import imaging.ActionBarBinding;
import intrinsics.KotlinIntrinsics;
import layout.AlignmentHolder;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.Spacers;
import measure.MeasurePolicy;
import node.ComposeUiNodeCompanion;
import node.UiNodeFactory;
import node.UiNodeSetter;
import paragraph.TextAlign;
import request.ImageRequestBuilder;
import runtime.ComposeSlotTable;
import runtime.Composer;
import runtime.CompositionLocalKey;
import runtime.DeviceStateHolder;
import runtime.NodeUpdater;
import runtime.RememberedValue;
import text.TextStyle;
import ui.Alignment;
import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;
import visibility.AnimatedVisibilityScope;

import java.util.ArrayList;

/**
 * Variant 0 and 1 draw the content of a tutorial card, any other variant draws
 * the numeric value of a {@link DeviceStateHolder} inside an animated visibility scope.
 */
public final class TutorialCardContent implements ThreeArgFunction {
    /**
     * Chooses the branch in invoke and also fixes what captured must be: a ContentLambda for 0 and
     * 1, a DeviceStateHolder for any other value. A mismatch throws ClassCastException at the
     * cast.
     */
    public final int variant;
    public final Object captured;

    public TutorialCardContent(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        // Bits of the caller's change flags. Only variants 0 and 1 use them, to decide whether the
        // whole body can be skipped.
        int changedFlags = ((Number) changedObj).intValue();
        switch (this.variant) {
            case 0:
                ColumnScope Card = (ColumnScope) scope;
                Composer composer = (Composer) composerObj;
                KotlinIntrinsics.checkNotNullParameter(Card, "$this$Card");
                // Masking with 17 keeps bits 0 and 4, and the body is skipped only when the result
                // is 16 and the composer is skipping. So flags 16 can skip, while 0 or 17 always
                // compose. The scope's own bits are never consulted.
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    float spacing = 16;
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The 16 used here for the column's modifier is reused below for both large
                    // spacers.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing);
                    // Read once per pass. Its identity decides below whether the button's click
                    // wrapper is rebuilt.
                    ContentLambda contentLambda = (ContentLambda) this.captured;
                    // Children stack from the top and align to the start edge.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(AlignmentHolder.TOP, AlignmentCompanion.START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    ComposeSlotTable slotTable = composer.currentLocalMap();
                    Modifier materialized = ModifierUtils.materialize(composer, paddedModifier);
                    UiNodeFactory uiNodeFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
                    // The column node is reused unless the composer is inserting. Its key hash is
                    // rewritten only when inserting or when the stored hash no longer equals
                    // keyHash.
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
                    // Strings are resolved through q1_2.S with the composer. The title recolours
                    // titleStyle with the theme's primary colour.
                    String title = q1_2.S(R.string.adjust_launcher_width, composer);
                    CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).titleStyle;
                    CompositionLocalKey colorsKey = LocalProviderKeys.COLORS;
                    Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.copy(titleStyle, ((ProviderValues) composer.consume(colorsKey)).primary, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                    // A 4 gap separates the title from the body line, tighter than the 16 gaps
                    // used between the larger blocks.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4));
                    // The body line recolours bodyStyle with secondaryContent, so it reads as
                    // secondary to the title.
                    Texts.text(q1_2.S(R.string.tap_and_hold_the_edge, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.copy(((Typography) composer.consume(typographyKey)).bodyStyle, ((ProviderValues) composer.consume(colorsKey)).secondaryContent, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing));
                    CompositionLocalKey contextKey;
                    // The Context is read from AndroidCompositionLocals_androidKt.b. The same key
                    // is reused below for the image request, so the loader and the request share
                    // one Context.
                    ActionBarBinding loaderBuilder = new ActionBarBinding((Context) composer.consume(contextKey = AndroidCompositionLocals_androidKt.b));
                    // Defaults are applied before components is replaced, so the registry assigned
                    // below is what the built loader ends up with.
                    loaderBuilder.applyDefaults();
                    ArrayList firstComponents = new ArrayList<>();
                    ArrayList secondComponents = new ArrayList<>();
                    ArrayList thirdComponents = new ArrayList<>();
                    ArrayList fourthComponents = new ArrayList<>();
                    ArrayList decoderFactories = new ArrayList<>();
                    // Of the five lists, only decoderFactories gets an entry; the other four go
                    // into the registry empty.
                    decoderFactories.add(new DecoderFactory());
                    loaderBuilder.components = new ComponentRegistry(Utils.toImmutableList(firstComponents), Utils.toImmutableList(secondComponents), Utils.toImmutableList(thirdComponents), Utils.toImmutableList(fourthComponents), Utils.toImmutableList(decoderFactories));
                    // The loader is built each time this body runs, as nothing here remembers it
                    // between passes.
                    ImageLoader imageLoader = loaderBuilder.build();
                    ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) composer.consume(contextKey));
                    // The request's data is a drawable resource id, so the image comes from the
                    // app's own resources.
                    requestBuilder.data = R.drawable.tutorial_resize_launcher;
                    // The image is shown through the custom loader, and its modifier is combined
                    // with the theme's imageShape through a_2.k.
                    AsyncImages.asyncImage(requestBuilder.build(), null, imageLoader, android.support.v4.media.session.a_2.k(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.o(modifier, 3), 1.0f), ((ComponentShapes) composer.consume(ShapeLocals.LOCAL_SHAPES)).imageShape), null, composer, 48, 0, 8176);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing));
                    // Buttons are spaced 8 apart and pushed to the end edge of the row.
                    SpacedArrangement buttonArrangement = AlignmentHolder.spacedBy(8, AlignmentCompanion.END);
                    Modifier rowModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 3);
                    // The same UiNodeFactory and key-hash setter are used as for the column above,
                    // so the row follows the identical emission steps.
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(buttonArrangement, AlignmentCompanion.TOP, composer, 6);
                    int keyHash2 = composer.compoundKeyHash;
                    ComposeSlotTable slotTable2 = composer.currentLocalMap();
                    Modifier materializedRow = ModifierUtils.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(uiNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, rowPolicy, ComposeUiNodeCompanion.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, slotTable2, ComposeUiNodeCompanion.SET_RESOLVED_LOCALS);
                    if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        RememberHelpers.applyCompositeKeyHash(keyHash2, composer, keyHash2, uiNodeSetter);
                    }
                    NodeUpdater.set(composer, materializedRow, ComposeUiNodeCompanion.SET_MODIFIER);
                    // A new InvokeWrapper is made only when contentLambda differs from last time
                    // or the slot is empty. Otherwise the button keeps the same onClick instance
                    // across passes.
                    composer.startReplaceGroup(-2041961584);
                    boolean changed = composer.changed(contentLambda);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == RememberedValue.EMPTY) {
                        remembered = new InvokeWrapper(contentLambda, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    ContentLambda onClick = (ContentLambda) remembered;
                    composer.endGroup(false);
                    // The button's inner content comes from CardLambdas.lambda, while onClick is
                    // the remembered wrapper.
                    NavigationBarDefaults.textButton(onClick, null, false, null, null, null, null, CardLambdas.lambda, composer, 805306368, 510);
                    // The first endGroup(true) closes the row node and the second closes the
                    // column node, matching the two startReusableNode calls in this branch.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // On a skipped pass the card body keeps what it composed before.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope Card2 = (ColumnScope) scope;
                Composer composer2 = (Composer) composerObj;
                KotlinIntrinsics.checkNotNullParameter(Card2, "$this$Card");
                // Same skip rule as variant 0: only a masked value of 16 with a skipping composer
                // leaves the body untouched.
                if ((changedFlags & 17) != 16 || !composer2.getSkipping()) {
                    float spacing2 = 16;
                    ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
                    Modifier paddedModifier2 = androidx.compose.foundation.layout.a_2.j(modifier2, spacing2);
                    ContentLambda contentLambda2 = (ContentLambda) this.captured;
                    ColumnMeasurePolicy columnPolicy2 = ColumnLayout.columnMeasurePolicy(AlignmentHolder.TOP, AlignmentCompanion.START, composer2, 0);
                    int keyHash3 = composer2.compoundKeyHash;
                    ComposeSlotTable slotTable3 = composer2.currentLocalMap();
                    Modifier materialized2 = ModifierUtils.materialize(composer2, paddedModifier2);
                    UiNodeFactory uiNodeFactory2 = ComposeUiNodeCompanion.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(uiNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, columnPolicy2, ComposeUiNodeCompanion.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer2, slotTable3, ComposeUiNodeCompanion.SET_RESOLVED_LOCALS);
                    UiNodeSetter uiNodeSetter2 = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
                    if (composer2.inserting || !KotlinIntrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash3))) {
                        RememberHelpers.applyCompositeKeyHash(keyHash3, composer2, keyHash3, uiNodeSetter2);
                    }
                    NodeUpdater.set(composer2, materialized2, ComposeUiNodeCompanion.SET_MODIFIER);
                    // Unlike variant 0 there is no body line under the title. A 16 spacer leads
                    // straight to the image box.
                    String title2 = q1_2.S(R.string.adjust_handle_position, composer2);
                    CompositionLocalKey typographyKey2 = TypographyLocals.LOCAL_TYPOGRAPHY;
                    Texts.text(title2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.copy(((Typography) composer2.consume(typographyKey2)).titleStyle, ((ProviderValues) composer2.consume(LocalProviderKeys.COLORS)).primary, 0L, null, null, 0L, 0L, null, null, 16777214), composer2, 0, 0, 65534);
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.c_2.e(modifier2, spacing2));
                    CompositionLocalKey contextKey2;
                    ActionBarBinding loaderBuilder2 = new ActionBarBinding((Context) composer2.consume(contextKey2 = AndroidCompositionLocals_androidKt.b));
                    // The loader is configured exactly as in variant 0, with four empty component
                    // lists and a single DecoderFactory.
                    loaderBuilder2.applyDefaults();
                    ArrayList firstComponents2 = new ArrayList<>();
                    ArrayList secondComponents2 = new ArrayList<>();
                    ArrayList thirdComponents2 = new ArrayList<>();
                    ArrayList fourthComponents2 = new ArrayList<>();
                    ArrayList decoderFactories2 = new ArrayList<>();
                    decoderFactories2.add(new DecoderFactory());
                    loaderBuilder2.components = new ComponentRegistry(Utils.toImmutableList(firstComponents2), Utils.toImmutableList(secondComponents2), Utils.toImmutableList(thirdComponents2), Utils.toImmutableList(fourthComponents2), Utils.toImmutableList(decoderFactories2));
                    ImageLoader imageLoader2 = loaderBuilder2.build();
                    // The box places children at its top-start corner and uses the plain modifier.
                    // The image is emitted first and the hint text second, so the text is drawn
                    // over the image.
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
                    int keyHash4 = composer2.compoundKeyHash;
                    ComposeSlotTable slotTable4 = composer2.currentLocalMap();
                    Modifier materializedBox = ModifierUtils.materialize(composer2, modifier2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(uiNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, boxPolicy, ComposeUiNodeCompanion.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer2, slotTable4, ComposeUiNodeCompanion.SET_RESOLVED_LOCALS);
                    if (composer2.inserting || !KotlinIntrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash4))) {
                        RememberHelpers.applyCompositeKeyHash(keyHash4, composer2, keyHash4, uiNodeSetter2);
                    }
                    // The box's key-hash check mirrors the column's, using keyHash4 captured just
                    // before this node was started.
                    NodeUpdater.set(composer2, materializedBox, ComposeUiNodeCompanion.SET_MODIFIER);
                    ImageRequestBuilder requestBuilder2 = new ImageRequestBuilder((Context) composer2.consume(contextKey2));
                    // Points the request at the move-handle drawable resource instead of the one
                    // used in variant 0.
                    requestBuilder2.data = R.drawable.tutorial_move_handle;
                    AsyncImages.asyncImage(requestBuilder2.build(), null, imageLoader2, android.support.v4.media.session.a_2.k(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.o(modifier2, 3), 1.0f), ((ComponentShapes) composer2.consume(ShapeLocals.LOCAL_SHAPES)).imageShape), null, composer2, 48, 0, 8176);
                    String hint = q1_2.S(R.string.tap_and_hold_the_handle_then_drag, composer2);
                    // The hint uses the fixed ColorPalette.OVERLAY_TEXT colour instead of a colour
                    // from the theme provider, so it stays the same whatever the theme supplies.
                    TextStyle hintStyle = TextStyle.copy(((Typography) composer2.consume(typographyKey2)).bodyStyle, ColorPalette.OVERLAY_TEXT, 0L, null, null, 0L, 0L, null, null, 16777214);
                    Modifier hintModifier = androidx.compose.foundation.layout.a_2.l(modifier2, 48, 0.0f, 2);
                    Alignment hintAlignment = AlignmentCompanion.CENTER;
                    // The hint's modifier comes from a_2.l with 48 and is then combined with
                    // CENTER through b_2.a.a.
                    Texts.text(hint, androidx.compose.foundation.layout.b_2.a.a(hintModifier, hintAlignment), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer2, 0, 0, 65532);
                    // Closes the image box, so the spacer and button row that follow belong to the
                    // column, not to the box.
                    composer2.endGroup(true);
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.c_2.e(modifier2, spacing2));
                    SpacedArrangement buttonArrangement2 = AlignmentHolder.spacedBy(8, AlignmentCompanion.END);
                    Modifier rowModifier2 = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(modifier2, 1.0f), 3);
                    RowMeasurePolicy rowPolicy2 = RowLayout.rowMeasurePolicy(buttonArrangement2, AlignmentCompanion.TOP, composer2, 6);
                    int keyHash5 = composer2.compoundKeyHash;
                    ComposeSlotTable slotTable5 = composer2.currentLocalMap();
                    Modifier materializedRow2 = ModifierUtils.materialize(composer2, rowModifier2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(uiNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, rowPolicy2, ComposeUiNodeCompanion.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer2, slotTable5, ComposeUiNodeCompanion.SET_RESOLVED_LOCALS);
                    if (composer2.inserting || !KotlinIntrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash5))) {
                        RememberHelpers.applyCompositeKeyHash(keyHash5, composer2, keyHash5, uiNodeSetter2);
                    }
                    NodeUpdater.set(composer2, materializedRow2, ComposeUiNodeCompanion.SET_MODIFIER);
                    // Rebuilds the click wrapper only when contentLambda changed or the slot is
                    // empty, using tag 4 where variant 0 uses 3.
                    composer2.startReplaceGroup(-879932039);
                    boolean changed2 = composer2.changed(contentLambda2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == RememberedValue.EMPTY) {
                        remembered2 = new InvokeWrapper(contentLambda2, 4);
                        composer2.updateRememberedValue(remembered2);
                    }
                    ContentLambda onClick2 = (ContentLambda) remembered2;
                    composer2.endGroup(false);
                    // This button's inner content comes from ButtonLambdas.lambda rather than
                    // CardLambdas.lambda.
                    NavigationBarDefaults.textButton(onClick2, null, false, null, null, null, null, ButtonLambdas.lambda, composer2, 805306368, 510);
                    // Closes the row node, and the next endGroup(true) closes the column,
                    // balancing the three startReusableNode calls with the box closed earlier.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // This branch never looks at changedFlags and has no skipping check, so it emits
                // its text on every invocation.
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) scope;
                Composer composer3 = (Composer) composerObj;
                KotlinIntrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                // The float is cast to int, which truncates toward zero: 42.9 becomes "42" and
                // -1.5 becomes "-1".
                String valueText = String.valueOf((int) ((DeviceStateHolder) this.captured).floatValue());
                // Recolours bodyStyle with the theme's onPrimary colour.
                TextStyle valueStyle = TextStyle.copy(((Typography) composer3.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle, ((ProviderValues) composer3.consume(LocalProviderKeys.COLORS)).onPrimary, 0L, null, null, 0L, 0L, null, null, 16777214);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                Alignment center = AlignmentCompanion.CENTER;
                // The text is placed through c_2.c combined with CENTER, then a_2.l, and is drawn
                // with TextAlign(3).
                Texts.text(valueText, androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.b_2.a.a(fillElement, center), 0.0f, 2, 1), 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, valueStyle, composer3, 0, 0, 65020);
                return Unit.INSTANCE;
        }
    }
}
