/*
 * Lays out the items screen inside one box node. The box holds a lazy grid whose content is an
 * ItemGridContent, an animated block whose first argument is visibleState and whose content is
 * AnimatedItemsContent, and, only while the view model's items list is empty, a clickable column
 * with an add icon and text. Objects returned by the composer's L are reused. New ones are built
 * and passed to h0 only when an input check reports a change or when L returns the sentinel held
 * in empty.
 */
package app.ui2;

import app.ui.compose.a6_2;
import app.ui.compose.j6_2;
import app.ui.compose.k6_2;
import app.ui.compose.w2_2;
import app.ui.compose.x2_2;

import app.edge.MainViewModel;

import com.google.android.gms.internal.measurement.b5_2;
import com.brasadex.android.edge4.R;

import d1.r2;

import java.util.ArrayList;

/** Items screen: reorderable grid, animated overlay and, when empty, an add prompt. */
public final class ItemsScreenContent implements tb.e_2 {
    public final float padding;
    public final j0.z_2 scope;
    public final MainViewModel viewModel;
    public final ld.x_2 listState;
    public final v.r_2 navigator;
    public final int columns;
    public final fc.x_2 callbacks;
    public final tb.c_2 onItemClick;
    public final d1.a1_2 countState;
    public final d1.a1_2 selectedState;
    public final d1.a1_2 visibleState;

