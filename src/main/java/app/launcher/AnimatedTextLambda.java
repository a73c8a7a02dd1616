/*
 * Emits one layout node for a three-argument callback. It builds a measure policy with g0.u_2.a,
 * then either inserts a new node or reuses the current one. It writes the node's policy, locals,
 * key hash and modifier, and emits a6_2.c with the string for textRes styled through y2.t_2.h and
 * textStyle. Finally it closes the node with p(true) and returns gb.a0_2.a.
 */
package app.launcher;

import app.ui.compose.a6_2;

import com.google.android.gms.internal.play_billing.q1_2;

import d1.n1_2;

import o2.v0;

import y2.p0_2;

/**
 * Composable content of an AnimatedVisibility block that shows a styled string resource.
 */
public final class AnimatedTextLambda implements tb.f_2 {
    public final int textRes;
    public final p0_2 textStyle;

    public AnimatedTextLambda(int textRes, p0_2 textStyle) {
        this.textRes = textRes;
        this.textStyle = textStyle;
    }

    @Override
    public final Object d(Object receiver, Object obj2, Object obj3) {
        v.r_2 $this$AnimatedVisibility = (v.r_2) receiver;
        d1.p_2 $composer = (d1.p_2) obj2;
        ((Number) obj3).intValue();

        ub.j.g($this$AnimatedVisibility, "$this$AnimatedVisibility");

        g0.w_2 measurePolicy = g0.u_2.a(g0.l_2.c, p1.c_2.x, $composer, 0);
        int compoundKeyHash = $composer.P;
        n1_2 localMap = $composer.m();
        p1.r_2 materialized = p1.a_2.c($composer, p1.o_2.l);
        n2.i_2.k.getClass();
        n2.y_2 constructor = n2.h_2.b;

        // a0() here is matched by the p(true) just before the return, so the two calls must stay
        // paired. Between them, O chooses between l(constructor), which builds a node, and k0(),
        // which reuses one.
        $composer.a0();

        if ($composer.O) {
            $composer.l(constructor);
        } else {
            $composer.k0();
        }

        d1.c_2.x($composer, measurePolicy, n2.h_2.e);
        d1.c_2.x($composer, localMap, n2.h_2.d);

        n2.g setKeyHash = n2.h_2.f;
        // The key hash is written only when O is set or the value from L() differs from
        // compoundKeyHash. For example, a stored 5 against a current 7 triggers v0.o, while equal
        // values skip it.
        if ($composer.O || !ub.j.b($composer.L(), compoundKeyHash)) {
            v0.o(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
        }

        d1.c_2.x($composer, materialized, n2.h_2.c);
        int styleDefault = y2.g.p;
        a6_2.c(y2.t_2.h(q1_2.S(textRes, $composer), textStyle, 4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                null, null, $composer, 0, 262142);

        $composer.p(true);

        return gb.a0_2.a;
    }
}
