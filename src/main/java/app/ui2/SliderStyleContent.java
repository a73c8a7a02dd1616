/*
 * Holds the arguments of a slider-style composable and, when invoked, calls q1_2.h with them and a
 * composer.
 */
package app.ui2;

import com.google.android.gms.internal.play_billing.q1_2;
import runtime.Composer;
import runtime.ComposerUtil;
import base.Unit;
import modifier.ModifierChain;
import functions.Function1;
import functions.Function2;

public final class SliderStyleContent implements Function2 {
    public final int count;
    /**
     * Passed as the last argument of q1_2.h, after the updated flags.
     */
    public final int extraMask;
    public final int mask;
    public final ModifierChain modifier;
    public final Function1 onEnd;
    public final Function1 onStart;
    public final float weight;

    public SliderStyleContent(int count, float weight, Function1 onStart, Function1 onEnd, ModifierChain modifier, int mask, int extraMask) {
        this.count = count;
        this.weight = weight;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.modifier = modifier;
        this.mask = mask;
        this.extraMask = extraMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Bit 0 is always set on mask before updateChangedFlags, so a mask of 6 goes in as 7.
        // extraMask is passed through unchanged.
        int updateChangedFlags = ComposerUtil.updateChangedFlags(this.mask | 1);
        q1_2.h(this.count, this.weight, this.onStart, this.onEnd, this.modifier, composer, updateChangedFlags, this.extraMask);
        return Unit.INSTANCE;
    }
}
