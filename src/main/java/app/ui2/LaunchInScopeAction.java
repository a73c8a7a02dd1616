/*
 * When invoked, builds a `k0.v0` task from `lazyState` and `index`, hands it with `scope` to
 * `fc.a0_2.t`, and returns `gb.a0_2.a`.
 */
package app.ui2;

public final class LaunchInScopeAction implements tb.a_2 {
    public final fc.x_2 scope;
    public final l0.e_2 lazyState;
    public final int index;

    public LaunchInScopeAction(fc.x_2 scope, l0.e_2 lazyState, int index) {
        this.scope = scope;
        this.lazyState = lazyState;
        this.index = index;
    }

    @Override
    public final Object a() {
        k0.v0 scrollTask = new k0.v0(this.lazyState, this.index, null, 1);
        fc.a0_2.t(this.scope, null, scrollTask, 3);
        return gb.a0_2.a;
    }
}
