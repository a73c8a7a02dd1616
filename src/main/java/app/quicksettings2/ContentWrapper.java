/*
 * Holds the arguments of one ListUtils.ListItems call and makes that call again each time it is
 * invoked with a composer and a changed mask, then returns Unit.
 */
package app.quicksettings2;

import app.launcher.ItemList;

import functions.ContentLambda;
import functions.Function1;
import functions.Function2;

import lang.Unit;

import lists.ListUtils;

import modifiers.ModifierChain;

import runtime.ComposeUpdater;
import runtime.Composer;

public final class ContentWrapper implements Function2 {
    public final ItemList state;
    public final boolean enabled;
    public final Function1 onAccept;
    public final ContentLambda onDismiss;
    public final ContentLambda onSkip;
    public final ModifierChain modifier;

    public ContentWrapper(ItemList state, boolean enabled, Function1 onAccept, ContentLambda onDismiss,
            ContentLambda onSkip, ModifierChain modifier, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.onAccept = onAccept;
        this.onDismiss = onDismiss;
        this.onSkip = onSkip;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The cast and getClass call above make a null or non-Integer changed argument throw. The
        // changed value itself takes no further part in the call.
        int updatedFlags = ComposeUpdater.updateChangedFlags(224257);
        // The stored fields pass straight through in constructor order, with the composer and the
        // computed flags added last.
        ListUtils.ListItems(state, enabled, onAccept, this.onDismiss, onSkip, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
