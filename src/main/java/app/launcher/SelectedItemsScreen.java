/*
 * Renders the selected-items screen body inside the padding handed over by its caller. A padded
 * column holds, in order: a g5_2.a block fed a MainContent, a header built from
 * SelectedItemsHeader, a title and hint, a five-column grid and, outside night mode, a "GET" row;
 * a dialog follows while proDialogState is true. One grid state feeds both the grid and the
 * reorder state built around ItemMoveSuspend. One editingItem state is shared by the result
 * handler and the grid content. proDialogState ties the rest together: the "GET" row's click
 * callback holds it, and so do the dialog's confirm and dismiss callbacks.
 */
package app.launcher;

import app.ui.compose.a6_2;
import app.ui.compose.g5_2;
import app.ui.compose.k2_2;
import app.ui.compose.p1_2;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.edge.EdgeViewModel;
import app.quicksettings2.MainContent;
import app.state.GridItemsContent;
import app.ui2.BooleanToggleAction;
import app.ui2.ItemMoveSuspend;

import b5.o0_2;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import d1.a1_2;
import d1.g1_2;
import d1.n1_2;
import d1.w0;

import g0.s0_2;
import g0.x0;
import g0.y0;

import java.util.List;

import o2.v0;

import y2.r0_2;

public final class SelectedItemsScreen implements tb.f_2 {
    /**
     * Handed to both MainContent and SelectedItemsHeader, so the two work on the same scaffold
     * state instance.
     */
    public final l0.d0_2 scaffoldState;
    public final EdgeViewModel cart;
    /**
     * cartState.g() is read on every full pass as the first argument of g5_2.a, and the state
     * object itself also goes to MainContent and SelectedItemsHeader.
     */
    public final g1_2 cartState;
    public final List itemList;
    public final fc.x_2 scope;
    public final l5.z_2 navigator;
    public final a1_2 hintState;
    /**
     * Read near the end of d to decide whether the dialog is composed; it is also captured by the
     * header, the GET row's click callback and both dialog callbacks.
     */
    public final a1_2 proDialogState;

    /**
     * Keeps each argument as given; itemList is passed on to MainContent without being copied
     * here.
     */
    public SelectedItemsScreen(l0.e_2 scaffoldState, EdgeViewModel cart, g1_2 cartState, List itemList, fc.x_2 scope, l5.z_2 navigator, a1_2 hintState, a1_2 proDialogState) {
        this.scaffoldState = scaffoldState;
        this.cart = cart;
        this.cartState = cartState;
        this.itemList = itemList;
        this.scope = scope;
        this.navigator = navigator;
        this.hintState = hintState;
        this.proDialogState = proDialogState;
    }

    /**
     * Boxes value and stores it in the given state through setValue.
     */
    public static final void setState(a1_2 state, boolean value) {
        state.setValue(value);
    }

