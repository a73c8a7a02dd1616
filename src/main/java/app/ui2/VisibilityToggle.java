/*
 * Sets a boolean visibility state when called with three arguments: mode 0 sets visibleState to
 * TRUE, and any other mode sets it to FALSE. d creates a fresh instance on the same state and runs
 * its l step at once, returning unit.
 */
package app.ui2;

public final class VisibilityToggle extends mb.i_2 implements tb.f_2 {

    public final d1.a1_2 visibleState;
    public final int mode;

    public VisibilityToggle(final d1.a1_2 visibleState, final kb.d_2 continuation, final int mode) {
        super(3, continuation);
        this.mode = mode;
        this.visibleState = visibleState;
    }

    @Override
    public final Object d(final Object scopeArg, final Object valueArg, final Object continuationArg) {
        switch (this.mode) {
            default: {
                final fc.x_2 scope = (fc.x_2) scopeArg;
                ((Number) valueArg).floatValue();
                final kb.d_2 continuation = (kb.d_2) continuationArg;
                // In the default branch the new instance always gets mode 1, which l treats like
                // any non-zero mode. For example, a call with mode 1 and 0.5F sets visibleState to
                // FALSE.
                final VisibilityToggle toggle = new VisibilityToggle(this.visibleState, continuation, 1);
                final gb.a0_2 unit = gb.a0_2.a;

                toggle.l(unit);
                return unit;
            }
            case 0: {
                final fc.x_2 scope = (fc.x_2) scopeArg;
                final long offset = ((v1.b_2) valueArg).a;
                final kb.d_2 continuation = (kb.d_2) continuationArg;
                // The new instance keeps mode 0, so its l step sets visibleState to TRUE.
                final VisibilityToggle toggle = new VisibilityToggle(this.visibleState, continuation, 0);
                final gb.a0_2 unit = gb.a0_2.a;

                toggle.l(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object l(final Object result) {
        switch (this.mode) {
            default: {
                // gb.a_2.e(result) runs before the state write in both branches.
                gb.a_2.e(result);
                this.visibleState.setValue(Boolean.FALSE);
                return gb.a0_2.a;
            }
            case 0: {
                gb.a_2.e(result);
                this.visibleState.setValue(Boolean.TRUE);
                return gb.a0_2.a;
            }
        }
    }
}
