/*
 * Provides two three-argument composable bodies chosen by `kind`. Kind 0 shows the
 * grant-permission text and requires a `g0.z0_2` receiver. Any other kind shows a phone icon
 * labelled with the audio-output-source string and requires a `v.r_2` receiver. The two static
 * instances are wrapped by `GrantPermissionLambdaHolder` and `AudioOutputLambdaHolder`.
 */
package app.ui2;

import app.ui.compose.a6_2;

import com.google.android.gms.internal.measurement.b5_2;
import com.brasadex.android.edge4.R;

public final class ComposableLambdas implements tb.f_2 {
    public static final ComposableLambdas buttonLambda = new ComposableLambdas(0);
    public static final ComposableLambdas visibilityLambda = new ComposableLambdas(1);
    public final int kind;

    public ComposableLambdas(int i) {
        this.kind = i;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                g0.z0_2 buttonScope = (g0.z0_2) scope;
                d1.p_2 composer = (d1.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                ub.j.g(buttonScope, "$this$Button");
                // Kind 0 skips to `R()` when `changed & 17` equals 16 and `B()` reports true; for
                // example 16 can skip, while 0 or 17 always builds.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    a6_2.b(com.google.android.gms.internal.play_billing.q1_2.S(R.string.grant_permission, composer), null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return gb.a0_2.a;
            default:
                // The default branch has no skip check and always emits the icon. Its tint comes
                // from the `b` field of the scheme value, unlike the `a` field used in
                // `AudioOutputContent`.
                v.r_2 visibilityScope = (v.r_2) scope;
                d1.p_2 composer2 = (d1.p_2) composerArg;
                ((Number) changedArg).intValue();
                ub.j.g(visibilityScope, "$this$AnimatedVisibility");
                a2.b_2 icon = b5_2.O(R.drawable.ic_fluent_phone, composer2, 0);
                String text = com.google.android.gms.internal.play_billing.q1_2.S(R.string.audio_output_source, composer2);
                long iconTint = ((a1.r0_2) composer2.k(a1.t0_2.a)).b;
                a1.p1_2.a(icon, text, p1.o_2.l, iconTint, composer2, 384, 0);
                return gb.a0_2.a;
        }
    }
}
