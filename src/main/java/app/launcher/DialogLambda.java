/*
 * Builds three composed callbacks selected by kind, all sharing one EdgeViewModel and one l5.z_2.
 * Kind 0 calls a1.v_2.a with nested lambdas wrapped by l1.i_2.d. Any other value except 1 calls
 * a1.v_2.c and nests a new DialogLambda of kind 1. Kind 1 remembers a SaveSettingsAction and hands
 * it to k2_2.e as the click action. Each kind first checks the skip condition.
 */
package app.launcher;

import app.ui.compose.k2_2;

import app.edge.EdgeViewModel;
import app.events.ContextLambda;

/**
 * Composable lambdas for the top app bars of the edge screen configuration.
 * Contains 3 lambda implementations: two app bars and an action button.
 */
public final class DialogLambda implements tb.e_2 {
    public final int kind;
    public final l5.z_2 callbacks;
    public final EdgeViewModel viewModel;

    /**
     * The two-argument constructor always produces kind 0.
     */
    public DialogLambda(l5.z_2 callbacks, EdgeViewModel viewModel) {
        this.kind = 0;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
    }

    /**
     * Any kind other than 0 or 1 falls to the default branch.
     */
    public DialogLambda(EdgeViewModel viewModel, l5.z_2 callbacks, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    @Override
    public final Object e(Object obj1, Object obj2) {
        switch (kind) {
            case 0: {
                d1.p_2 $composer = (d1.p_2) obj1;
                int $changed = ((Number) obj2).intValue();

                // When ($changed & 3) equals 2 and B() is true, R() is called and the body is
                // skipped. For example, $changed 2 or 6 skips, while 3 renders.
                if (($changed & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    // Each nested lambda is wrapped by l1.i_2.d with its own fixed integer key and
                    // the composer, so those keys must stay distinct within this call.
                    a1.v_2.a(
                            MainLambdas.menuLambda,
                            null,
                            l1.i_2.d(-663147056, new ContextLambda(1, this.callbacks), $composer),
                            l1.i_2.d(-342324345, new DialogContentLambda(this.viewModel, 0), $composer),
                            0.0F,
                            0.0F,
                            null,
                            null,
                            null,
                            $composer,
                            3462,
                            498
                    );
                }
                return gb.a0_2.a;
            }
            case 1: {
                d1.p_2 $composer = (d1.p_2) obj1;
                int $changed = ((Number) obj2).intValue();

                if (($changed & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    // W(-1555465511) opens a group that p(false) closes after the remembered
                    // action is read; the two calls must stay paired.
                    $composer.W(-1555465511);
                    EdgeViewModel viewModelRef = viewModel;
                    boolean changedViewModel = $composer.i(viewModelRef);
                    l5.z_2 callbacksRef = callbacks;
                    // The non-short-circuit | makes i() run for both references on every pass,
                    // even when the first already reported a change.
                    boolean invalid = changedViewModel | $composer.i(callbacksRef);
                    Object remembered = $composer.L();
                    // A new SaveSettingsAction of kind 3 is built and stored with h0 when either
                    // reference changed or L() returned the d1.l_2.a sentinel. Otherwise the
                    // stored action is reused.
                    if (invalid || remembered == d1.l_2.a) {
                        remembered = new SaveSettingsAction(viewModelRef, callbacksRef, 3);
                        $composer.h0(remembered);
                    }
                    tb.a_2 onClick = (tb.a_2) remembered;
                    $composer.p(false);
                    k2_2.e(onClick, null, false, null, TopBarSingletons.actionIcon, $composer, 196608);
                }
                return gb.a0_2.a;
            }
            default: {
                d1.p_2 $composer = (d1.p_2) obj1;
                int $changed = ((Number) obj2).intValue();

                if (($changed & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    l1.c_2 title = TopBarSingletons.title;

                    l5.z_2 callbacks = this.callbacks;
                    EdgeViewModel viewModel = this.viewModel;

                    // The nested DialogLambda is built with kind 1, so this bar renders the
                    // remembered-action branch above.
                    a1.v_2.c(title, null,
                            l1.i_2.d(2106654083, new DialogLambda(viewModel, callbacks, 1), $composer),
                            l1.i_2.d(-1999236116, new DialogContentLambda(viewModel, 2), $composer),
                            0.0F, null, null, $composer, 3462);
                }
                return gb.a0_2.a;
            }
        }
    }
}
