package app.quicksettings2;

import core.Unit;
import functions.ContentLambda;

/**
 * Shared stateless callback: invoking it does nothing and returns Unit.
 */
public final class NoOpAction implements ContentLambda {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
