/*
 * Supplies one three-argument callback whose two branches, chosen by kind, do the same work. Each
 * casts and checks the first argument, then either skips or calls e3_2.a_3.a with the stored
 * e0.i_2 state and the modifier from z3.t(). Every path returns gb.a0_2.a.
 */
package app.launcher;

import app.ui.compose.e3_2;
import app.ui.compose.r3_2;

import com.google.android.gms.internal.measurement.z3;

/**
 * Composable lambdas for slider content in the edge screen configuration.
 * Contains 2 lambda implementations for thumb rendering in sliders.
 */
public final class ContentLambda implements tb.f_2 {
    /**
     * kind only selects a switch branch; 0 and every other value run identical bodies, so changing
     * one branch without the other makes them diverge.
     */
    public final int kind;
    public final e0.i_2 state;

    public ContentLambda(e0.i_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object d(Object obj1, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                r3_2 sliderState = (r3_2) obj1;
                d1.p_2 $composer = (d1.p_2) obj2;
                int $changed = ((Number) obj3).intValue();

                ub.j.g(sliderState, "it");

                // Skipping needs ($changed & 0x11) to equal exactly 16 and B() to be true, in
                // which case R() is called and nothing is emitted. For example, $changed 16 skips,
                // while 17 gives 17 and renders.
                if (($changed & 0x11) == 16 && $composer.B()) {
                    $composer.R();
                } else {
                    e3_2 sliderDefaults = e3_2.a_3;
                    p1.r_2 modifier = z3.t();
                    sliderDefaults.a(state, modifier, null, false, 0L, $composer, 196662, 28);
                }
                return gb.a0_2.a;
            }
            default: {
                r3_2 sliderState = (r3_2) obj1;
                d1.p_2 $composer = (d1.p_2) obj2;
                int $changed = ((Number) obj3).intValue();

                ub.j.g(sliderState, "it");

                if (($changed & 0x11) == 16 && $composer.B()) {
                    $composer.R();
                } else {
                    e3_2 sliderDefaults = e3_2.a_3;
                    p1.r_2 modifier = z3.t();
                    sliderDefaults.a(state, modifier, null, false, 0L, $composer, 196662, 28);
                }
                return gb.a0_2.a;
            }
        }
    }
}
