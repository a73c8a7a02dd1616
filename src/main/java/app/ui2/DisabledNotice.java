/*
 * Provides a composable body in two variants, chosen by which constructor was used. The
 * no-argument variant, shared through INSTANCE, draws nothing. The variant built from an f6.e_2
 * draws a padded row holding the text "Disabled for 20 seconds". Both first test the changed mask
 * and call composer.R() instead of drawing when its low two bits equal 2 and composer.B() is true.
 */
package app.ui2;

import app.ui.compose.a6_2;
import app.ui.compose.j6_2;
import app.ui.compose.k6_2;

public final class DisabledNotice implements tb.e_2 {
    /**
     * Shared kind 0 instance; NoticeComposables wraps it in an l1.c_2.
     */
    public static final DisabledNotice INSTANCE = new DisabledNotice();
    public final int kind;

    public DisabledNotice() {
        kind = 0;
    }

    /**
     * The source argument is not stored and only selects kind 1.
     */
    public DisabledNotice(f6.e_2 source) {
        kind = 1;
    }

    @Override
    public final Object e(Object arg, Object changed) {
        switch (kind) {
            case 0:
                {
                    d1.p_2 composer = (d1.p_2) arg;
                    // Example: changed 2 or 6 has low bits 2, so with composer.B() true nothing is
                    // drawn; 0, 1 or 3 never take this path.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    }
                    return gb.a0_2.a;
                }
            default:
                {
                    d1.p_2 composer = (d1.p_2) arg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        float horizontal = 20;
                        float vertical = 12;
                        // Pads the base modifier by 20 horizontally and 12 vertically.
                        p1.r_2 modifier = androidx.compose.foundation.layout.a_2.k(p1.o_2.l, horizontal, vertical);
                        p1.i_2 verticalAlignment = p1.c_2.v;
                        g0.y0 measurePolicy = g0.x0.a(g0.l_2.g, verticalAlignment, composer, 54);
                        int compositeKey = composer.P;
                        d1.n1_2 localMap = composer.m();
                        p1.r_2 materialized = p1.a_2.c(composer, modifier);
                        n2.y_2 factory = n2.h_2.b;
                        // Starts the row node. It is created from the factory when composer.O is
                        // true and reused through k0 otherwise. The measure policy, local map,
                        // composite key and modifier are then written with their matching n2.h_2
                        // keys.
                        composer.a0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.k0();
                        }
                        d1.c_2.x(composer, measurePolicy, n2.h_2.e);
                        d1.c_2.x(composer, localMap, n2.h_2.d);
                        n2.g setCompositeKey = n2.h_2.f;
                        // The composite key is written when inserting or when the stored value
                        // differs from compositeKey.
                        if (composer.O || !ub.j.b(composer.L(), compositeKey)) {
                            o2.v0.o(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        d1.c_2.x(composer, materialized, n2.h_2.c);
                        y2.r0_2 style = ((j6_2) composer.k(k6_2.a)).k;
                        // The text style is field k of the value read from k6_2.a.
                        a6_2.b("Disabled for 20 seconds", null, w1.n_2.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composer, 384, 0, 65530);
                        composer.W(1898258176);
                        // Closes the group opened by W just above and then the row node begun at
                        // a0.
                        composer.p(false);
                        composer.p(true);
                    }
                    return gb.a0_2.a;
                }
        }
    }
}
