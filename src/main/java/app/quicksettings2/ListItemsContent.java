/*
 * Captures the arguments of one AppUtils.GroupedActivitiesContent call and repeats it each time it
 * is invoked with a composer. This lets the same state, callbacks and modifier be rendered again
 * later.
 */
package app.quicksettings2;

import app.launcher.ItemListState;
import app.remote.AppUtils;

import functions.ContentLambda;
import functions.Function1;
import functions.Function2;

import lang.Unit;

import modifiers.ModifierChain;

import runtime.ComposeUpdater;
import runtime.Composer;

public final class ListItemsContent implements Function2 {
    public final ItemListState state;
    public final Function1 onSelect;
    public final Function1 onCancel;
    public final ContentLambda onDismiss;
    public final ModifierChain modifier;
    public final int flags;

    public ListItemsContent(ItemListState state, Function1 onSelect, Function1 onCancel, ContentLambda onDismiss,
            ModifierChain modifier, int flags) {
        this.state = state;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before the mask goes through ComposeUpdater.updateChangedFlags. For
        // example, stored flags 6 become 7, while 7 stays 7.
        int updatedFlags = ComposeUpdater.updateChangedFlags(flags | 1);
        AppUtils.GroupedActivitiesContent(state, onSelect, onCancel, this.onDismiss, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
