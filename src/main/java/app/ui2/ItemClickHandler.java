/*
 * Bundles the arguments for either a drag-delta update or one of four composable calls, then runs
 * the chosen one when invoked with two arguments. The four-argument constructor builds the drag
 * handler, which records that an item is being dragged and accumulates its offset. The
 * six-argument constructor takes kind as a parameter and stores a modifier as the fourth value for
 * the composable branches. Each branch casts the Object fields back to the types it expects, so
 * constructor and kind must agree.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.z3;
import runtime.Composer;
import runtime.ComposerUtil;
import runtime.DeviceStateHolder;
import runtime.SnapshotHolder;
import base.Unit;
import pointer.PointerChange;
import items.ItemList;
import items.ScreenItem;
import modifier.ModifierChain;
import functions.ContentLambda;
import functions.Function1;
import functions.Function2;
import actions.ActionItem;
import intrinsics.KotlinIntrinsics;
import foundation.DragState;

public final class ItemClickHandler implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds a DeviceStateHolder for kind 0 and a ModifierChain for every other kind. Only the
     * four-argument constructor supplies the holder that kind 0 casts to.
     */
    public final Object fourth;

    public ItemClickHandler(Object first, Object second, Object third, ModifierChain modifier, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For kind 0 the two arguments are a PointerChange and a Float drag delta. For the other
        // kinds they are a composer and its changed flags.
        switch (this.kind) {
            case 0: {
                DragState dragState = (DragState) this.first;
                SnapshotHolder draggingState = (SnapshotHolder) this.second;
                SnapshotHolder selectedState = (SnapshotHolder) this.third;
                DeviceStateHolder offsetState = (DeviceStateHolder) this.fourth;
                PointerChange pointerChange = (PointerChange) obj;
                float floatValue = (Float) obj2;
                // Throws if the pointer change is null, before any state is touched.
                KotlinIntrinsics.checkNotNullParameter(pointerChange, "change");
                // These two writes repeat on every delta, not just the first one.
                draggingState.setValue(Boolean.TRUE);
                selectedState.setValue(dragState);
                // Deltas accumulate: an offset of 10 followed by a delta of -4 leaves 6, and
                // nothing here clamps the sum.
                offsetState.setFloatValue(offsetState.getFloatValue() + floatValue);
                return Unit.INSTANCE;
            }
            // Kinds 1 to 3 and the default differ only in which composable they call and in the
            // order and types of the first three fields.
            case 1: {
                String title = (String) this.first;
                Function1 onSelect = (Function1) this.second;
                ActionItem actionItem = (ActionItem) this.third;
                ModifierChain modifier = (ModifierChain) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                z3.h(title, onSelect, actionItem, modifier, composer, ComposerUtil.updateChangedFlags(3457));
                return Unit.INSTANCE;
            }
            case 2: {
                ScreenItem screenItem = (ScreenItem) this.first;
                ItemList itemList = (ItemList) this.second;
                Function1 onSelect = (Function1) this.third;
                ModifierChain modifier = (ModifierChain) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                b5_2.m(screenItem, itemList, onSelect, modifier, composer, ComposerUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                ItemList itemList = (ItemList) this.first;
                Function1 onSelect = (Function1) this.second;
                ContentLambda onClick = (ContentLambda) this.third;
                ModifierChain modifier = (ModifierChain) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                z3.e(itemList, onSelect, onClick, modifier, composer, ComposerUtil.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            // Reached for kind 4 and any other value not matched above.
            default: {
                Drawable drawable = (Drawable) this.first;
                String label = (String) this.second;
                ContentLambda onClick = (ContentLambda) this.third;
                ModifierChain modifier = (ModifierChain) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                z3.d(drawable, label, onClick, modifier, composer, ComposerUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind at 0 and stores the offset holder in the slot where the other constructor keeps
     * the modifier.
     */
    public ItemClickHandler(DragState dragState, SnapshotHolder draggingState, SnapshotHolder selectedState, DeviceStateHolder offsetState) {
        this.kind = 0;
        this.first = dragState;
        this.second = draggingState;
        this.third = selectedState;
        this.fourth = offsetState;
    }
}
