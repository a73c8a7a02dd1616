/*
 * Adapts a no-argument callback to a one-argument Function1. It checks the argument's type, then
 * discards it and runs the callback, so callers that pass an offset or a flag can trigger the same
 * action.
 */
package app.ui2;

import base.Unit;
import functions.ContentLambda;
import functions.Function1;
import geometry.OffsetValue;

public final class BooleanCallbackAdapter implements Function1 {
    public final int kind;
    public final ContentLambda callback;

    public BooleanCallbackAdapter(ContentLambda callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 expects an OffsetValue and any other kind expects a Boolean. A value of the wrong
        // type throws ClassCastException, and a null Boolean throws on unboxing, in both cases
        // before the callback runs.
        switch (this.kind) {
            case 0:
                OffsetValue offset = (OffsetValue) value;
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                ((Boolean) value).booleanValue();
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
