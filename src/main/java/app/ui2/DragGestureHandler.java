/*
 * Sets up drag detection for a pointer input scope, wiring a start callback, a stop handler and a
 * per-drag action built from shared state holders. The same offsetX and offsetY holders go to both
 * the start and the stop objects, so the stop handler resets what the drag run has used.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.edge.ActionLambda;
import app.edge.MainViewModel;
import gestures.DragDefaults;
import gestures.GestureDetector;
import runtime.DeviceStateHolder;
import runtime.SnapshotHolder;
import base.Unit;
import pointer.PointerInputScope;
import continuation.Continuation;
import suspension.CoroutineSingletons;
import functions.ContentLambda;
import functions.Function1;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final ContentLambda onDragStart;
    public final SnapshotHolder offsetX;
    public final SnapshotHolder offsetY;
    public final MainViewModel state;
    public final ContentLambda onDragEnd;
    public final DeviceStateHolder progress;
    public final Function1 onProgress;

    public DragGestureHandler(ContentLambda onDragStart, SnapshotHolder offsetX, SnapshotHolder offsetY, MainViewModel state, ContentLambda onDragEnd, DeviceStateHolder progress, Function1 onProgress) {
        this.onDragStart = onDragStart;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.state = state;
        this.onDragEnd = onDragEnd;
        this.progress = progress;
        this.onProgress = onProgress;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // DragStopHandler takes offsetX and offsetY as its two flags and sets both to false on
        // stop. It then stores progress relative to screen height and calls onDragEnd. The
        // ActionLambda gets the view model, onProgress and progress with kind 4.
        Object detectDrag = GestureDetector.detectDrag(pointerInputScope, new DragStartCallback(this.onDragStart, this.offsetX, this.offsetY, 1), new DragStopHandler(this.state, this.onDragEnd, this.offsetX, this.offsetY, this.progress), DragDefaults.Default, new ActionLambda(this.state, this.onProgress, this.progress, 4), continuation);
        // Returns the suspension marker unchanged so the caller can suspend, and Unit once
        // detection returns normally.
        return detectDrag == CoroutineSingletons.COROUTINE_SUSPENDED ? detectDrag : Unit.INSTANCE;
    }
}