    @Override
    public final Object d(Object paddingArg, Object composerArg, Object changedArg) {
        s0_2 paddingValues = (s0_2) paddingArg;
        d1.p_2 composer = (d1.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ub.j.g(paddingValues, "paddingValues");
        // The whole body is skipped only when the adjusted changed bits, masked with 0x13, equal
        // 18 and composer.B() is true. If bits masked by 6 are unset, padding is checked and 4 is
        // added when g(paddingValues) is true, else 2. Example: changed = 16 with g false gives
        // 18, 18 & 0x13 = 18, so it may skip; with g true it gives 20, 20 & 0x13 = 16, so the
        // screen is composed.
        if ((((changed & 6) == 0 ? changed | (composer.g(paddingValues) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            // The same 4 is reused by the column arrangement, the grid modifier and two of the GET
            // row's modifier calls.
            float spacing = 4;
            g0.g columnArrangement = g0.l_2.g(spacing);
            p1.r_2 columnModifier = q1_2.V(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c,
                    paddingValues), 20, 0.0F, 2), q1_2.P(composer));
            p1.h_2 startAlignment = p1.c_2.x;
            g0.w_2 columnPolicy = g0.u_2.a(columnArrangement, startAlignment, composer, 6);
            int columnHash = composer.P;
            n1_2 columnLocals = composer.m();
            p1.r_2 columnMaterialized = p1.a_2.c(composer, columnModifier);
            n2.y_2 nodeFactory = n2.h_2.b;
            // Every layout node here follows this sequence: open with a0, call l(nodeFactory) when
            // composer.O is true or k0 otherwise, then write the measure policy, the locals, the
            // hash when needed and the materialized modifier, in that order; a later
            // composer.p(true) is paired with it.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            n2.g setMeasurePolicy = n2.h_2.e;
            d1.c_2.x(composer, columnPolicy, setMeasurePolicy);
            n2.g setLocals = n2.h_2.d;
            d1.c_2.x(composer, columnLocals, setLocals);
            n2.g setHash = n2.h_2.f;
            // The hash write runs only when composer.O is true or the value read back differs from
            // columnHash, so an unchanged node skips it.
            if (composer.O || !ub.j.b(composer.L(), columnHash)) {
                v0.o(columnHash, composer, columnHash, setHash);
            }
            n2.g setModifier = n2.h_2.c;
            d1.c_2.x(composer, columnMaterialized, setModifier);
            g1_2 cartState = this.cartState;
            l0.d0_2 scaffoldState = this.scaffoldState;
            // l1.i_2.d wraps the MainContent under a fixed key; itemList, scope, scaffold and cart
            // state are all passed straight through, with 4 as the last argument.
            g5_2.a(cartState.g(), null, 0L, 0L, null, null, l1.i_2.d(-142273624, new MainContent(itemList, this.scope, scaffoldState, cartState, 4), composer), composer,
                    1572864);
            p1.o_2 modifier = p1.o_2.l;
            p1.r_2 headerModifier = g0.x_2.a(modifier);
            EdgeViewModel cart = this.cart;
            a1_2 proDialogState = this.proDialogState;
            // SelectedItemsHeader gets the scaffold, cart, navigator, cart state, hint state and
            // dialog state, so header actions can reach every piece of screen state;
            // headerModifier is g0.x_2.a applied to the plain modifier.
            q9.b_2.j(0.0F, 100663296, 16124, null, null, null, composer, null, null, null, scaffoldState,
                    l1.i_2.d(1918345681, new SelectedItemsHeader(scaffoldState, cart, navigator, cartState, hintState, proDialogState), composer), null, headerModifier, false);
            k2_2.d(null, 0.0F, k2_2.k(composer).I, composer, 0, 3);
            g0.w_2 titlePolicy = g0.u_2.a(g0.l_2.c, startAlignment, composer, 48);
            int titleHash = composer.P;
            n1_2 titleLocals = composer.m();
            p1.r_2 titleMaterialized = p1.a_2.c(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            d1.c_2.x(composer, titlePolicy, setMeasurePolicy);
            d1.c_2.x(composer, titleLocals, setLocals);
            if (composer.O || !ub.j.b(composer.L(), titleHash)) {
                v0.o(titleHash, composer, titleHash, setHash);
            }
            d1.c_2.x(composer, titleMaterialized, setModifier);
            // The title text takes its size from the o(composer).h style and its color from
            // k(composer).a, merged through r0_2.a.
            a6_2.b(q1_2.S(R.string.selected_items, composer), modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    r0_2.a(k2_2.o(composer).h, k2_2.k(composer).a, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 48, 0, 65532);
            p1.i_2 centerVertically = p1.c_2.v;
            y0 hintRowPolicy = x0.a(g0.l_2.a, centerVertically, composer, 48);
            int hintRowHash = composer.P;
            n1_2 hintRowLocals = composer.m();
            p1.r_2 hintRowMaterialized = p1.a_2.c(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            d1.c_2.x(composer, hintRowPolicy, setMeasurePolicy);
            d1.c_2.x(composer, hintRowLocals, setLocals);
            if (composer.O || !ub.j.b(composer.L(), hintRowHash)) {
                v0.o(hintRowHash, composer, hintRowHash, setHash);
            }
            d1.c_2.x(composer, hintRowMaterialized, setModifier);
            a2.b_2 questionIcon = b5_2.O(R.drawable.ic_fluent_question_circle_24_filled, composer, 0);
            long iconTint = k2_2.k(composer).E;
            o0.d_2 circleShape = o0.e_2.a;
            p1.r_2 iconModifier = android.support.v4.media.session.a_2.k(modifier, circleShape);
            float smallPadding = 8;
            // The question icon is clipped to the circle shape, given 8 of padding through a_2.n
            // and sized 24 through c_2.k, tinted with k(composer).E.
            p1_2.a(questionIcon, null,
                    androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.n(iconModifier, 0.0F, 0.0F,
                    smallPadding, 0.0F, 11), 24), iconTint, composer, 48, 0);
            String hint = q1_2.S(R.string.tap_to_remove_long_press_to_edit, composer);
            composer.W(2038991505);
            // In night mode limitHint is "", so the joined text still ends with the separating
            // space, as in hint + " "; otherwise the hint and limit strings are joined by one
            // space.
            String limitHint = cart.isNightMode() ? "" : q1_2.S(R.string.you_can_add_up_to_9_items, composer);
            composer.p(false);
            a6_2.b(hint + " " + limitHint, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, k2_2.o(composer).k, composer, 48, 0, 65532);
            // The first p(true) pairs with the hint row's node, the second with the title column's
            // node.
            composer.p(true);
            composer.p(true);
            // This one grid state goes both to cc.j.B for the reorder state and to the grid call,
            // so both act on the same instance.
            j0.z_2 gridState = j0.b0_2.a(composer);
            composer.W(-1331211366);
            boolean cartChanged = composer.i(cart);
            Object moveValue = composer.L();
            w0 empty = d1.l_2.a;
            // onMove is rebuilt only when composer.i(cart) reports a change or the slot still
            // holds the empty marker d1.l_2.a; otherwise the earlier ItemMoveSuspend is reused,
            // keeping the input to cc.j.B stable.
            if (cartChanged || moveValue == empty) {
                moveValue = new ItemMoveSuspend(cart, null, 2);
                composer.h0(moveValue);
            }
            tb.g onMove = (tb.g) moveValue;
            composer.p(false);
            ld.x_2 reorderState = cc.j.B(gridState, onMove, composer);
            composer.W(-1331205129);
            Object editingValue = composer.L();
            // The editing-item state has no key check: it is created once with null and kept
            // across cart changes, and HomeStateUpdater and GridItemsContent both receive this
            // same instance.
            if (editingValue == empty) {
                editingValue = d1.c_2.t(null);
                composer.h0(editingValue);
            }
            a1_2 editingItem = (a1_2) editingValue;
            composer.p(false);
            o0_2 contract = new o0_2(1);
            composer.W(-1331199694);
            boolean cartChangedForResult = composer.i(cart);
            Object resultValue = composer.L();
            if (cartChangedForResult || resultValue == empty) {
                resultValue = new HomeStateUpdater(editingItem, cart);
                composer.h0(resultValue);
            }
            tb.c_2 onResult = (tb.c_2) resultValue;
            composer.p(false);
            // The launcher pairs contract o0_2(1) with onResult; since the launcher is one of the
            // grid content's keys, a new launcher also causes GridItemsContent to be rebuilt.
            d.h_2 launcher = o0_2.w(contract, onResult, composer);
            float gridSpacing = 12;
            p1.h_2 centerHorizontally = p1.c_2.y;
            g0.g horizontalArrangement = g0.l_2.h(gridSpacing, centerHorizontally);
            g0.g verticalArrangement = g0.l_2.i(gridSpacing, centerVertically);
            j0.b_2 columns = new j0.b_2(5);
            p1.r_2 gridBase = androidx.compose.foundation.layout.c_2.c(g0.x_2.a(new HorizontalAlignElement(centerHorizontally)), 1.0F);
            long gridBackground = k2_2.k(composer).p;
            f8.b0_2 rectangleShape = w1.b0_2.a;
            p1.r_2 gridModifier = androidx.compose.foundation.layout.a_2.j(q9.b_2.U(composer,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(gridBase, gridBackground, rectangleShape), spacing)), 16);
            composer.W(-1331175727);
            // The non-short-circuit | makes all three checks run on every pass, even when an
            // earlier one is already true.
            boolean gridKeysChanged = composer.i(cart) | composer.g(reorderState) | composer.i(launcher);
            Object gridContentValue = composer.L();
            if (gridKeysChanged || gridContentValue == empty) {
                gridContentValue = new GridItemsContent(cart, reorderState, launcher, editingItem, 1);
                composer.h0(gridContentValue);
            }
            tb.c_2 gridContent = (tb.c_2) gridContentValue;
            composer.p(false);
            // The grid gets the five-column spec, the 12-spaced arrangements, the shared grid
            // state and the cached gridContent, which builds the items from cart, reorder state,
            // launcher and editingItem.
            wb.a_2.e(columns, gridModifier, gridState, null, verticalArrangement, horizontalArrangement, null, false, null, gridContent, composer, 1769472, 0, 920);
            composer.W(-1331082218);
            // The W group with its closing p(false) wraps the conditional row, so the call
            // sequence closes the same way whether or not the row is shown.
            if (!cart.isNightMode()) {
                // "GET" button with the pro label, opening the pro dialog
                g0.g proRowArrangement = g0.l_2.g(0);
                p1.h_2 endAlignment = p1.c_2.z;
                p1.r_2 proBase = android.support.v4.media.session.a_2.k(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.j(new HorizontalAlignElement(endAlignment),
                        spacing), 0.0F, 0.0F, 0.0F, smallPadding, 7), circleShape);
                composer.W(-1331073561);
                Object openDialogValue = composer.L();
                // The opener has no key check, so one BooleanToggleAction holding proDialogState
                // is kept once created.
                if (openDialogValue == empty) {
                    openDialogValue = new BooleanToggleAction(proDialogState, 15);
                    composer.h0(openDialogValue);
                }
                tb.a_2 openDialog = (tb.a_2) openDialogValue;
                composer.p(false);
                // The click is attached with openDialog, then a background of k(composer).H, and
                // below a 1-wide border of color B with the circle shape.
                p1.r_2 proClickable = androidx.compose.foundation.a_2.a(androidx.compose.foundation.a_2.f(proBase, false, null, openDialog,
                        7), k2_2.k(composer).H, rectangleShape);
                long borderColor = k2_2.k(composer).B;
                w1.h0_2 borderBrush = new w1.h0_2(borderColor);
                p1.r_2 proModifier = androidx.compose.foundation.layout.a_2.k(proClickable.d(new BorderModifierNodeElement(1, borderBrush, circleShape)),
                        6, spacing);
                y0 proRowPolicy = x0.a(proRowArrangement, centerVertically, composer, 54);
                int proRowHash = composer.P;
                n1_2 proRowLocals = composer.m();
                p1.r_2 proRowMaterialized = p1.a_2.c(composer, proModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                d1.c_2.x(composer, proRowPolicy, setMeasurePolicy);
                d1.c_2.x(composer, proRowLocals, setLocals);
                if (composer.O || !ub.j.b(composer.L(), proRowHash)) {
                    v0.o(proRowHash, composer, proRowHash, setHash);
                }
                d1.c_2.x(composer, proRowMaterialized, setModifier);
                r0_2 getStyle = r0_2.a(k2_2.o(composer).i, k2_2.k(composer).s, 0L, c3.l_2.q, null, 0L, 0L, null, null, 16777210);
                a6_2.b("GET", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, getStyle, composer, 6, 0, 65534);
                b5_2.b(b5_2.O(R.drawable.pro_label, composer, 0), null, modifier, null, null, 0.0F, null, composer, 432, 120);
                composer.p(true);
            }
            composer.p(false);
            composer.W(-1331052793);
            // Read on each pass; the dialog is composed only while it holds true.
            if ((Boolean) proDialogState.getValue()) {
                composer.W(-1331051205);
                boolean cartChangedForDialog = composer.i(cart);
                Object confirmValue = composer.L();
                // Confirm is rebuilt when cart changes, since ToggleAction2 captures cart; the
                // dismiss callback below captures only proDialogState and has no key check.
                if (cartChangedForDialog || confirmValue == empty) {
                    confirmValue = new ToggleAction2(cart, proDialogState, 0);
                    composer.h0(confirmValue);
                }
                tb.a_2 onConfirm = (tb.a_2) confirmValue;
                // v0.j receives the dismiss slot's group key, and its result is compared with the
                // empty marker like the other slot reads.
                Object dismissValue = v0.j(composer, false, -1331048216);
                if (dismissValue == empty) {
                    dismissValue = new BooleanToggleAction(proDialogState, 16);
                    composer.h0(dismissValue);
                }
                tb.a_2 onDismiss = (tb.a_2) dismissValue;
                composer.p(false);
                q1_2.g(onConfirm, onDismiss, null, composer, 48);
            }
            composer.p(false);
            // Pairs with the outer column's node.
            composer.p(true);
        }
        // Both branches return gb.a0_2.a.
        return gb.a0_2.a;
    }
}
