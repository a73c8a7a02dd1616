/*
 * A suspendable body whose e builds a fresh copy through i and runs it at once via l. The only
 * effect of l, after gb.a_2.e, is setting flagState to Boolean.TRUE. All three kinds behave the
 * same and differ only in the kind value copied into each new instance.
 */
package app.ui2;

public final class FlagSetterCoroutine extends mb.i_2 implements tb.e_2 {
    public final int kind;
    public final d1.a1_2 flagState;

    public FlagSetterCoroutine(d1.a1_2 flagState, kb.d_2 continuation, int kind) {
        // The superclass receives 2 and the continuation; e itself takes two arguments.
        super(2, continuation);
        this.kind = kind;
        this.flagState = flagState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.kind;
        fc.x_2 coroutineScope = (fc.x_2) obj;
        kb.d_2 continuation = (kb.d_2) obj2;
        switch (i) {
            case 0:
                // The scope argument is passed to i, but the copy does not store it.
                FlagSetterCoroutine flagSetterCoroutine = (FlagSetterCoroutine) i(coroutineScope, continuation);
                gb.a0_2 unit = gb.a0_2.a;
                flagSetterCoroutine.l(unit);
                return unit;
            case 1:
                FlagSetterCoroutine flagSetterCoroutine2 = (FlagSetterCoroutine) i(coroutineScope, continuation);
                gb.a0_2 unit2 = gb.a0_2.a;
                flagSetterCoroutine2.l(unit2);
                return unit2;
            default:
                FlagSetterCoroutine flagSetterCoroutine3 = (FlagSetterCoroutine) i(coroutineScope, continuation);
                gb.a0_2 unit3 = gb.a0_2.a;
                flagSetterCoroutine3.l(unit3);
                return unit3;
        }
    }

    @Override
    public final kb.d_2 i(Object obj, kb.d_2 continuation) {
        // Copies share flagState and keep this instance's kind, so repeated starts set the same
        // holder.
        switch (this.kind) {
            case 0:
                return new FlagSetterCoroutine(this.flagState, continuation, 0);
            case 1:
                return new FlagSetterCoroutine(this.flagState, continuation, 1);
            default:
                return new FlagSetterCoroutine(this.flagState, continuation, 2);
        }
    }

    @Override
    public final Object l(Object obj) {
        int i = this.kind;
        gb.a0_2 unit = gb.a0_2.a;
        d1.a1_2 snapshotHolder = this.flagState;
        switch (i) {
            case 0:
                // The resumed value goes to gb.a_2.e before the flag is set, so an exception
                // thrown there leaves the flag unchanged.
                gb.a_2.e(obj);
                snapshotHolder.setValue(Boolean.TRUE);
                return unit;
            case 1:
                gb.a_2.e(obj);
                snapshotHolder.setValue(Boolean.TRUE);
                return unit;
            default:
                gb.a_2.e(obj);
                snapshotHolder.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
