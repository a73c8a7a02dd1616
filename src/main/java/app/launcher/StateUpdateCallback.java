/*
 * A one-argument callback whose behaviour is fixed by the constructor used. Selector 0 receives a
 * shortcut, removes the target shortcut from the view model's list unless the flag is true, and
 * then clears the flag. Selector 1 receives an offset value: it sets the flag and the target state
 * to true, sets the drag state's o to true, launches a coroutine with a new interaction, stores
 * that interaction in q, and forwards the offset to the n callback. Both paths return the unit
 * value.
 */
package app.launcher;

import app.edge.EdgeViewModel;
import app.iconpack.BaseShortcut;

import c0.b1_2;

import d1.a1_2;

public final class StateUpdateCallback implements tb.c_2 {
    public final int $r8$classId;
    public final Object $receiver;
    public final a1_2 $flagState;
    public final Object $target;

    public StateUpdateCallback(b1_2 receiver, a1_2 flagState, a1_2 target) {
        $r8$classId = 1;
        this.$receiver = receiver;
        this.$flagState = flagState;
        this.$target = target;
    }

    public StateUpdateCallback(EdgeViewModel receiver, BaseShortcut target, a1_2 flagState) {
        $r8$classId = 0;
        this.$receiver = receiver;
        this.$target = target;
        this.$flagState = flagState;
    }

    @Override
    public final Object f(Object value) {
        switch ($r8$classId) {
            case 0:
                {
                    ub.j.g((BaseShortcut) value, "it");
                    a1_2 flagState = this.$flagState;
                    // Removal happens only while the flag is false, and the flag is reset either
                    // way; for example, a first call with the flag true removes nothing but clears
                    // the flag, so a second call removes the shortcut.
                    if (!(Boolean) flagState.getValue()) {
                        ((EdgeViewModel) this.$receiver).shortcuts.remove((BaseShortcut) this.$target);
                    }
                    flagState.setValue(Boolean.FALSE);
                    return gb.a0_2.a;
                }
            default:
                {
                    // Drag start: mark both states and forward the start offset
                    long offset = ((v1.b_2) value).a;
                    Boolean flag = Boolean.TRUE;
                    this.$flagState.setValue(flag);
                    SelectedItemsScreen.updateFlag((a1_2) this.$target, true);
                    b1_2 dragState = (b1_2) this.$receiver;
                    ((a1_2) dragState.o).setValue(true);
                    a1_2 interactionState = (a1_2) dragState.q;
                    e0.b_2 interaction = new e0.b_2();
                    // The launched coroutine and the interaction state receive the same
                    // interaction object, and the state is set right after the launch.
                    fc.a0_2.t((fc.x_2) dragState.p, null, new ld.e_2(interaction, null, 1), 3);
                    interactionState.setValue(interaction);
                    ((tb.c_2) dragState.n).f(new v1.b_2(offset));
                    return gb.a0_2.a;
                }
        }
    }
}
