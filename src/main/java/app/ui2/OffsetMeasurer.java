/*
 * Handles a layout measurement callback. It stores the measured width and the vertical offset
 * within the parent into the given state holders, each in pixels and in Dp.
 */
package app.ui2;

import runtime.DeviceStateHolder;
import runtime.SnapshotHolder;
import base.Unit;
import unit.Density;
import unit.Dp;
import layout.LayoutMeasure;
import functions.Function1;
import intrinsics.KotlinIntrinsics;

public final class OffsetMeasurer implements Function1 {
    public final Density density;
    public final SnapshotHolder heightDpState;
    /**
     * Receives the vertical offset of this layout inside its parent, not a measured height.
     */
    public final DeviceStateHolder heightPx;
    public final SnapshotHolder widthDpState;
    public final DeviceStateHolder widthPx;

    public OffsetMeasurer(Density density, DeviceStateHolder widthPx, SnapshotHolder widthDpState, DeviceStateHolder heightPx, SnapshotHolder heightDpState) {
        this.density = density;
        this.widthPx = widthPx;
        this.widthDpState = widthDpState;
        this.heightPx = heightPx;
        this.heightDpState = heightDpState;
    }

    @Override
    public final Object invoke(Object input) {
        LayoutMeasure layoutMeasure = (LayoutMeasure) input;
        KotlinIntrinsics.checkNotNullParameter(layoutMeasure, "layout");
        // low 32 bits of the packed size
        this.widthPx.setFloatValue((int) (layoutMeasure.getPackedSize() & 4294967295L));
        Density density = this.density;
        // Reads back the stored pixel value, so the Dp width matches what widthPx holds after the
        // int conversion.
        float widthDp = density.convertToDp(this.widthPx.getFloatValue());
        this.widthDpState.setValue(new Dp(widthDp));
        // With no parent the packed offset defaults to 0L, whose low bits decode to 0.0f, so
        // heightPx becomes zero.
        LayoutMeasure parent = layoutMeasure.getParent();
        // low 32 bits of the packed offset within the parent
        this.heightPx.setFloatValue(Float.intBitsToFloat((int) (4294967295L & (parent != null ? parent.offsetFrom(layoutMeasure, 0L) : 0L))));
        float heightDp = density.convertToDp(this.heightPx.getFloatValue());
        this.heightDpState.setValue(new Dp(heightDp));
        return Unit.INSTANCE;
    }
}
