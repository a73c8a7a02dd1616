/*
 * Supplies composable bodies as one three-argument function whose branch is picked by kind. Kind 0
 * takes padding values and lays out a start-aligned column. The column holds HTML text formatted
 * from a string resource with the version, followed by three titled sections built from other
 * string resources. Every other kind renders a single MessageData through MessageViews.message.
 * Each branch receives its argument, a Composer and an int of change flags, records whether the
 * argument changed, and skips its body when nothing changed and the composer permits skipping.
 */
package app.launcher;

import app.ui.compose.LocalProviderKeys;
import app.ui.compose.MessageData;
import app.ui.compose.MessageViews;
import app.ui.compose.ProviderValues;
import app.ui.compose.TextComponents;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.measurement.z3;
import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import core.Unit;

import functions.ThreeArgFunction;

import intrinsics.KotlinIntrinsics;

import java.util.Arrays;

import layout.AlignmentHolder;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.ContentPadding;
import layout.VerticalArrangement;

import node.UiNodeFactory;
import node.UiNodeSetter;
import node.UiNodeSetters;

import platform.RememberHelpers;

import runtime.ComposeSlotTable;
import runtime.Composer;
import runtime.Updaters;

import style.Decorations;

import text.HtmlText;
import text.LinkStyles;
import text.TextDefaults;
import text.TextSpan;

import theme.ThemeUtils;

import ui.AlignmentCompanion;
import ui.ModifierChain;
import ui.ModifierUtils;

public final class AboutScreenLambda implements ThreeArgFunction {
    public static final AboutScreenLambda AboutContent = new AboutScreenLambda(0);
    public static final AboutScreenLambda AboutPreviewOne = new AboutScreenLambda(1);
    public static final AboutScreenLambda AboutPreviewTwo = new AboutScreenLambda(2);
    public static final AboutScreenLambda AboutPreviewThree = new AboutScreenLambda(3);
    /**
     * Picks the invoke branch; any value other than 0, 1 or 2, such as the 3 given to
     * AboutPreviewThree, runs the default branch, and branches 1, 2 and default do the same work.
     */
    public final int kind;

    public AboutScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ContentPadding paddingValues = (ContentPadding) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // Bits masked by 6 hold the argument's change state; when the caller left them
                // zero, the composer is asked and 4 is added if the padding changed, 2 if not, so
                // flags of 16 become 18 for an unchanged value.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(paddingValues) ? 4 : 2;
                }
                // The body is skipped only when bit 0 is clear, bits 1 and 4 are set and the
                // composer allows skipping; with 18 from the example above, 18 & 19 is 18, while a
                // changed argument gives 20 & 19 = 16 and the body runs.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerticalArrangement arrangement = AlignmentHolder.defaultArrangement;
                    ModifierChain modifierChain = q1_2.V(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, paddingValues), 20, 0.0f, 2), q1_2.P(composer));
                    // The column measures its children with the default vertical arrangement and
                    // start alignment.
                    ColumnPolicy measurePolicy = ColumnPolicies.measurePolicy(arrangement, AlignmentCompanion.start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    ComposeSlotTable localMap = composer.currentLocalMap();
                    ModifierChain materialized = ModifierUtils.materialize(composer, modifierChain);
                    UiNodeFactory uiNodeFactory = UiNodeSetters.nodeFactory;
                    // Opens the layout node: a new node is created from the factory while the
                    // composer is inserting, otherwise the existing one is reused, and the setters
                    // below then push measure policy, locals, key hash and modifier into it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(uiNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    Updaters.set(composer, localMap, UiNodeSetters.setLocalMap);
                    UiNodeSetter uiNodeSetter = UiNodeSetters.setKeyHash;
                    // The key hash setter runs only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash costs no update.
                    if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        RememberHelpers.updateKeyHash(keyHash, composer, keyHash, uiNodeSetter);
                    }
                    Updaters.set(composer, materialized, UiNodeSetters.setModifier);
                    // Link styling takes its color from the consumed provider values and adds the
                    // link decoration, and this one object is shared by the info text and all
                    // three sections.
                    LinkStyles linkStyles = new LinkStyles(new TextSpan(((ProviderValues) composer.consume(LocalProviderKeys.localValues)).color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Decorations.linkDecoration, null, 61438), null, null, null);
                    ThemeUtils.render(null, composer, 0);
                    int defaultValue = TextDefaults.defaultValue;
                    String version = "5.1.1";
                    composer.consume(AndroidCompositionLocals_androidKt.a);
                    // The string resource is formatted with the version as its single argument,
                    // then parsed as HTML with those link styles before being shown as text.
                    TextComponents.text(HtmlText.fromHtml(((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(R.string.html_about_info, Arrays.copyOf(new Object[]{version}, 1)), linkStyles, 4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 262142);
                    z3.c("Translations", R.string.html_about_translations, linkStyles, composer, 6);
                    z3.c("Changelog", R.string.html_about_changelog, linkStyles, composer, 6);
                    z3.c("Licenses", R.string.html_about_licenses, linkStyles, composer, 6);
                    // Closes the node opened by startReusableNode; the two calls must stay paired,
                    // and the skip branch never opens one, so it does not call end.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            case 1:
                MessageData aboutInfo = (MessageData) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter(aboutInfo, "data");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(aboutInfo) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Only the first argument's change bits, intValue2 & 14, are forwarded as the
                    // message's flags.
                    MessageViews.message(aboutInfo, null, null, 0L, 0L, 0L, 0L, 0L, composer2, intValue2 & 14);
                }
                return Unit.INSTANCE;
            case 2:
                MessageData line = (MessageData) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter(line, "data");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(line) ? 4 : 2;
                }
                if ((intValue3 & 19) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    MessageViews.message(line, null, null, 0L, 0L, 0L, 0L, 0L, composer3, intValue3 & 14);
                }
                return Unit.INSTANCE;
            default:
                MessageData box = (MessageData) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter(box, "data");
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(box) ? 4 : 2;
                }
                if ((intValue4 & 19) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    MessageViews.message(box, null, null, 0L, 0L, 0L, 0L, 0L, composer4, intValue4 & 14);
                }
                return Unit.INSTANCE;
        }
    }
}
