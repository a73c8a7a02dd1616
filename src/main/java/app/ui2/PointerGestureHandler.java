/*
 * For each pointer input session, builds three callbacks and passes them, with orientation
 * c0.z_2.p and a null, into a c0.c0_2 that c2_2.c runs on pointerScope. StateAction(pressedState,
 * 5) comes first. ItemClickHandler gets colorConfig plus the offset, dragging and progress state.
 * SwipeReleaseHandler gets the same state plus pressedState, slotIndex and both actions.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import c0.c2_2;

import w.w1_2;

/**
 * The handlers built in invoke receive the same offsetState, draggingState, progress and
 * pressedState objects held here, rather than copies made per call.
 */
public final class PointerGestureHandler implements PointerInputEventHandler {
    public final d1.a1_2 pressedState;
    public final w1_2 gestureConfig;
    public final int slotIndex;
    public final tb.a_2 onTap;
    public final tb.a_2 onLongPress;
    public final d1.a1_2 draggingState;
    public final d1.a1_2 offsetState;
    public final d1.f1_2 progress;
    public final w1_2 colorConfig;

    public PointerGestureHandler(final d1.a1_2 pressedState, final w1_2 gestureConfig, final int slotIndex, final tb.a_2 onTap, final tb.a_2 onLongPress, final d1.a1_2 draggingState, final d1.a1_2 offsetState, final d1.f1_2 progress, final w1_2 colorConfig) {
        this.pressedState = pressedState;
        this.gestureConfig = gestureConfig;
        this.slotIndex = slotIndex;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.draggingState = draggingState;
        this.offsetState = offsetState;
        this.progress = progress;
        this.colorConfig = colorConfig;
    }

    @Override
    public final Object invoke(final h2.u_2 pointerScope, final kb.d_2 continuation) {
        final d1.a1_2 pressedState = this.pressedState;
        final StateAction onDragStart = new StateAction(pressedState, 5);
        final d1.a1_2 draggingState = this.draggingState;
        final d1.a1_2 offsetState = this.offsetState;
        final d1.f1_2 progress = this.progress;
        final SwipeReleaseHandler swipeHandler = new SwipeReleaseHandler(this.gestureConfig, pointerScope, this.slotIndex, this.onTap, this.onLongPress, draggingState, offsetState, pressedState, progress);
        final ItemClickHandler clickHandler = new ItemClickHandler(this.colorConfig, offsetState, draggingState, progress);
        final float dragThreshold = c0.f0_2.a;
        final c0.z_2 orientation = c0.z_2.p;
        // c0.c0_2 receives the callbacks in the order StateAction, ItemClickHandler,
        // SwipeReleaseHandler, followed by the orientation and null.
        Object result = c2_2.c(pointerScope, new c0.c0_2(onDragStart, clickHandler, swipeHandler, orientation, null), continuation);
        final gb.a0_2 unit = gb.a0_2.a;
        final lb.a_2 suspended = lb.a_2.COROUTINE_SUSPENDED;
        // Any finished result is reported as Unit; a suspension marker is passed through.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
