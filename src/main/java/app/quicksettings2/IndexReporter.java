/*
 * Reports an integer from an ActionState to a callback, in some kinds after first passing a fixed
 * value to IndexUtils.updateState. Kind 0 only reads and reports. Kinds 1 and 2 pass 0, kinds 3
 * and 4 pass 1, and kind 5 or any other kind passes 2. In every branch the value is read after any
 * updateState call, so the callback gets the state as it stands after that call.
 */
package app.quicksettings2;

import app.index.IndexUtils;

import functions.ContentLambda;
import functions.Function1;

import lang.Unit;

import runtime.ActionState;

public final class IndexReporter implements ContentLambda {
    public final int kind;
    public final Function1 callback;
    public final ActionState state;

    public IndexReporter(Function1 callback, ActionState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Kind 0 changes nothing and hands over whatever the state holds now.
                    Integer integer = this.state.getValue();
                    callback.invoke(integer);
                    break;
                }
            case 1:
                {
                    ActionState state = this.state;
                    // Example: with kind 2, updateState(state, 0) runs first, and the callback
                    // then gets state.getValue() as read after that call.
                    IndexUtils.updateState(state, 0);
                    Integer integer = state.getValue();
                    callback.invoke(integer);
                    break;
                }
            case 2:
                {
                    ActionState state = this.state;
                    IndexUtils.updateState(state, 0);
                    Integer integer = state.getValue();
                    callback.invoke(integer);
                    break;
                }
            case 3:
                {
                    ActionState state = this.state;
                    IndexUtils.updateState(state, 1);
                    Integer integer = state.getValue();
                    callback.invoke(integer);
                    break;
                }
            case 4:
                {
                    ActionState state = this.state;
                    IndexUtils.updateState(state, 1);
                    Integer integer = state.getValue();
                    callback.invoke(integer);
                    break;
                }
            case 5:
                {
                    ActionState state = this.state;
                    IndexUtils.updateState(state, 2);
                    Integer integer = state.getValue();
                    callback.invoke(integer);
                    break;
                }
            // Any kind outside 0 to 5, negative values included, lands here and behaves like kind
            // 5.
            default:
                {
                    ActionState state = this.state;
                    IndexUtils.updateState(state, 2);
                    Integer integer = state.getValue();
                    callback.invoke(integer);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
