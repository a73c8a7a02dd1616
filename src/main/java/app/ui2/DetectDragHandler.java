/*
 * Runs drag detection inside a pointer input scope. Each drag event goes through a kind 1
 * ProgressUpdater, which turns it into a percentage and reports it to onDrag.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import gestures.DragDetector;
import runtime.DeviceStateHolder;
import base.Unit;
import pointer.PointerInputScope;
import continuation.Continuation;
import suspension.CoroutineSingletons;
import functions.Function1;

public final class DetectDragHandler implements PointerInputEventHandler {
    public final Function1 onDrag;
    /**
     * Becomes the ProgressUpdater's value, the total that each drag's y offset is subtracted from.
     * endState receives the clamped result.
     */
    public final DeviceStateHolder startState;
    public final DeviceStateHolder endState;

    public DetectDragHandler(Function1 onDrag, DeviceStateHolder startState, DeviceStateHolder endState) {
        this.onDrag = onDrag;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object detectDrag = DragDetector.detectDrag(pointerInputScope, null, new ProgressUpdater(this.onDrag, this.startState, this.endState, 1), continuation, 7);
        // When detection suspends, the suspension marker is returned so the coroutine can resume
        // later. Otherwise the handler completes with Unit.
        return detectDrag == CoroutineSingletons.COROUTINE_SUSPENDED ? detectDrag : Unit.INSTANCE;
    }
}
