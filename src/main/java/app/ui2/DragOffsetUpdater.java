/*
 * Applies one drag step to two Dp states. It splits the packed drag offset into its two float
 * halves and converts each from pixels to dp by dividing by the pointer scope's density. It adds
 * each result to its current state, clamps the sum and then consumes the pointer change. The high
 * half moves $offsetY$delegate within [$startLeft, $topMinOffsetPx], and the low half moves
 * $offsetX$delegate within [$startTop, $topOffsetPx].
 */
package app.ui2;

import app.util.MiscUtils;
import base.Unit;
import functions.Function2;
import geometry.OffsetValue;
import intrinsics.KotlinIntrinsics;
import pointer.PointerChange;
import pointer.PointerInputNode;
import pointer.PointerScope;
import ranges.ResourceUtils;
import runtime.SnapshotHolder;
import unit.Dp;

public final class DragOffsetUpdater implements Function2 {
    public final int $edge;
    public final PointerScope $layoutCoordinates;
    public final float $startLeft;
    public final float $topMinOffsetPx;
    public final float $startTop;
    public final float $topOffsetPx;
    public final SnapshotHolder $offsetY$delegate;
    public final SnapshotHolder $offsetX$delegate;

    public DragOffsetUpdater(int edge, PointerScope layoutCoordinates, float startLeft, float topMinOffsetPx, float startTop, float topOffsetPx, SnapshotHolder offsetYDelegate, SnapshotHolder offsetXDelegate) {
        this.$edge = edge;
        this.$layoutCoordinates = layoutCoordinates;
        this.$startLeft = startLeft;
        this.$topMinOffsetPx = topMinOffsetPx;
        this.$startTop = startTop;
        this.$topOffsetPx = topOffsetPx;
        this.$offsetY$delegate = offsetYDelegate;
        this.$offsetX$delegate = offsetXDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerChange pointerChange = (PointerChange) obj;
        OffsetValue dragAmount = (OffsetValue) obj2;
        float dpValue;
        KotlinIntrinsics.checkNotNullParameter(pointerChange, "change");
        // The horizontal drag component sits in the high 32 bits of the packed offset
        long offset = dragAmount.packedValue;
        // Edge 3 adds the high-half drag and every other edge subtracts it. For example, 10 px at
        // density 2 moves a stored 50 dp to 55 on edge 3 and to 45 on any other edge, before
        // clamping.
        if (this.$edge == 3) {
            dpValue = MiscUtils.readDpValue(this.$offsetY$delegate) + (Float.intBitsToFloat((int) (offset >> 32)) / ((PointerInputNode) this.$layoutCoordinates).getDensity());
        } else {
            dpValue = MiscUtils.readDpValue(this.$offsetY$delegate) - (Float.intBitsToFloat((int) (offset >> 32)) / ((PointerInputNode) this.$layoutCoordinates).getDensity());
        }
        // Clamping keeps the value inside its bounds however far the pointer travels, so a step
        // that would reach 70 against an upper bound of 60 stores 60.
        this.$offsetY$delegate.setValue(new Dp(ResourceUtils.coerceIn(dpValue, this.$startLeft, this.$topMinOffsetPx)));
        SnapshotHolder snapshotHolder = this.$offsetX$delegate;
        float f10 = ((Dp) snapshotHolder.getValue()).value + (Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) / ((PointerInputNode) this.$layoutCoordinates).getDensity());
        float f11 = this.$startTop;
        snapshotHolder.setValue(new Dp(ResourceUtils.coerceIn(f10, f11, this.$topOffsetPx)));
        // The change is consumed only after both states have been written.
        pointerChange.consume();
        return Unit.INSTANCE;
    }
}
