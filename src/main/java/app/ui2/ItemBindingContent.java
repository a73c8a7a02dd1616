/*
 * Holds two values and, when called with a composer and an Integer, casts them by mode: mode 0
 * treats them as an f6.e_2 model and a p1.r_2 value for a.a_2.c, and any other mode as a y6.a_2
 * view model and a navigation controller for b5.o0_2.c.
 */
package app.ui2;

/** Calls one of two composables with the held pair of values, chosen by mode. */
public final class ItemBindingContent implements tb.e_2 {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * The leading int is not stored; only mode, first and second are kept.
     */
    public ItemBindingContent(int i, int mode, Object first, Object second) {
        this.mode   = mode;
        this.first  = first;
        this.second = second;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                f6.e_2 model = (f6.e_2) first;
                p1.r_2 modifier = (p1.r_2) second;
                d1.p_2 composer = (d1.p_2) obj;
                ((Integer) obj2).getClass();
                a.a_2.c(model, modifier, composer, d1.c_2.A(1));
                return gb.a0_2.a;
            }
            default: {
                y6.a_2 mdbListDetailViewModel = (y6.a_2) first;
                androidx.lifecycle.n_2 navController = (androidx.lifecycle.n_2) second;
                d1.p_2 composer = (d1.p_2) obj;
                ((Integer) obj2).getClass();
                b5.o0_2.c(mdbListDetailViewModel, navController, composer, d1.c_2.A(1));
                return gb.a0_2.a;
            }
        }
    }
}
