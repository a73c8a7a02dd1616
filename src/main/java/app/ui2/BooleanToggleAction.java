/*
 * Performs one fixed change to a single Boolean SnapshotHolder each time it runs, chosen once by
 * the classId given to the constructor. Cases 0, 2, 10 to 14, 24, 28 and any unlisted value flip
 * the current value. Cases 1, 3 to 5, 9, 17, 19 to 23, 25 and 26 write false, and cases 6 to 8
 * write true. Cases 15 and 16 hand the holder with true or false to b5_2.p, and cases 18 and 27 do
 * the same with q1_2.n. Every case returns Unit.
 */
package app.ui2;

import base.Unit;
import com.google.android.gms.internal.measurement.b5_2;
import functions.ContentLambda;
import runtime.SnapshotHolder;
import stateutil.AnimationUtils;

public final class BooleanToggleAction implements ContentLambda {
    public final int classId;
    /**
     * This is the only state touched: every case reads, writes or passes on this holder, and the
     * toggle cases expect it to hold a non-null Boolean.
     */
    public final SnapshotHolder $expandedWidth$delegate$inlined;

    public BooleanToggleAction(SnapshotHolder snapshotHolder, int i) {
        this.classId = i;
        this.$expandedWidth$delegate$inlined = snapshotHolder;
    }

    @Override
    public final Object invoke() {
        // The branch depends only on classId, so a given instance always performs the same change,
        // and many cases do the same thing as one another.
        switch (this.classId) {
            case 0:
                SnapshotHolder snapshotHolder = this.$expandedWidth$delegate$inlined;
                // Reads through AnimationUtils.readBoolean and writes the negation, so true
                // becomes false and two calls restore the starting value.
                snapshotHolder.setValue(!AnimationUtils.readBoolean(snapshotHolder));
                return Unit.INSTANCE;
            case 1:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                SnapshotHolder snapshotHolder2 = this.$expandedWidth$delegate$inlined;
                // The cast and unboxing throw ClassCastException for a non-Boolean value and
                // NullPointerException for null, and the holder is left unchanged.
                snapshotHolder2.setValue(Boolean.valueOf(!((Boolean) snapshotHolder2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Cases 6 to 8 set true without checking the current value, so repeated calls
                // change nothing further.
                this.$expandedWidth$delegate$inlined.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                SnapshotHolder snapshotHolder3 = this.$expandedWidth$delegate$inlined;
                snapshotHolder3.setValue(Boolean.valueOf(!((Boolean) snapshotHolder3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                SnapshotHolder snapshotHolder4 = this.$expandedWidth$delegate$inlined;
                snapshotHolder4.setValue(Boolean.valueOf(!((Boolean) snapshotHolder4.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                SnapshotHolder snapshotHolder5 = this.$expandedWidth$delegate$inlined;
                snapshotHolder5.setValue(Boolean.valueOf(!((Boolean) snapshotHolder5.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 13:
                SnapshotHolder snapshotHolder6 = this.$expandedWidth$delegate$inlined;
                snapshotHolder6.setValue(Boolean.valueOf(!((Boolean) snapshotHolder6.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 14:
                SnapshotHolder snapshotHolder7 = this.$expandedWidth$delegate$inlined;
                // Unlike the other toggles, this reads the current value through b5_2.e rather
                // than getValue and stores the negation of that result.
                snapshotHolder7.setValue(Boolean.valueOf(!b5_2.e(snapshotHolder7)));
                return Unit.INSTANCE;
            case 15:
                // The holder is handed to b5_2.p with a fixed true instead of being written here;
                // case 16 passes false.
                b5_2.p(this.$expandedWidth$delegate$inlined, true);
                return Unit.INSTANCE;
            case 16:
                b5_2.p(this.$expandedWidth$delegate$inlined, false);
                return Unit.INSTANCE;
            case 17:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                // Follows the same pattern as cases 15 and 16 but through q1_2.n; case 27 passes
                // false.
                com.google.android.gms.internal.play_billing.q1_2.n(this.$expandedWidth$delegate$inlined, true);
                return Unit.INSTANCE;
            case 19:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                SnapshotHolder snapshotHolder8 = this.$expandedWidth$delegate$inlined;
                snapshotHolder8.setValue(Boolean.valueOf(!((Boolean) snapshotHolder8.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 25:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                com.google.android.gms.internal.play_billing.q1_2.n(this.$expandedWidth$delegate$inlined, false);
                return Unit.INSTANCE;
            case 28:
                SnapshotHolder snapshotHolder9 = this.$expandedWidth$delegate$inlined;
                snapshotHolder9.setValue(Boolean.valueOf(!((Boolean) snapshotHolder9.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Any classId outside 0 to 28, including negative ones, falls through to this case and
            // toggles.
            default:
                SnapshotHolder snapshotHolder10 = this.$expandedWidth$delegate$inlined;
                snapshotHolder10.setValue(Boolean.valueOf(!((Boolean) snapshotHolder10.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
