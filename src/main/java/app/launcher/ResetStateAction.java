/*
 * Clears primaryFlag to false and then sets secondaryState, with kinds 0 and 1 both storing true
 * and any other kind storing an empty string.
 */
package app.launcher;

import runtime.SnapshotHolder;

import core.Unit;

import functions.ContentLambda;

public final class ResetStateAction implements ContentLambda {
    public final SnapshotHolder primaryFlag;
    public final SnapshotHolder secondaryState;
    public final int kind;

    public ResetStateAction(SnapshotHolder snapshotHolder, SnapshotHolder snapshotHolder2, int i) {
        this.kind = i;
        this.primaryFlag = snapshotHolder;
        this.secondaryState = snapshotHolder2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                primaryFlag.setValue(Boolean.FALSE);
                secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                primaryFlag.setValue(Boolean.FALSE);
                secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                primaryFlag.setValue(Boolean.FALSE);
                // For kinds other than 0 and 1 the second holder receives a String, not a Boolean,
                // so whatever reads it must expect text.
                secondaryState.setValue("");
                return Unit.INSTANCE;
        }
    }
}
