/*
 * Renders one of three entries for a lazy list: an in-app shortcut row, a website row or an
 * activity row. Each has its own label, color, icon and click action. Each branch reads its label
 * from string resources, remembers a BooleanToggleAction built on the shared state holder with
 * code 6, 7 or 8, and passes them to b5_2.l. Kinds 0 and 1 pick the first two rows, and any other
 * kind gives the activity row.
 */
package app.ui2;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;
import app.settings.BlueColor;
import app.settings.FuchsiaColor;
import app.settings.TealColor;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.SnapshotHolder;
import base.Unit;
import lazy.LazyItemScope;
import functions.ContentLambda;
import functions.ThreeArgFunction;
import intrinsics.KotlinIntrinsics;

public final class LazyListItemContent implements ThreeArgFunction {
    public final int kind;
    /**
     * The one holder that every row's toggle action is built on. The three actions differ only by
     * their code.
     */
    public final SnapshotHolder state;

    public LazyListItemContent(SnapshotHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // The changed flags from the lazy list, which decide whether this item may skip
                // recomposition.
                int intValue = ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The row renders unless the flag bits masked by 17 equal 16 and the composer also
                // reports that it is skipping. In that case skipToGroupEnd skips this item's
                // group.
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    String label = q1_2.S(R.string.in_app_shortcut, composer);
                    long color = TealColor.DEFAULT.value;
                    // remember the click action across recompositions
                    composer.startReplaceGroup(1864265816);
                    Object remembered = composer.rememberedValue();
                    // EMPTY means nothing is stored in this slot yet. The action is created once
                    // and reused on later recompositions, so the click lambda stays the same
                    // instance.
                    if (remembered == ComposerCompanion.EMPTY) {
                        remembered = new BooleanToggleAction(this.state, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    ContentLambda onClick = (ContentLambda) remembered;
                    // Closes the replace group opened above, so the remembered read and write stay
                    // inside it.
                    composer.end(false);
                    // The literals 2, null and 24582 are the same in all three branches. Only the
                    // action, icon, label and color change.
                    b5_2.l(onClick, R.drawable.ic_fluent_puzzle_piece_24_filled, label, color, 2, null, composer, 24582);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    String label = q1_2.S(R.string.website, composer);
                    long color = BlueColor.DEFAULT.value;
                    // Each branch uses its own group key, which keeps the three remembered actions
                    // apart.
                    composer.startReplaceGroup(1864273396);
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerCompanion.EMPTY) {
                        remembered = new BooleanToggleAction(this.state, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    ContentLambda onClick = (ContentLambda) remembered;
                    composer.end(false);
                    b5_2.l(onClick, R.drawable.ic_fluent_link_24_filled, label, color, 2, null, composer, 24582);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 renders the activity row.
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    String label = q1_2.S(R.string.activity, composer);
                    long color = FuchsiaColor.DEFAULT.value;
                    composer.startReplaceGroup(1864281012);
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerCompanion.EMPTY) {
                        remembered = new BooleanToggleAction(this.state, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    ContentLambda onClick = (ContentLambda) remembered;
                    composer.end(false);
                    b5_2.l(onClick, R.drawable.ic_fluent_stack_24_filled, label, color, 2, null, composer, 24582);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
