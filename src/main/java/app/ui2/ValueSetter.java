/*
 * Writes its argument, or a value derived from it, into a single SnapshotHolder, with classId
 * choosing the rule. Mode 0 flips the stored boolean, and mode 1 instead returns an IntOffset
 * built from the holder's dp value. Mode 2 stores whether a text layout overflows, and modes 4 and
 * 5 store true. Modes 6 to 8 store a non-null String, and modes 3, 9, 10 and any other value store
 * the Boolean argument itself.
 */
package app.ui2;

import base.Unit;
import functions.Function1;
import geometry.OffsetValue;
import intrinsics.KotlinIntrinsics;
import runtime.SnapshotHolder;
import stateutil.AnimationUtils;
import text.TextLayoutResult;
import unit.Density;
import unit.Dp;
import unit.IntOffset;

public final class ValueSetter implements Function1 {
    /**
     * Must match how the caller uses the result; for example, only mode 1 returns something other
     * than Unit.
     */
    public final int classId;
    public final SnapshotHolder $offsetX$delegate;

    public ValueSetter(SnapshotHolder snapshotHolder, int i) {
        this.classId = i;
        this.$offsetX$delegate = snapshotHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ((Boolean) obj).booleanValue();
                // The argument is only unboxed, which throws for null; the new value is the
                // negation of the stored one, not the argument.
                SnapshotHolder snapshotHolder = this.$offsetX$delegate;
                snapshotHolder.setValue(!AnimationUtils.readBoolean(snapshotHolder));
                return Unit.INSTANCE;
            case 1: {
                Density density = (Density) obj;
                // A null receiver throws before the holder is read.
                KotlinIntrinsics.checkNotNullParameter(density, "$this$offset");
                // x in the high 32 bits, y of zero in the low 32 bits
                long packed = (long) (int) density.toPx(((Dp) this.$offsetX$delegate.getValue()).value) << 32 | 0 & 0xffffffffL;
                return new IntOffset(packed);
            }
            case 2: {
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                KotlinIntrinsics.checkNotNullParameter(layoutResult, "layoutResult");
                // Each new layout result overwrites the previous flag, so the holder reflects only
                // the latest layout.
                Boolean overflow = layoutResult.hasVisualOverflow();
                this.$offsetX$delegate.setValue(overflow);
                return Unit.INSTANCE;
            }
            case 3:
                Boolean bool = (Boolean) obj;
                // Unboxing throws for null before anything is stored.
                bool.booleanValue();
                this.$offsetX$delegate.setValue(bool);
                return Unit.INSTANCE;
            case 4: {
                // The start position is cast but never read; mode 5 behaves the same way.
                OffsetValue startPosition = (OffsetValue) obj;
                Boolean bool2 = Boolean.TRUE;
                this.$offsetX$delegate.setValue(bool2);
                return Unit.INSTANCE;
            }
            case 5: {
                OffsetValue startPosition = (OffsetValue) obj;
                Boolean bool3 = true;
                this.$offsetX$delegate.setValue(bool3);
                return Unit.INSTANCE;
            }
            case 6:
                String str = (String) obj;
                // A null string is rejected; any other string is stored as given.
                KotlinIntrinsics.checkNotNullParameter(str, "it");
                this.$offsetX$delegate.setValue(str);
                return Unit.INSTANCE;
            case 7:
                String str2 = (String) obj;
                KotlinIntrinsics.checkNotNullParameter(str2, "it");
                this.$offsetX$delegate.setValue(str2);
                return Unit.INSTANCE;
            case 8:
                String str3 = (String) obj;
                KotlinIntrinsics.checkNotNullParameter(str3, "it");
                this.$offsetX$delegate.setValue(str3);
                return Unit.INSTANCE;
            case 9:
                Boolean bool4 = (Boolean) obj;
                bool4.booleanValue();
                this.$offsetX$delegate.setValue(bool4);
                return Unit.INSTANCE;
            case 10:
                Boolean bool5 = (Boolean) obj;
                bool5.booleanValue();
                this.$offsetX$delegate.setValue(bool5);
                return Unit.INSTANCE;
            // Covers ids of 11 and above as well as negative ids.
            default:
                Boolean bool6 = (Boolean) obj;
                bool6.booleanValue();
                this.$offsetX$delegate.setValue(bool6);
                return Unit.INSTANCE;
        }
    }
}
