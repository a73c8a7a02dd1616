/*
 * Passes its stored arguments on to one of two functions, with the size flag adjusted first:
 * f2.c_2.d for kind 0, and q9.b_2.l for any other kind.
 */
package app.quicksettings2;

public final class DelegatingContent implements tb.e_2 {
    public final int kind;
    public final tb.c_2 onEvent;
    public final tb.a_2 onValue;
    public final p1.r_2 modifier;
    public final int padding;
    public final int size;
    public final int flags;

    /**
     * The constructor order differs from the call order in e: size is passed after the composer
     * and padding comes last.
     */
    public DelegatingContent(int flags, tb.c_2 onEvent, tb.a_2 onValue, p1.r_2 modifier, int size, int padding, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.onEvent = onEvent;
        this.onValue = onValue;
        this.modifier = modifier;
        this.size = size;
        this.padding = padding;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                d1.p_2 composer = (d1.p_2) obj;
                // The OR with 1 sets the lowest bit before d1.c_2.A, so size 4 becomes A(5) and
                // size 5 stays A(5).
                int updatedSize = d1.c_2.A(this.size | 1);
                f2.c_2.d(flags, onEvent, onValue, modifier, composer, updatedSize, padding);
                return gb.a0_2.a;
            }
            default: {
                d1.p_2 composer = (d1.p_2) obj;
                int updatedSize = d1.c_2.A(this.size | 1);
                q9.b_2.l(flags, onEvent, onValue, modifier, composer, updatedSize, padding);
                return gb.a0_2.a;
            }
        }
    }
}
