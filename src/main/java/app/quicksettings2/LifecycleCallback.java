/*
 * Wraps a one-argument callback so that it receives a typed item. Kind 0 casts the argument to
 * AppItem, and any other kind casts it to ActivityItem. Each branch checks the value with
 * KotlinIntrinsics.checkNotNull under its parameter name before forwarding it and returning Unit.
 */
package app.quicksettings2;

import app.iconpack.ActivityItem;
import app.iconpack.AppItem;

import checks.KotlinIntrinsics;

import functions.Function1;

import lang.Unit;

public final class LifecycleCallback implements Function1 {
    public final int kind;
    public final Function1 callback;

    public LifecycleCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    AppItem app = (AppItem) value;
                    KotlinIntrinsics.checkNotNull(app, "app");
                    callback.invoke(app);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // An argument of the wrong class for the chosen kind fails this cast before
                    // the callback runs.
                    ActivityItem activity = (ActivityItem) value;
                    KotlinIntrinsics.checkNotNull(activity, "activity");
                    callback.invoke(activity);
                    return Unit.INSTANCE;
                }
        }
    }
}
