/*
 * Builds a full-width box that holds a row and, optionally, an audio-output section. In the row, a
 * box `spacing` wide with a `w1.n_2.f` background appears when `visibleState` is true, followed by
 * a list section provided with `paddingState`. After the row, an `AudioOutputContent` built from
 * this instance's fields is added when `visibleState` is true. A `ListMoveCallback` tied to
 * `dispatcherScope` is remembered and combined with a freshly obtained list state by `cc.j.B`.
 * `ItemsScreenContent` receives both that state and the combined result.
 */
package app.ui2;

import app.edge.MainViewModel;

import d1.q2_2;
import d1.r2;

public final class AudioSettingsContent implements tb.e_2 {
    public final k3.m_2 paddingState;
    /**
     * Used both as the width of the box shown while `visibleState` is true and as the first
     * `ItemsScreenContent` argument.
     */
    public final float spacing;
    /**
     * Keys the remembered `ListMoveCallback` and is passed to `ItemsScreenContent` and, as
     * `config`, to `AudioOutputContent`.
     */
    public final MainViewModel dispatcherScope;
    /**
     * Gates both the leading box in the row and the `AudioOutputContent` section, and it is read
     * once for each.
     */
    public final d1.a1_2 visibleState;
    public final v.r_2 listContent;
    /**
     * Passed to `ItemsScreenContent` and becomes `AudioOutputContent`'s `alignment`, where only 3
     * selects the other vertical alignment.
     */
    public final int index;
    public final fc.x_2 scope;
    public final tb.c_2 onSelect;
    public final d1.a1_2 stateA;
    public final d1.a1_2 stateB;
    public final d1.a1_2 stateC;
    /**
     * `expandedState`, `count`, `lazyState`, `stateD` and `stateE` reach `AudioOutputContent` as
     * `sizeState`, `horizontalPadding`, `density`, `moreVisible` and `moreAction`, in that order.
     */
    public final q2_2 expandedState;
    public final int count;
    public final k3.m_2 lazyState;
    public final d1.a1_2 stateD;
    public final d1.a1_2 stateE;

    public AudioSettingsContent(
            k3.m_2 paddingState,
            float spacing,
            MainViewModel dispatcherScope,
            d1.a1_2 visibleState,
            v.r_2 listContent,
            int index,
            fc.x_2 scope,
            tb.c_2 onSelect,
            d1.a1_2 stateA,
            d1.a1_2 stateB,
            d1.a1_2 stateC,
            q2_2 expandedState,
            int count,
            k3.m_2 lazyState,
            d1.a1_2 stateD,
            d1.a1_2 stateE
    ) {
        this.paddingState = paddingState;
        this.spacing = spacing;
        this.dispatcherScope = dispatcherScope;
        this.visibleState = visibleState;
        this.listContent = listContent;
        this.index = index;
        this.scope = scope;
        this.onSelect = onSelect;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.expandedState = expandedState;
        this.count = count;
        this.lazyState = lazyState;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {

        d1.p_2 composer = (d1.p_2) composerArg;

        // Same skip rule as `AudioOutputContent`: when the flags' low bits equal 2 and `B()`
        // reports true, only `R()` runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {

            p1.o_2 modifierCompanion = p1.o_2.l;

            // Full-width modifier with fraction 1.0F, then passed through `g0.x_2.a` before
            // becoming the outer box's modifier.
            p1.r_2 modifier =
                    g0.x_2.a(
                            androidx.compose.foundation.layout.c_2.c(
                                    modifierCompanion,
                                    1.0F
                            )
                    );

            l2.j0_2 boxMeasure =
                    g0.r_2.d(p1.c_2.l, false);

            int compositeKeyHash = composer.P;
            d1.n1_2 compositionLocals = composer.m();
            p1.r_2 composed = p1.a_2.c(composer, modifier);

            n2.i_2.k.getClass();
            n2.y_2 constructor = n2.h_2.b;
            composer.a0();

            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }

            n2.g setMeasurePolicy = n2.h_2.e;
            d1.c_2.x(composer, boxMeasure, setMeasurePolicy);
            n2.g setLocals = n2.h_2.d;
            d1.c_2.x(composer, compositionLocals, setLocals);

            n2.g setCompositeKeyHash = n2.h_2.f;
            if (composer.O || !ub.j.b(composer.L(), compositeKeyHash)) {

                o2.v0.o(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        setCompositeKeyHash);
            }
            n2.g setModifier = n2.h_2.c;
            d1.c_2.x(composer, composed, setModifier);

            // Row children are separated by `g0.l_2.g(4)` and aligned with `p1.c_2.u`; the row
            // node uses the bare modifier companion.
            g0.y0 rowMeasure =
                    g0.x0.a(
                            g0.l_2.g(4),
                            p1.c_2.u,
                            composer,
                            6);

            int compositeKeyHashRow = composer.P;
            d1.n1_2 rowLocals = composer.m();
            p1.r_2 rowComposed = p1.a_2.c(composer, modifierCompanion);

            composer.a0();

            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }

