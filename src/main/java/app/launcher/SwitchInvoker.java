/*
 * Composes one of five functions, picked by the variant fixed at construction; each call gets the
 * same owner, view model, composer and d1.c_2.A(1).
 */
package app.launcher;

import app.edge.EdgeViewModel;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.z3;
import com.google.android.gms.internal.play_billing.q1_2;

public final class SwitchInvoker implements tb.e_2 {
    /**
     * Selects the branch in e; it is set once from the constructor's variant argument.
     */
    public final int $switching_field;
    public final l5.z_2 owner;
    public final EdgeViewModel data;

    public SwitchInvoker(l5.z_2 owner, EdgeViewModel vm, int unusedFlags, int variant) {
        this.$switching_field = variant;
        this.owner = owner;
        this.data = vm;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        int variant = this.$switching_field;
        d1.p_2 composer = (d1.p_2) composerArg;
        l5.z_2 clickTracker = this.owner;
        EdgeViewModel edgeViewModel = this.data;
        // Variants 0 to 3 map to z3.a, g4_2.f, b5_2.d and q1_2.f in turn; any other value,
        // negatives included, reaches ed.c_2.b, and every path returns gb.a0_2.a.
        switch (variant) {
            case 0:
                z3.a(clickTracker, edgeViewModel, composer, d1.c_2.A(1));
                return gb.a0_2.a;
            case 1:
                g4_2.f(clickTracker, edgeViewModel, composer, d1.c_2.A(1));
                return gb.a0_2.a;
            case 2:
                b5_2.d(clickTracker, edgeViewModel, composer, d1.c_2.A(1));
                return gb.a0_2.a;
            case 3:
                q1_2.f(clickTracker, edgeViewModel, composer, d1.c_2.A(1));
                return gb.a0_2.a;
            default:
                ed.c_2.b(clickTracker, edgeViewModel, composer, d1.c_2.A(1));
                return gb.a0_2.a;
        }
    }
}
