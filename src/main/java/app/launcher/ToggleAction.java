/*
 * Sets flagState when invoked: variants 0 and 1 both store Boolean.TRUE, any other value stores
 * Boolean.FALSE, and every call returns gb.a0_2.a.
 */
package app.launcher;

import d1.a1_2;

public final class ToggleAction implements tb.a_2 {
    /**
     * Chooses the branch in a; fixed at construction.
     */
    public final int $saveableStateHolder$delegate;
    public final a1_2 flagState;

    public ToggleAction(a1_2 flagState, int variant) {
        this.$saveableStateHolder$delegate = variant;
        this.flagState = flagState;
    }

    @Override
    public final Object a() {
        int variant = this.$saveableStateHolder$delegate;
        a1_2 actionState = this.flagState;
        switch (variant) {
            case 0:
                actionState.setValue(Boolean.TRUE);
                return gb.a0_2.a;
            case 1:
                actionState.setValue(Boolean.TRUE);
                return gb.a0_2.a;
            default:
                actionState.setValue(Boolean.FALSE);
                return gb.a0_2.a;
        }
    }
}
