/*
 * Runs one of two actions chosen by kind. Kind 0 reads three boolean states into a bit mask for a
 * callback, and any other kind stops or starts EdgeService through an EdgeViewModel. The four
 * Object slots are cast differently per kind, so each caller must pass them in the order its
 * branch expects.
 */
package app.quicksettings2;

import app.ui.compose.b4_2;

import android.content.Context;
import android.content.Intent;

import app.edge.EdgeViewModel;
import app.launcher.PermissionDialogCoroutine;

import com.brasadex.android.edge4.services.EdgeService;

import d1.a1_2;
import d1.q2_2;

public final class RingModeToggleAction implements tb.a_2 {
    public final int kind;
    public final Object target;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;

    public RingModeToggleAction(Object target, Object stateA, Object stateB, Object stateC, int kind) {
        this.kind = kind;
        this.target = target;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // These casts follow the order RingModeCard passes: the callback, then the states
                // for bit 1, bit 2 and bit 4. The local names here do not match the states that
                // caller supplies.
                tb.c_2 function1 = (tb.c_2) target;
                q2_2 soundState = (a1_2) stateA;
                q2_2 vibrateState = (a1_2) stateB;
                q2_2 ringState = (a1_2) stateC;
                // Bit mask of the selected modes: 1 = first state, 2 = second, 4 = third
                int mask = ((Boolean) soundState.getValue()).booleanValue() ? 1 : 0;
                if ((Boolean) vibrateState.getValue()) {
                    mask |= 2;
                }
                // Bit 4 is added last, so all three true gives 7 and all three false gives 0.
                function1.f(((Boolean) ringState.getValue()).booleanValue() ? mask | 4 : mask);
                return gb.a0_2.a;
            }
            default: {
                EdgeViewModel edgeViewModel = (EdgeViewModel) target;
                fc.x_2 coroutineScope = (fc.x_2) stateA;
                Context context = (Context) stateB;
                b4_2 permissionRequester = (b4_2) stateC;
                boolean enabledFlag = edgeViewModel.enabledFlag;
                // When isServiceEnabled() is true, this stops EdgeService, stores Boolean.TRUE
                // under the key "p1" in settings, and refreshes runningState from
                // isServiceRunning() after the stop call.
                if (edgeViewModel.isServiceEnabled()) {
                    Intent intent = new Intent(edgeViewModel.getContext2(), EdgeService.class);
                    edgeViewModel.getContext2().stopService(intent);
                    edgeViewModel.settings.put(Boolean.TRUE, "p1");
                    boolean isServiceRunning = edgeViewModel.isServiceRunning();
                    edgeViewModel.runningState.setValue(isServiceRunning);
                } else if (!EdgeViewModel.startEdgeService(edgeViewModel)) {
                    fc.a0_2.t(coroutineScope, null, new PermissionDialogCoroutine(context, permissionRequester, edgeViewModel, null, 0), 3);
                }
                return gb.a0_2.a;
            }
        }
    }
}
