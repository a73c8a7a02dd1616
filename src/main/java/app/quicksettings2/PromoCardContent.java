/*
 * Lays out the inside of a promotional card as a column, in one of two designs selected by kind,
 * with a primary button bound to one action and a text button bound to another. Kind 0 shows an
 * accent-coloured headline and a body text from string resources, followed by two full-width
 * buttons. Any other kind applies a background chain built from the surface colour and a drawable,
 * then shows a title, a banner resource and body text separated by spacers, and finally two
 * centred buttons. In that design the primary button runs a remembered ClickAction. Both designs
 * create or reuse the column node by hand, update its measure policy, locals, key hash and
 * modifier, emit their children and then close the node.
 */
package app.quicksettings2;

import app.ui.compose.LocalProviderKeys;
import app.ui.compose.LocalTypography;
import app.ui.compose.NavigationBarDefaults;
import app.ui.compose.ProviderValues;
import app.ui.compose.TextComposables;
import app.ui.compose.Typography;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import checks.KotlinIntrinsics;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import composables.ComposableLambda;

import dialogs.ClickAction;

import functions.ContentLambda;
import functions.ThreeArgFunction;

import graphics.Shapes;

import helpers.RememberHelpers;

import lang.Unit;

import layout.Alignment;
import layout.AlignmentHolder;
import layout.CardScope;
import layout.ColumnKt;
import layout.HorizontalArrangement;
import layout.MeasurePolicy;
import layout.SpacerKt;
import layout.VerticalAlignment;

import modifiers.AlignmentCompanion;
import modifiers.HorizontalAlignment;
import modifiers.ModifierChain;
import modifiers.ModifierCompanion;
import modifiers.ModifierUtils;

import nodes.ThemeHolder;
import nodes.UiNodeFactory;
import nodes.UiNodeSetter;
import nodes.UiNodeSetters;

import runtime.ComposeKeys;
import runtime.ComposeSlotTable;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.CompositionLocal;

import scaling.ViewHolder;

import text.AnnotatedText;
import text.TextConversions;
import text.TextStyle;

import textstyle.TextAlign;

public final class PromoCardContent implements ThreeArgFunction {
    public final int kind;
    public final ContentLambda primaryAction;
    public final ContentLambda secondaryAction;

