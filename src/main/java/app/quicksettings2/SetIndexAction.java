/*
 * A no-argument action that writes its fixed index into an ActionState and returns Unit. Every
 * kind performs the same setValue(index) write, so calling it repeatedly leaves the same value.
 */
package app.quicksettings2;

import functions.ContentLambda;

import lang.Unit;

import runtime.ActionState;

public final class SetIndexAction implements ContentLambda {
    public final int kind;
    public final int index;
    public final ActionState state;

    public SetIndexAction(int index, ActionState state, int kind) {
        this.kind = kind;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(index);
                break;
            default:
                state.setValue(index);
                break;
        }
        return Unit.INSTANCE;
    }
}
