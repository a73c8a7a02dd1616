/*
 * Passes its single argument on to the wrapped callback and returns gb.a0_2.a. Kind 0 casts the
 * argument to String, and any other kind casts it to AppItem, so a value of the wrong type throws
 * ClassCastException.
 */
package app.ui2;

import app.iconpack.AppItem;

public final class ForwardingConsumer implements tb.c_2 {
    public final int kind;
    public final tb.c_2 callback;

    public ForwardingConsumer(tb.c_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object f(Object arg) {
        switch (kind) {
            case 0:
                {
                    String str = (String) arg;
                    callback.f(str);
                    break;
                }
            default:
                {
                    AppItem appItem = (AppItem) arg;
                    callback.f(appItem);
                    break;
                }
        }
        return gb.a0_2.a;
    }
}
