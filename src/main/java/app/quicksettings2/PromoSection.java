/*
 * Stores the arguments of one b5_2.f call and makes that call again each time it is invoked with a
 * composer. Bit 0 of the stored flags is set before they go through
 * ComposeUpdater.updateChangedFlags.
 */
package app.quicksettings2;

import com.google.android.gms.internal.measurement.b5_2;

import functions.ContentLambda;
import functions.Function1;
import functions.Function2;

import lang.Unit;

import modifiers.ModifierChain;

import runtime.ComposeUpdater;
import runtime.Composer;

public final class PromoSection implements Function2 {
    public final int kind;
    public final Function1 content;
    public final ContentLambda action;
    public final ModifierChain modifier;
    public final int flags;

    public PromoSection(int kind, Function1 content, ContentLambda action, ModifierChain modifier, int flags) {
        this.kind = kind;
        this.content = content;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: stored flags 4 become 5, while odd values stay as they are.
        int updatedFlags = ComposeUpdater.updateChangedFlags(flags | 1);
        b5_2.f(kind, content, action, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
