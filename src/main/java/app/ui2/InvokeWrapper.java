/*
 * Runs the wrapped action and returns gb.a0_2.a, discarding the action's own result. Every kind,
 * including values outside 0 to 7, takes the same path, so kind does not change behaviour.
 */
package app.ui2;

public final class InvokeWrapper implements tb.a_2 {
    public final int kind;
    public final tb.a_2 action;

    public InvokeWrapper(tb.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object a() {
        // Fields are copied to locals before the switch; each branch uses the same action.
        int kind = this.kind;
        tb.a_2 action = this.action;
        switch (kind) {
            case 0:
                action.a();
                break;
            case 1:
                action.a();
                break;
            case 2:
                action.a();
                break;
            case 3:
                action.a();
                break;
            case 4:
                action.a();
                break;
            case 5:
                action.a();
                break;
            case 6:
                action.a();
                break;
            case 7:
                action.a();
                break;
            default:
                action.a();
                break;
        }
        return gb.a0_2.a;
    }
}
