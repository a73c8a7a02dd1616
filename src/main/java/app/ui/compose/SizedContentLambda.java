/*
 * Stores the arguments of one SizedContent.show call and replays them each time it is invoked with
 * a Composer, ignoring the incoming changed int.
 */
package app.ui.compose;

import core.Unit;
import functions.Function2;
import jvm.LambdaBase;
import lambdas.ComposableLambda;
import runtime.Composables;
import runtime.Composer;

public final class SizedContentLambda extends LambdaBase implements Function2 {
    public final long lower;
    public final long upper;
    public final boolean enabled;
    public final ComposableLambda context;
    public final int changedFlags;

    public SizedContentLambda(long lower, long upper, boolean enabled, ComposableLambda context, int changedFlags) {
        super(2);
        this.lower = lower;
        this.upper = upper;
        this.enabled = enabled;
        this.context = context;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // Sets bit 0 on the saved flags before converting them, so saved flags of 0 reach
        // changedFlags as 1.
        int flags = Composables.changedFlags(this.changedFlags | 1);
        SizedContent.show(this.lower, this.upper, this.enabled, this.context, composer, flags);
        return Unit.INSTANCE;
    }
}