    public ItemsScreenContent(
            float padding,
            j0.z_2 scope,
            MainViewModel viewModel,
            ld.x_2 listState,
            v.r_2 navigator,
            int columns,
            fc.x_2 callbacks,
            tb.c_2 onItemClick,
            d1.a1_2 countState,
            d1.a1_2 selectedState,
            d1.a1_2 visibleState) {
        this.padding          = padding;
        this.scope            = scope;
        this.viewModel        = viewModel;
        this.listState        = listState;
        this.navigator        = navigator;
        this.columns          = columns;
        this.callbacks        = callbacks;
        this.onItemClick      = onItemClick;
        this.countState       = countState;
        this.selectedState    = selectedState;
        this.visibleState     = visibleState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        d1.p_2 composer = (d1.p_2) obj;
        // Drawing is skipped only when the low two bits of obj2 equal 2 and B returns true: obj2 =
        // 2 consults B, while obj2 = 0, 1 or 3 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // The box node follows a fixed order. Policy, composite key, local map and modifier
            // are read before a0; then l with nodeFactory or k0 is called, depending on O; then x
            // writes the policy and local map, the key is updated, and the modifier is written
            // last.
            l2.j0_2 boxPolicy = g0.r_2.d(p1.c_2.l, false);
            int compositeKey = composer.P;
            d1.n1_2 localMap = composer.m();
            p1.o_2 baseModifier = p1.o_2.l;
            p1.r_2 boxModifier = p1.a_2.c(composer, baseModifier);
            n2.i_2.k.getClass();
            n2.y_2 nodeFactory = n2.h_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            d1.c_2.x(composer, boxPolicy, n2.h_2.e);
            d1.c_2.x(composer, localMap, n2.h_2.d);
            n2.g setCompositeKey = n2.h_2.f;
            // The key is written through o only when O is set or when the value L returns differs
            // from compositeKey.
            if (composer.O || !ub.j.b(composer.L(), Integer.valueOf(compositeKey))) {
                o2.v0.o(compositeKey, composer, compositeKey, setCompositeKey);
            }
            d1.c_2.x(composer, boxModifier, n2.h_2.c);
            g0.b_2 topArrangement = g0.l_2.a;
            // The same spacing of 12 is used for both arrangements; only the alignment differs.
            float spacing = 12;
            p1.h_2 centerHorizontally = p1.c_2.y;
            g0.g horizontalArrangement = g0.l_2.h(spacing, centerHorizontally);
            g0.g verticalArrangement = g0.l_2.i(spacing, p1.c_2.v);
            j0.a_2 gridColumns = new j0.a_2(48);
            // The value passed to c_2.n is w6.a_2.b of countState minus padding; for example, 600
            // with a padding of 80 gives 520.
            p1.r_2 gridModifier = androidx.compose.foundation.layout.a_2.j(q9.b_2.U(composer,
                    androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.b,
                    w6.a_2.b(this.countState) - this.padding)), 8);
            composer.W(212561521);
            MainViewModel viewModel = this.viewModel;
            // The checks are chained with a non-short-circuit |, so every input is checked on each
            // pass even after one has reported a change; with || the later checks would be
            // skipped.
            boolean changedViewModel = composer.i(viewModel);
            ld.x_2 listState = this.listState;
            boolean changedListState = changedViewModel | composer.g(listState);
            v.r_2 navigator = this.navigator;
            boolean changedNavigator = changedListState | composer.i(navigator);
            int columns = this.columns;
            boolean changedColumns = changedNavigator | composer.e(columns);
            fc.x_2 callbacks = this.callbacks;
            boolean changedCallbacks = changedColumns | composer.i(callbacks);
            tb.c_2 onItemClick = this.onItemClick;
            boolean invalid = changedCallbacks | composer.g(onItemClick);
            Object gridContent = composer.L();
            d1.w0 empty = d1.l_2.a;
            d1.a1_2 selectedState = this.selectedState;
            d1.a1_2 visibleState = this.visibleState;
            // A new ItemGridContent is built and passed to h0 when any of the six checked inputs
            // changed or when L returned the sentinel; otherwise the earlier instance is reused.
            // selectedState and visibleState are not among the checked inputs.
            if (invalid || gridContent == empty) {
                gridContent = new ItemGridContent(viewModel, listState, navigator, columns,
                        callbacks, onItemClick, selectedState, visibleState);
                composer.h0(gridContent);
            }
            tb.c_2 content = (tb.c_2) gridContent;
            // Each W call in this method is followed by its own p(false) before the next W, except
            // the one keyed 212638306, which stays open around the empty-list block and is closed
            // near the end.
            composer.p(false);
            wb.a_2.e(gridColumns, gridModifier, this.scope, null, verticalArrangement, horizontalArrangement, null, false,
                    null, content, composer, 1769472, 0, 920);
            // The current Boolean of visibleState is the first argument of q1_2.b, together with
            // the enter and exit values built below.
            boolean booleanValue = ((Boolean) visibleState.getValue()).booleanValue();
            composer.W(212622330);
            Object expandLambda = composer.L();
            // fc.r_2(9) has no inputs to check, so it is built only when L returns the sentinel;
            // the exit value uses its own W group and its own cached object.
            if (expandLambda == empty) {
                expandLambda = new fc.r_2(9);
                composer.h0(expandLambda);
            }
            tb.c_2 expandSize = (tb.c_2) expandLambda;
            composer.p(false);
            v.e0_2 enter = androidx.compose.animation.b_2.e(expandSize).a(androidx.compose.animation.b_2.b(null, 3));
            composer.W(212624122);
            Object shrinkLambda = composer.L();
            if (shrinkLambda == empty) {
                shrinkLambda = new fc.r_2(9);
                composer.h0(shrinkLambda);
            }
            tb.c_2 shrinkSize = (tb.c_2) shrinkLambda;
            composer.p(false);
            com.google.android.gms.internal.play_billing.q1_2.b(booleanValue, null, enter,
                    androidx.compose.animation.b_2.g(shrinkSize).a(androidx.compose.animation.b_2.c(null, 3)), null,
                    l1.i_2.d(234205311, new AnimatedItemsContent(onItemClick, viewModel,
                            selectedState, visibleState), composer), composer, 200064);
            composer.W(212638306);
            MainViewModel vm = this.viewModel;
            // The add prompt exists only while the view model's items list is empty; when the list
            // holds any entry, this whole block and its node are skipped.
            if (vm.items.isEmpty()) {
                g0.e_2 centered = g0.l_2.e;
                p1.r_2 placeholderModifier = android.support.v4.media.session.a_2.k(
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 16),
                        ((w2_2) composer.k(x2_2.a)).b);
                composer.W(212648802);
                // ItemsAction mode 2 is rebuilt when callbacks, onItemClick or vm changes, again
                // using non-short-circuit checks so that all three run.
                boolean changedAction = composer.i(callbacks) | composer.g(onItemClick) | composer.i(vm);
                Object clickAction = composer.L();
                if (changedAction || clickAction == empty) {
                    clickAction = new ItemsAction(2, callbacks, onItemClick, vm);
                    composer.h0(clickAction);
                }
                tb.a_2 onAddClick = (tb.a_2) clickAction;
                composer.p(false);
                // The cached action is passed to f together with the placeholder modifier, and the
                // result becomes the modifier of the inner column.
                p1.r_2 clickableModifier = androidx.compose.foundation.a_2.f(placeholderModifier, false, null, onAddClick, 7);
                // The inner column repeats the box's setup order, reusing nodeFactory and
                // setCompositeKey but with its own policy, key and local map.
                g0.w_2 columnPolicy = g0.u_2.a(centered, centerHorizontally, composer, 54);
                int compositeKey2 = composer.P;
                d1.n1_2 localMap2 = composer.m();
                p1.r_2 columnModifier = p1.a_2.c(composer, clickableModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                d1.c_2.x(composer, columnPolicy, n2.h_2.e);
                d1.c_2.x(composer, localMap2, n2.h_2.d);
                if (composer.O || !ub.j.b(composer.L(), Integer.valueOf(compositeKey2))) {
                    o2.v0.o(compositeKey2, composer, compositeKey2, setCompositeKey);
                }
                d1.c_2.x(composer, columnModifier, n2.h_2.c);
                b2.f_2 addIcon = w7.a_2.c;
                // The icon is built once and kept in the static w7.a_2.c; while that field is
                // non-null, later passes skip building the path.
                if (addIcon == null) {
                    b2.e_2 builder = new b2.e_2("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = b2.m0_2.a;
                    w1.h0_2 fill = new w1.h0_2(w1.n_2.b);
                    ArrayList arrayList = new ArrayList(32);
                    arrayList.add(new b2.n_2(18.0f, 13.0f));
                    arrayList.add(new b2.t_2(-5.0f));
                    arrayList.add(new b2.z_2(5.0f));
                    arrayList.add(new b2.s_2(
                            0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f));
                    arrayList.add(new b2.x_2(
                            -1.0f, -0.45f, -1.0f, -1.0f));
                    arrayList.add(new b2.z_2(-5.0f));
                    arrayList.add(new b2.l_2(6.0f));
                    arrayList.add(new b2.s_2(
                            -0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f));
                    arrayList.add(new b2.x_2(
                            0.45f, -1.0f, 1.0f, -1.0f));
                    arrayList.add(new b2.t_2(5.0f));
                    arrayList.add(new b2.a0_2(6.0f));
                    arrayList.add(new b2.s_2(
                            0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f));
                    arrayList.add(new b2.x_2(
                            1.0f, 0.45f, 1.0f, 1.0f));
                    arrayList.add(new b2.z_2(5.0f));
                    arrayList.add(new b2.t_2(5.0f));
                    arrayList.add(new b2.s_2(
                            0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f));
                    arrayList.add(new b2.x_2(
                            -0.45f, 1.0f, -1.0f, 1.0f));
                    arrayList.add(b2.j.c);
                    b2.e_2.a(builder, arrayList, fill);
                    addIcon = builder.b();
                    w7.a_2.c = addIcon;
                }
                String label =
                        com.google.android.gms.internal.play_billing.q1_2.S(R.string.items_column, composer);
                r2 colorSchemeLocal = a1.t0_2.a;
                // The same H color from the color scheme tints the icon through tintFilter and
                // also colors the text style below.
                long tint =
                        ((a1.r0_2) composer.k(colorSchemeLocal)).H;
                w1.i_2 tintFilter = new w1.i_2(5, tint);
                p1.r_2 iconModifier = androidx.compose.foundation.layout.c_2.k(baseModifier, 64);
                p1.j center = p1.c_2.p;
                b5_2.b(b2.b_2.h(addIcon, composer), label, iconModifier,
                        center, l2.i_2.b, 1.0f,
                        tintFilter, composer, 392, 0);
                a6_2.b(com.google.android.gms.internal.play_billing.q1_2.S(R.string.add_items, composer), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null,
                        y2.r0_2.a(((j6_2) composer.k(k6_2.a)).j_2,
                                ((a1.r0_2) composer.k(colorSchemeLocal)).H, 0L, null, null, 0L, 0L, null, null,
                                16777214),
                        composer, 0, 0, 65534);
                // This p(true) closes the inner column node opened by a0. The following p(false)
                // closes the 212638306 group whether or not the list is empty, and the last
                // p(true) closes the outer box.
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        return gb.a0_2.a;
    }
}