            d1.c_2.x(composer, rowMeasure, setMeasurePolicy);
            d1.c_2.x(composer, rowLocals, setLocals);

            if (composer.O || !ub.j.b(composer.L(), compositeKeyHashRow)) {

                o2.v0.o(
                        compositeKeyHashRow,
                        composer,
                        compositeKeyHashRow,
                        setCompositeKeyHash);
            }

            d1.c_2.x(composer, rowComposed, setModifier);

            composer.W(1495493925);
            q2_2 visible = this.visibleState;
            boolean isVisible = (Boolean) visible.getValue();
            float spacing = this.spacing;

            // For example, with `spacing` 6 and `visibleState` true, a 6-wide box with the
            // `w1.n_2.f` background is emitted first in the row; with false, nothing is emitted
            // there.
            if (isVisible) {

                g0.r_2.a(
                        androidx.compose.foundation.a_2.a(
                                androidx.compose.foundation.layout.c_2.n(
                                        androidx.compose.foundation.layout.c_2.b,
                                        spacing),
                                w1.n_2.f,
                                w1.b0_2.a),
                        composer,
                        0);
            }

            composer.p(false);

            // `listState` is obtained here and the same instance is passed both to `cc.j.B` and to
            // `ItemsScreenContent`.
            j0.z_2 listState = j0.b0_2.a(composer);

            composer.W(1495506925);

            MainViewModel dispatcherScopeLocal =
                    this.dispatcherScope;

            boolean changed = composer.i(dispatcherScopeLocal);
            Object moveSlot = composer.L();

            // A new `ListMoveCallback` (second argument null, third 0) is stored when
            // `dispatcherScope` is reported changed or the slot is empty; otherwise the stored one
            // is reused.
            if (changed || moveSlot == d1.l_2.a) {

                moveSlot =
                        new ListMoveCallback(dispatcherScopeLocal, null, 0);

                composer.h0(moveSlot);
            }

            tb.g moveHandler = (tb.g) moveSlot;

            composer.p(false);

            ld.x_2 reorderState = cc.j.B(listState, moveHandler, composer);

            // The list section runs with `o2.e1_2.n` provided from `paddingState`. The
            // `AudioOutputContent` section gets the same provision, then provides that local again
            // from `lazyState` for its own panel.
            r2 densityLocal = o2.e1_2.n;
            k3.m_2 paddingState = this.paddingState;

            d1.c_2.a(
                    densityLocal.a(paddingState),
                    l1.i_2.d(749453217, new ItemsScreenContent(spacing, listState,
                            dispatcherScopeLocal, reorderState, this.listContent, this.index,
                            this.scope, this.onSelect, this.stateA, this.stateB,
                            this.stateC), composer),
                    composer,
                    56);

            // Closes the row node; the audio-output section below is therefore emitted inside the
            // outer box, after the row.
            composer.p(true);

            composer.W(576042639);
            // `visibleState` is read a second time here rather than reusing `isVisible`, and the
            // group around it is closed by `p(false)` on both paths.
            boolean shouldShow =
                    (Boolean) visible.getValue();

            if (shouldShow) {
                d1.c_2.a(
                        densityLocal.a(paddingState),
                        l1.i_2.d(
                                585129368,
                                new AudioOutputContent(
                                        this.index,
                                        this.expandedState,
                                        this.count,
                                        this.scope,
                                        this.onSelect,
                                        dispatcherScopeLocal,
                                        this.lazyState,
                                        this.stateD,
                                        this.stateE
                                ),
                                composer),
                        composer,
                        56);
            }

            composer.p(false);
            // Closes the outer box node opened at the start of the build branch.
            composer.p(true);
        }

        return gb.a0_2.a;
    }
}
