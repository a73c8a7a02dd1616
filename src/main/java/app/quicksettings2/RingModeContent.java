/*
 * Drives two separate contents through one class, chosen by kind. Kind 0 places a RingModeCard in
 * k2_2.b, using values from k2_2.h and k2_2.i. Kind 1 hands MainContent, DevicePanelLambda and
 * ComposeContent to a1.v_2.c for an EdgeViewModel. Each constructor fixes the kind and fills the
 * shared Object fields, and e casts them back according to that kind.
 */
package app.quicksettings2;

import app.ui.compose.k2_2;
import app.ui.compose.t0_2;

import app.edge.EdgeViewModel;
import app.ui2.DevicePanelLambda;

import d1.a1_2;

public final class RingModeContent implements tb.e_2 {
    public final int kind;
    public final a1_2 ringState;
    public final a1_2 vibrateState;
    /**
     * owner, callbacks and scope hold different types depending on kind, so a field must only be
     * cast in the branch whose constructor filled it.
     */
    public final Object owner;
    public final Object callbacks;
    public final Object scope;

    /**
     * For kind 0, silentState goes into owner, onDismiss into callbacks and onToggle into scope.
     */
    public RingModeContent(a1_2 ringState, a1_2 vibrateState, a1_2 silentState, tb.a_2 onDismiss, tb.c_2 onToggle) {
        this.kind = 0;
        this.ringState = ringState;
        this.vibrateState = vibrateState;
        this.owner = silentState;
        this.callbacks = onDismiss;
        this.scope = onToggle;
    }

    /**
     * For kind 1, viewModel, manager and controller go into owner, callbacks and scope, and
     * soundState is kept in ringState.
     */
    public RingModeContent(EdgeViewModel viewModel, u1.m_2 manager, a1_2 soundState, a1_2 vibrateState, l5.z_2 controller) {
        this.kind = 1;
        this.owner = viewModel;
        this.callbacks = manager;
        this.ringState = soundState;
        this.vibrateState = vibrateState;
        this.scope = controller;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                d1.p_2 composer = (d1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    a1.f0_2 defaultBottomAppBarColors = k2_2.h(((a1.r0_2) composer.k(t0_2.a)).p, composer);
                    a1.g0_2 defaultBottomAppBarSettings = k2_2.i(62, 1);
                    a1_2 snapshotHolder = (a1_2) owner;
                    tb.a_2 contentLambda = (tb.a_2) callbacks;
                    tb.c_2 function1 = (tb.c_2) scope;
                    a1_2 snapshotHolder2 = ringState;
                    a1_2 snapshotHolder3 = vibrateState;
                    // RingModeCard is rebuilt in its constructor order of ring, vibrate, silent,
                    // with silent taken back out of owner.
                    l1.c_2 cardContent = l1.i_2.d(2132169925, new RingModeCard(snapshotHolder2, snapshotHolder3, snapshotHolder, contentLambda, function1), composer);
                    k2_2.b(p1.o_2.l, null, defaultBottomAppBarColors, defaultBottomAppBarSettings, cardContent, composer, 196608, 18);
                }
                return gb.a0_2.a;
            }
            default: {
                d1.p_2 composer = (d1.p_2) obj;
                int changed = ((Number) obj2).intValue();
                EdgeViewModel viewModel = (EdgeViewModel) owner;
                // Every kind other than 0 lands here. owner is cast before the flag check, so the
                // cast happens even when only R() runs.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    u1.m_2 manager = (u1.m_2) callbacks;
                    a1_2 snapshotHolder4 = ringState;
                    a1_2 snapshotHolder5 = vibrateState;
                    l1.c_2 mainContent = l1.i_2.d(1491407241, new MainContent(viewModel, manager, snapshotHolder4, snapshotHolder5, 3), composer);
                    l5.z_2 controller = (l5.z_2) scope;
                    // soundState goes to all three wrapped contents and vibrateState only to
                    // MainContent and ComposeContent; the panel also receives the controller taken
                    // from scope.
                    a1.v_2.c(mainContent, null, l1.i_2.d(1510948363, new DevicePanelLambda(viewModel, controller, snapshotHolder4, 4), composer),
                            l1.i_2.d(1824254452, new ComposeContent(2, snapshotHolder4, snapshotHolder5), composer), 0.0f, null, null, composer, 3462);
                }
                return gb.a0_2.a;
            }
        }
    }
}
