/*
 * Supplies a Dp computed on demand from a width snapshot: the width minus half the sum of offset
 * and size.
 */
package app.ui2;

import app.util.MiscUtils;
import runtime.SnapshotHolder;
import unit.Dp;
import functions.ContentLambda;

public final class CenterOffsetProvider implements ContentLambda {
    public final float offset;
    public final float size;
    public final SnapshotHolder widthState;

    public CenterOffsetProvider(float offset, float size, SnapshotHolder widthState) {
        this.offset = offset;
        this.size = size;
        this.widthState = widthState;
    }

    @Override
    public final Object invoke() {
        // The width is read on each call, so the result follows the current width. For width 100,
        // offset 20 and size 40 it returns 100 - 60 / 2 = 70.
        return new Dp(MiscUtils.readDpValue(this.widthState) - (this.offset + this.size) / 2);
    }
}
