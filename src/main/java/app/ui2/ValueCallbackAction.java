/*
 * Binds a Function1 to an ActivityItem so it can run as a no-argument action that passes the item
 * along.
 */
package app.ui2;

import app.iconpack.ActivityItem;
import base.Unit;
import functions.ContentLambda;
import functions.Function1;

public final class ValueCallbackAction implements ContentLambda {
    public final int kind;
    public final Function1 action;
    public final ActivityItem argument;

    public ValueCallbackAction(Function1 action, ActivityItem argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind does not change the behaviour. The action's
        // own result is dropped and Unit is returned.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
