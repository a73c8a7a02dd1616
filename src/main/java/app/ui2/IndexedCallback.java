/*
 * Turns a click into a call of a two-argument callback with a fixed index and a boolean read from
 * the captured state through f2.c_2.b. Kind 0 sends index 0, kind 1 sends 1, and every other kind
 * sends 2, so kind 5 acts like kind 2.
 */
package app.ui2;

public final class IndexedCallback implements tb.a_2 {
    public final int kind;
    public final tb.e_2 callback;
    public final d1.a1_2 state;

    public IndexedCallback(tb.e_2 callback, d1.a1_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    Integer index = 0;
                    // The state is read at click time, so each call reports its current value
                    // rather than the value at construction.
                    Boolean value = f2.c_2.b(state);
                    callback.e(index, value);
                    break;
                }
            case 1:
                {
                    Integer index = 1;
                    Boolean value = f2.c_2.b(state);
                    callback.e(index, value);
                    break;
                }
            default:
                {
                    Integer index = 2;
                    Boolean value = f2.c_2.b(state);
                    callback.e(index, value);
                    break;
                }
        }
        return gb.a0_2.a;
    }
}
