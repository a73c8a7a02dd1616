/*
 * Handles the end of a swipe on an item. It records the item as selected and clears the dragging
 * and visible flags. If the accumulated offset passes a threshold based on touch slop, it fires a
 * left or right callback, then resets the offset.
 */
package app.ui2;

import runtime.DeviceStateHolder;
import runtime.SnapshotHolder;
import base.Unit;
import pointer.PointerInputScope;
import pointer.ViewConfig;
import functions.ContentLambda;
import foundation.DragState;

public final class SwipeReleaseHandler implements ContentLambda {
    public final DeviceStateHolder offsetState;
    public final DragState item;
    public final ContentLambda onSwipeLeft;
    public final ContentLambda onSwipeRight;
    public final SnapshotHolder selectedState;
    public final SnapshotHolder draggingState;
    public final SnapshotHolder visibleState;
    public final PointerInputScope viewConfig;
    /**
     * Multiplies the touch slop to form the threshold, so a factor of 3 with a slop of 8 gives 24.
     */
    public final int thresholdFactor;

    public SwipeReleaseHandler(DragState item, PointerInputScope viewConfig, int thresholdFactor, ContentLambda onSwipeLeft, ContentLambda onSwipeRight, SnapshotHolder selectedState, SnapshotHolder draggingState, SnapshotHolder visibleState, DeviceStateHolder offsetState) {
        this.item = item;
        this.viewConfig = viewConfig;
        this.thresholdFactor = thresholdFactor;
        this.onSwipeLeft = onSwipeLeft;
        this.onSwipeRight = onSwipeRight;
        this.selectedState = selectedState;
        this.draggingState = draggingState;
        this.visibleState = visibleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke() {
        this.selectedState.setValue(this.item);
        Boolean bool = Boolean.FALSE;
        this.draggingState.setValue(bool);
        this.visibleState.setValue(bool);
        // The viewConfig scope must also be a ViewConfig, or the cast throws. With a threshold of
        // 24, an offset of 30 calls onSwipeLeft, -30 calls onSwipeRight and 10 calls neither. An
        // offset exactly at either bound also calls neither.
        if (this.offsetState.getFloatValue() > this.thresholdFactor * ((ViewConfig) this.viewConfig).getTouchSlop()) {
            this.onSwipeLeft.invoke();
        } else if (this.offsetState.getFloatValue() < (-(this.thresholdFactor * ((ViewConfig) this.viewConfig).getTouchSlop()))) {
            this.onSwipeRight.invoke();
        }
        // The reset runs after the check in every case, so the holder is zero after every release,
        // whether or not a callback ran.
        this.offsetState.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