    public PromoCardContent(ContentLambda primaryAction, ContentLambda secondaryAction, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object cardScope, Object composerArg, Object changed) {
        // The three arguments are the card scope, the composer and the changed mask. Both branches
        // check the scope under the name "$this$Card" before using it.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 0:
                {
                    CardScope scope = (CardScope) cardScope;
                    Composer composer = (Composer) composerArg;
                    // Unlike the two-bit rule in the card wrappers, this check masks the bits
                    // 0x11. For example, changed 16 gives 16 & 0x11 = 16 and may skip, while 17
                    // gives 17 and forces a rebuild.
                    int intValue = ((Number) changed).intValue();
                    KotlinIntrinsics.checkNotNull(scope, "$this$Card");
                    // Nothing changed and recomposition may be skipped
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        HorizontalArrangement startArrangement = AlignmentHolder.start;
                        // The column's measure policy separates children with spacedBy(16, top)
                        // and places them with AlignmentCompanion.start.
                        Alignment spacing = AlignmentHolder.spacedBy(16, AlignmentCompanion.top);
                        ModifierChain paddedModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 32);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, AlignmentCompanion.start, composer, 6);
                        // The compound key hash and the current locals are captured before the
                        // node is opened, so that they can be written into it below.
                        int keyHash = composer.compoundKeyHash;
                        ComposeSlotTable locals = composer.currentLocals();
                        ModifierChain materialized = ModifierUtils.materialize(composer, paddedModifier);
                        ThemeHolder.INSTANCE.getClass();
                        UiNodeFactory factory = UiNodeSetters.factory;
                        // startNode has to come before createNode or useNode. A node is created
                        // only while the composer is inserting new content; otherwise the existing
                        // node at this position is reused.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Each ComposeUpdater.update call pairs a value with a node setter,
                        // writing the measure policy, the locals and finally the materialized
                        // modifier into the node.
                        ComposeUpdater.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
                        ComposeUpdater.update(composer, locals, UiNodeSetters.setLocals);
                        UiNodeSetter keyHashSetter = UiNodeSetters.setKeyHash;
                        // The key hash is written when inserting, or when the remembered value no
                        // longer equals the current hash, so an unchanged hash causes no write.
                        if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            RememberHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ComposeUpdater.update(composer, materialized, UiNodeSetters.setModifier);
                        String title = q1_2.S(R.string.accessibility_service, composer);
                        CompositionLocal typographyLocal = LocalTypography.current;
                        TextStyle headlineStyle = ((Typography) composer.consume(typographyLocal)).headline;
                        CompositionLocal colorsLocal = LocalProviderKeys.current;
                        // The headline style is copied with its colour taken from the accent value
                        // of the consumed ProviderValues.
                        TextComposables.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                TextStyle.copy(headlineStyle, ((ProviderValues) composer.consume(colorsLocal)).accent, 0L, null, null, 0L, 0L, null, null, 16777214), composer,
                                0, 0, 65534);
                        int textFlags = AnnotatedText.defaultFlags;
                        // The disclosure string is turned into annotated text and styled with the
                        // body typography, recoloured with the onSurface value.
                        TextComposables.annotatedText(TextConversions.toAnnotated(q1_2.S(R.string.accessibility_service_prominent_disclosure, composer), null, 6), null,
                                0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                                TextStyle.copy(((Typography) composer.consume(typographyLocal)).body, ((ProviderValues) composer.consume(colorsLocal)).onSurface, 0L, null, null, 0L, 0L, null,
                                null, 16777214), composer, 0, 131070);
                        ModifierChain buttonModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        ComposableLambda buttonContent = ManualLambda.buttonContent;
                        // The primary button runs primaryAction directly and takes its content
                        // from ManualLambda.buttonContent. The text button below does the same
                        // with secondaryAction and ManualLambda.textButtonContent, and both use
                        // full-width modifiers.
                        NavigationBarDefaults.button(this.primaryAction, buttonModifier, false, null, null, null, null, buttonContent, composer, 805306416, 508);
                        ModifierChain textButtonModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        ComposableLambda textButtonContent = ManualLambda.textButtonContent;
                        NavigationBarDefaults.textButton(secondaryAction, textButtonModifier, false, null, null, null, textButtonContent, composer, 805306416, 508);
                        // end(true) closes the column node opened by startNode, so all of the text
                        // and buttons above become its children.
                        composer.end(true);
                    }
                    return unit;
                }
            default:
                {
                    CardScope scope = (CardScope) cardScope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changed).intValue();
                    KotlinIntrinsics.checkNotNull(scope, "$this$Card");
                    // Nothing changed and recomposition may be skipped
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This design's measure policy uses AlignmentHolder.top with start
                        // alignment, and the gaps between children come from the explicit spacers
                        // below.
                        VerticalAlignment topArrangement = AlignmentHolder.top;
                        // Read the chain from the inside out: it starts at c_2.c with 1.0F, adds
                        // the surface colour with Shapes.DEFAULT, then the ic_launcher_foreground
                        // drawable with ViewHolder.backgroundScale and 0.05F, and ends with a_2.j
                        // and 16.
                        ModifierChain backgroundModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.ui.draw.a_2.d(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                1.0F), ((ProviderValues) composer.consume(LocalProviderKeys.current)).surface, Shapes.DEFAULT),
                                b5_2.O(R.drawable.ic_launcher_foreground, composer, 0), null, ViewHolder.backgroundScale, 0.05F, null, 38), 16);
                        // The same value 32 is used in the modifier step below and in every spacer
                        // modifier, so changing it changes all of those gaps at once.
                        float spacing = 32;
                        ModifierChain paddedModifier = androidx.compose.foundation.layout.a_2.l(backgroundModifier, 0.0F, spacing, 1);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, AlignmentCompanion.start, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        ComposeSlotTable locals = composer.currentLocals();
                        ModifierChain materialized = ModifierUtils.materialize(composer, paddedModifier);
                        ThemeHolder.INSTANCE.getClass();
                        UiNodeFactory factory = UiNodeSetters.factory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
                        ComposeUpdater.update(composer, locals, UiNodeSetters.setLocals);
                        UiNodeSetter keyHashSetter = UiNodeSetters.setKeyHash;
                        if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            RememberHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ComposeUpdater.update(composer, materialized, UiNodeSetters.setModifier);
                        int textFlags = AnnotatedText.defaultFlags;
                        AnnotatedText titleText = TextConversions.toAnnotated(q1_2.S(R.string.pro_unlock_dialog_title, composer), null, 6);
                        // TextAlign(3) is applied only to the title; the body text below passes
                        // null for alignment.
                        TextAlign textAlign = new TextAlign(3);
                        CompositionLocal typographyLocal = LocalTypography.current;
                        TextComposables.annotatedText(titleText, null, 0L, 0L, 0L, textAlign, 0L, 0, false, 0, 0, null, null, ((Typography) composer.consume(typographyLocal)).title, composer, 0,
                                130558);
                        SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing));
                        // The banner uses R.drawable.edgecard_pro_banner_gold with
                        // ViewHolder.imageScale and sits between the spacers above and below it.
                        b5_2.b(b5_2.O(R.drawable.edgecard_pro_banner_gold, composer, 0), null,
                                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), null, ViewHolder.imageScale, 0.0F, null, composer,
                                25008, 104);
                        SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing));
                        TextComposables.annotatedText(TextConversions.toAnnotated(q1_2.S(R.string.pro_unlock_dialog_text, composer), null, 6), null, 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0, null, null, ((Typography) composer.consume(typographyLocal)).body, composer, 0, 131070);
                        SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing));
                        // Remembered click action, rebuilt only when the primary action changes
                        composer.startReplaceGroup(-1199895702);
                        ContentLambda primaryAction = this.primaryAction;
                        boolean changedAction = composer.changed(primaryAction);
                        Object remembered = composer.rememberedValue();
                        if (changedAction || remembered == ComposeKeys.EMPTY) {
                            remembered = new ClickAction(primaryAction, 7);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button receives this ClickAction wrapper instead of primaryAction
                        // itself, unlike the secondary text button.
                        ContentLambda action = (ContentLambda) remembered;
                        composer.end(false);
                        ModifierChain buttonModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        HorizontalAlignment centerAlignment = AlignmentCompanion.centerHorizontally;
                        // The button modifier is full width and then gets a HorizontalAlignElement
                        // with AlignmentCompanion.centerHorizontally. Both buttons in this design
                        // take their content from IconLambdas.
                        NavigationBarDefaults.button(action, buttonModifier.then(new HorizontalAlignElement(centerAlignment)), false, null, null, null, null, IconLambdas.buttonContent, composer,
                                805306368, 508);
                        HorizontalAlignElement element = new HorizontalAlignElement(centerAlignment);
                        ComposableLambda textButtonContent = IconLambdas.textButtonContent;
                        // The text button gets secondaryAction unwrapped and only the centring
                        // element, without the full-width step.
                        NavigationBarDefaults.textButton(secondaryAction, element, false, null, null, null, textButtonContent, composer, 805306368, 508);
                        // Closes the column node, as in kind 0, making the title, spacers, banner,
                        // text and buttons its children.
                        composer.end(true);
                    }
                    return unit;
                }
        }
    }
}
