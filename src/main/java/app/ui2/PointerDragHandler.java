/*
 * Runs drag detection on the pointer scope with three callbacks. Drag start writes true into the
 * touch-enabled holder through ValueSetter mode 4. Drag end runs a ClickAction built from the
 * settings, that holder and offsetY. Each drag step runs a DragOffsetUpdater that moves offsetY
 * and offsetX, and the fourth callback slot gets GestureDefaults.NO_OP.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.edge.MainViewModel;
import base.Unit;
import coroutines.Continuation;
import gestures.DragGestures;
import gestures.GestureDefaults;
import pointer.PointerScope;
import runtime.SnapshotHolder;
import suspension.CoroutineSingletons;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final SnapshotHolder $touchEnabled$delegate;
    public final MainViewModel $settings;
    public final SnapshotHolder $offsetY;
    public final int $edge;
    public final float $leftThresholdPx;
    public final float $topOffsetPx;
    public final float $bottomOffsetPx;
    public final float $expandedWidth$delegate;
    public final SnapshotHolder $offsetX;

    public PointerDragHandler(SnapshotHolder touchEnabledDelegate, MainViewModel settings, SnapshotHolder offsetY, int edge, float leftThresholdPx, float topOffsetPx, float bottomOffsetPx, float expandedWidthDelegate, SnapshotHolder offsetX) {
        this.$touchEnabled$delegate = touchEnabledDelegate;
        this.$settings = settings;
        this.$offsetY = offsetY;
        this.$edge = edge;
        this.$leftThresholdPx = leftThresholdPx;
        this.$topOffsetPx = topOffsetPx;
        this.$bottomOffsetPx = bottomOffsetPx;
        this.$expandedWidth$delegate = expandedWidthDelegate;
        this.$offsetX = offsetX;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        SnapshotHolder touchEnabled;
        // ValueSetter mode 4 ignores the start position it receives; only its write of true has an
        // effect.
        ValueSetter onDragStart = new ValueSetter(touchEnabled = this.$touchEnabled$delegate, 4);
        SnapshotHolder offsetY;
        ClickAction onDragEnd = new ClickAction(this.$settings, touchEnabled, offsetY = this.$offsetY, 0);
        // leftThresholdPx and topOffsetPx become the clamp range for offsetY, and bottomOffsetPx
        // and $expandedWidth$delegate become the clamp range for offsetX.
        DragOffsetUpdater onDrag = new DragOffsetUpdater(this.$edge, scope, this.$leftThresholdPx, this.$topOffsetPx, this.$bottomOffsetPx, this.$expandedWidth$delegate, offsetY, this.$offsetX);
        Object result = DragGestures.detectDragGestures(scope, onDragStart, onDragEnd, GestureDefaults.NO_OP, onDrag, continuation);
        // The suspension marker is passed back unchanged so the caller's coroutine can resume
        // later. Otherwise detection has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
