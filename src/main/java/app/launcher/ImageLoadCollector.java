/*
 * Wires two shared states into callbacks and passes them, with the scope, the source, two targets,
 * an adapter and a signal, to c0.f0_2.d. StateUpdateCallback, two dd.k wrappers and a
 * DevicePanelLambda all capture the states.
 */
package app.launcher;

import app.ui2.DevicePanelLambda;

import c0.b1_2;

import d1.a1_2;

public final class ImageLoadCollector implements ld.d_2 {
    public final a1_2 $permissionState;
    public final a1_2 $launchedState;

    public ImageLoadCollector(a1_2 permission, a1_2 launched) {
        this.$permissionState = permission;
        this.$launchedState = launched;
    }

    @Override
    public final Object a(h2.u_2 coroutineScope, b1_2 source, ld.g state, ld.g target, tb.e_2 adapter,
            ld.h_2 signal) {
        // A mutable holder whose field l starts at 0 and is handed to the DevicePanelLambda.
        ub.u_2 lastValue = new ub.u_2();
        lastValue.l = 0L;
        a1_2 permission;
        a1_2 launched;
        Object collect = c0.f0_2.d(coroutineScope,
                new StateUpdateCallback(source, permission = $permissionState, launched = this.$launchedState),
                new dd.k(4, state, permission), new dd.k(5, target, permission),
                new DevicePanelLambda(lastValue, adapter, launched, 5), signal);
        // A suspension marker from the call is returned unchanged so the caller can resume later;
        // any other result ends with the unit value.
        if (collect == lb.a_2.COROUTINE_SUSPENDED) {
            return collect;
        }
        return gb.a0_2.a;
    }
}
