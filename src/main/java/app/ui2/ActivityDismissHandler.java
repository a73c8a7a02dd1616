/*
 * Handles a chosen item by writing false into the captured SnapshotHolder and then passing the
 * item to the wrapped callback. classId 0 expects an ActivityItem and any other value expects an
 * InAppShortcut.
 */
package app.ui2;

import app.iconpack.ActivityItem;
import app.iconpack.InAppShortcut;
import base.Unit;
import functions.Function1;
import intrinsics.KotlinIntrinsics;
import runtime.SnapshotHolder;

public final class ActivityDismissHandler implements Function1 {
    public final int classId;
    public final Function1 $$this$ActivityItem;
    public final SnapshotHolder $expandedWidth$delegate$inlined;

    public ActivityDismissHandler(Function1 callback, SnapshotHolder snapshotHolder, int i) {
        this.classId = i;
        this.$$this$ActivityItem = callback;
        this.$expandedWidth$delegate$inlined = snapshotHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ActivityItem activityItem = (ActivityItem) obj;
                // A null item throws here, before any state changes, and the error names the
                // parameter.
                KotlinIntrinsics.checkNotNullParameter(activityItem, "activity");
                // This is written before the callback runs, so the callback already sees false in
                // the holder.
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                this.$$this$ActivityItem.invoke(activityItem);
                return Unit.INSTANCE;
            default:
                InAppShortcut inAppShortcut = (InAppShortcut) obj;
                KotlinIntrinsics.checkNotNullParameter(inAppShortcut, "shortcut");
                this.$expandedWidth$delegate$inlined.setValue(Boolean.FALSE);
                this.$$this$ActivityItem.invoke(inAppShortcut);
                return Unit.INSTANCE;
        }
    }
}
