/*
 * Shared callback that unboxes a v1.b_2 offset, discards it and returns gb.a0_2.a.
 */
package app.quicksettings2;

public final class OffsetIgnorer implements tb.c_2 {
    public static final OffsetIgnorer instance = new OffsetIgnorer();

    @Override
    public final Object f(Object offset) {
        long packedOffset = ((v1.b_2) offset).a;
        return gb.a0_2.a;
    }
}
