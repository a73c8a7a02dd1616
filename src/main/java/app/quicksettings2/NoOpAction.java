/*
 * Holds one shared zero-argument function whose invoke does nothing and returns Kotlin's Unit
 * singleton.
 */
package app.quicksettings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
