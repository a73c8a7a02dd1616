/*
 * Builds the ring-mode card that RingModeContent kind 0 places in its k2_2.b call. It is a padded
 * column holding a title, a subtitle and three clickable rows. Each row pairs the checked value of
 * the ring, vibrate or silent state with its label. A final row of two entries follows. Each row's
 * click goes to a BooleanToggleAction, and each checked value's callback goes to a ValueSetter;
 * both are bound only to that row's state. The last entry runs a RingModeToggleAction that folds
 * all three states into one int for onToggle, while onDismiss goes unchanged to the first entry.
 */
package app.quicksettings2;

import app.ui.compose.a6_2;
import app.ui.compose.j6_2;
import app.ui.compose.k2_2;
import app.ui.compose.k6_2;
import app.ui.compose.t0_2;

import app.ui2.BooleanToggleAction;
import app.ui2.ValueSetter;

import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import d1.a1_2;
import d1.n1_2;
import d1.r2;
import d1.w0;

import g0.x0;
import g0.y0;

import o2.v0;

public final class RingModeCard implements tb.f_2 {
    public final a1_2 ringState;
    public final a1_2 vibrateState;
    public final a1_2 silentState;
    public final tb.a_2 onDismiss;
    public final tb.c_2 onToggle;

    public RingModeCard(a1_2 ringState,
                        a1_2 vibrateState,
                        a1_2 silentState, tb.a_2 onDismiss, tb.c_2 onToggle) {
        this.ringState = ringState;
        this.vibrateState = vibrateState;
        this.silentState = silentState;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        d1.p_2 composer = (d1.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        if ((changed & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            // paddedModifier is built from p1.o_2.l and 16, then chained through p1.a_2.c before
            // it reaches the outer column.
            p1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(p1.o_2.l, 16.0f);
            g0.w_2 columnPolicy = g0.u_2.a(g0.l_2.c, p1.c_2.x, composer, 0);
            // compositeHash is captured from composer.P before the node opens, because the check
            // further down compares the slot value against this earlier value.
            int compositeHash = composer.P;
            n1_2 slotTable = composer.m();
            p1.r_2 chainedModifier = p1.a_2.c(composer, paddedModifier);
            n2.y_2 uiNodeFactory = n2.h_2.b;
            // This node-opening sequence repeats for every row below. a0() starts it, composer.O
            // chooses between l(uiNodeFactory) and k0(), and then the measure policy, the m() slot
            // table and the chained modifier are written through the n2.h_2 setters e, d and c.
            // There are five a0() calls in all, each matched by one of the five p(true) calls, so
            // the counts must stay balanced when a row is added or removed.
            composer.a0();
            if (composer.O) {
                composer.l(uiNodeFactory);
            } else {
                composer.k0();
            }
            d1.c_2.x(composer, columnPolicy, n2.h_2.e);
            d1.c_2.x(composer, slotTable, n2.h_2.d);
            n2.g uiNodeSetter = n2.h_2.f;
            // v0.o runs when composer.O is set, or when ub.j.b returns false for the current slot
            // value and compositeHash.
            if (composer.O || !ub.j.b(composer.L(), Integer.valueOf(compositeHash))) {
                v0.o(compositeHash, composer, compositeHash, uiNodeSetter);
            }
            n2.g uiNodeSetter2 = n2.h_2.c;
            d1.c_2.x(composer, chainedModifier, uiNodeSetter2);
            String title = q1_2.S(R.string.ring_modes, composer);
            r2 typographyKey = k6_2.a;
            // The title style takes the f entry of the k6_2.a value read from the composer and
            // passes it to y2.r0_2.a with the a entry of the t0_2.a value.
            y2.r0_2 titleBaseStyle = ((j6_2) composer.k(typographyKey)).f;
            r2 colorSchemeKey = t0_2.a;
            y2.r0_2 titleStyle = y2.r0_2.a(titleBaseStyle, ((a1.r0_2) composer.k(colorSchemeKey)).a, 0L, null, null, 0L, 0L, null, null, 16777214);
            a6_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(p1.o_2.l, (float) 4));
            // The subtitle is built the same way, but from the k entry of the typography value and
            // the s entry of the color-scheme value.
            a6_2.b(q1_2.S(R.string.select_modes_to_toggle_when_using_ring_mode, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, y2.r0_2.a(((j6_2) composer.k(typographyKey)).k, ((a1.r0_2) composer.k(colorSchemeKey)).s, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
            g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(p1.o_2.l, 16.0f));
            // verticalAlignment and startArrangement are shared by all three toggle rows, so
            // changing either one changes every row alike.
            p1.i_2 verticalAlignment = p1.c_2.v;
            p1.r_2 ringRowModifier = androidx.compose.foundation.layout.c_2.c(p1.o_2.l, 1.0f);
            // Each cached object sits inside its own W(key) … p(false) pair, seven pairs in all. A
            // new BooleanToggleAction bound to this row's state is created and stored with h0 only
            // when composer.L() returns the d1.l_2.a marker. Otherwise the object already in the
            // slot is reused.
            composer.W(-827071924);
            Object ringClick = composer.L();
            a1_2 snapshotHolder = this.ringState;
            w0 emptySlot = d1.l_2.a;
            if (ringClick == emptySlot) {
                ringClick = new BooleanToggleAction(snapshotHolder, 10);
                composer.h0(ringClick);
            }
            tb.a_2 contentLambda = (tb.a_2) ringClick;
            composer.p(false);
            // The full-width row modifier from c_2.c(…, 1.0f) receives the cached click handler
            // through foundation a_2.f.
            p1.r_2 ringClickable = androidx.compose.foundation.a_2.f(ringRowModifier, false, null, contentLambda, 7);
            g0.b_2 startArrangement = g0.l_2.a;
            y0 rowMeasurePolicy = x0.a(startArrangement, verticalAlignment, composer, 48);
            int compositeHash1 = composer.P;
            n1_2 slotTable2 = composer.m();
            p1.r_2 chainedModifier2 = p1.a_2.c(composer, ringClickable);
            composer.a0();
            if (composer.O) {
                composer.l(uiNodeFactory);
            } else {
                composer.k0();
            }
            d1.c_2.x(composer, rowMeasurePolicy, n2.h_2.e);
            d1.c_2.x(composer, slotTable2, n2.h_2.d);
            if (composer.O || !ub.j.b(composer.L(), Integer.valueOf(compositeHash1))) {
                v0.o(compositeHash1, composer, compositeHash1, uiNodeSetter);
            }
            d1.c_2.x(composer, chainedModifier2, uiNodeSetter2);
            // The checked value is read from the state on every pass, but the ValueSetter handed
            // with it to a1.p0_2.a is the one cached in its slot, bound to the same state as the
            // row's click handler.
            boolean ringChecked = (Boolean) snapshotHolder.getValue();
            composer.W(-976008011);
            Object ringSetter = composer.L();
            if (ringSetter == emptySlot) {
                ringSetter = new ValueSetter(snapshotHolder, 9);
                composer.h0(ringSetter);
            }
            tb.c_2 function1 = (tb.c_2) ringSetter;
            composer.p(false);
            a1.p0_2.a(ringChecked, function1, null, false, null, composer, 48, 60);
            a6_2.b(q1_2.S(R.string.ring, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // This closes the ring row. The vibrate and silent rows below repeat the same steps
            // with their own state, W keys and constructor arguments.
            composer.p(true);
            p1.r_2 vibrateRowModifier = androidx.compose.foundation.layout.c_2.c(p1.o_2.l, 1.0f);
            composer.W(-827059982);
            Object vibrateClick = composer.L();
            a1_2 snapshotHolder2 = this.vibrateState;
            if (vibrateClick == emptySlot) {
                vibrateClick = new BooleanToggleAction(snapshotHolder2, 11);
                composer.h0(vibrateClick);
            }
            tb.a_2 contentLambda2 = (tb.a_2) vibrateClick;
            composer.p(false);
            p1.r_2 vibrateClickable = androidx.compose.foundation.a_2.f(vibrateRowModifier, false, null, contentLambda2, 7);
            y0 rowMeasurePolicy2 = x0.a(startArrangement, verticalAlignment, composer, 48);
            int compositeHash2 = composer.P;
            n1_2 slotTable3 = composer.m();
            p1.r_2 chainedModifier3 = p1.a_2.c(composer, vibrateClickable);
            composer.a0();
            if (composer.O) {
                composer.l(uiNodeFactory);
            } else {
                composer.k0();
            }
            d1.c_2.x(composer, rowMeasurePolicy2, n2.h_2.e);
            d1.c_2.x(composer, slotTable3, n2.h_2.d);
            if (composer.O || !ub.j.b(composer.L(), Integer.valueOf(compositeHash2))) {
                v0.o(compositeHash2, composer, compositeHash2, uiNodeSetter);
            }
            d1.c_2.x(composer, chainedModifier3, uiNodeSetter2);
            boolean vibrateChecked = (Boolean) snapshotHolder2.getValue();
            composer.W(-975995784);
            Object vibrateSetter = composer.L();
            if (vibrateSetter == emptySlot) {
                vibrateSetter = new ValueSetter(snapshotHolder2, 10);
                composer.h0(vibrateSetter);
            }
            tb.c_2 function12 = (tb.c_2) vibrateSetter;
            composer.p(false);
            a1.p0_2.a(vibrateChecked, function12, null, false, null, composer, 48, 60);
            a6_2.b(q1_2.S(R.string.vibrate, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.p(true);
            p1.r_2 silentRowModifier = androidx.compose.foundation.layout.c_2.c(p1.o_2.l, 1.0f);
            composer.W(-827047600);
            Object silentClick = composer.L();
            a1_2 snapshotHolder3 = this.silentState;
            if (silentClick == emptySlot) {
                silentClick = new BooleanToggleAction(snapshotHolder3, 12);
                composer.h0(silentClick);
            }
            tb.a_2 contentLambda3 = (tb.a_2) silentClick;
            composer.p(false);
            p1.r_2 silentClickable = androidx.compose.foundation.a_2.f(silentRowModifier, false, null, contentLambda3, 7);
            y0 rowMeasurePolicy3 = x0.a(startArrangement, verticalAlignment, composer, 48);
            int compositeHash3 = composer.P;
            n1_2 slotTable4 = composer.m();
            p1.r_2 chainedModifier4 = p1.a_2.c(composer, silentClickable);
            composer.a0();
            if (composer.O) {
                composer.l(uiNodeFactory);
            } else {
                composer.k0();
            }
            d1.c_2.x(composer, rowMeasurePolicy3, n2.h_2.e);
            d1.c_2.x(composer, slotTable4, n2.h_2.d);
            if (composer.O || !ub.j.b(composer.L(), Integer.valueOf(compositeHash3))) {
                v0.o(compositeHash3, composer, compositeHash3, uiNodeSetter);
            }
            d1.c_2.x(composer, chainedModifier4, uiNodeSetter2);
            boolean silentChecked = (Boolean) snapshotHolder3.getValue();
            composer.W(-975983497);
            Object silentSetter = composer.L();
            if (silentSetter == emptySlot) {
                silentSetter = new ValueSetter(snapshotHolder3, 11);
                composer.h0(silentSetter);
            }
            tb.c_2 function13 = (tb.c_2) silentSetter;
            composer.p(false);
            a1.p0_2.a(silentChecked, function13, null, false, null, composer, 48, 60);
            a6_2.b(q1_2.S(R.string.silent, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.p(true);
            g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(p1.o_2.l, (float) 16));
            // In the last row, entries are spaced by g0.l_2.h(8, p1.c_2.z) across the full width:
            // k2_2.g receives onDismiss with SheetLambdas.lambda, then k2_2.a receives the cached
            // RingModeToggleAction with SheetLambdas.secondLambda.
            g0.g spacedArrangement2 = g0.l_2.h(8, p1.c_2.z);
            p1.r_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.c(p1.o_2.l, 1.0f);
            y0 rowMeasurePolicy4 = x0.a(spacedArrangement2, p1.c_2.u, composer, 6);
            int compositeHash4 = composer.P;
            n1_2 slotTable5 = composer.m();
            p1.r_2 chainedModifier5 = p1.a_2.c(composer, buttonRowModifier);
            composer.a0();
            if (composer.O) {
                composer.l(uiNodeFactory);
            } else {
                composer.k0();
            }
            d1.c_2.x(composer, rowMeasurePolicy4, n2.h_2.e);
            d1.c_2.x(composer, slotTable5, n2.h_2.d);
            if (composer.O || !ub.j.b(composer.L(), Integer.valueOf(compositeHash4))) {
                v0.o(compositeHash4, composer, compositeHash4, uiNodeSetter);
            }
            d1.c_2.x(composer, chainedModifier5, uiNodeSetter2);
            l1.c_2 composableLambda = SheetLambdas.lambda;
            // onDismiss is passed straight from the field, with no slot caching.
            k2_2.g(this.onDismiss, null, false, null, null, null, composableLambda, composer, 805306368, 510);
            composer.W(-975970500);
            tb.c_2 function14 = this.onToggle;
            // The toggle action captures onToggle, so it is rebuilt when composer.g(onToggle)
            // returns true as well as when the slot holds the marker. The three states are not
            // checked here.
            boolean toggleChanged = composer.g(function14);
            Object toggleSlot = composer.L();
            if (toggleChanged || toggleSlot == emptySlot) {
                // The states are passed silent, vibrate, ring, so RingModeToggleAction sets bit 1
                // for silent, 2 for vibrate and 4 for ring; with ring and silent checked and
                // vibrate not, onToggle receives 1 | 4 = 5.
                RingModeToggleAction ringModeToggleAction = new RingModeToggleAction(function14, snapshotHolder3, snapshotHolder2, snapshotHolder, 0);
                composer.h0(ringModeToggleAction);
                toggleSlot = ringModeToggleAction;
            }
            tb.a_2 contentLambda4 = (tb.a_2) toggleSlot;
            composer.p(false);
            k2_2.a(contentLambda4, null, false, null, null, null, null, SheetLambdas.secondLambda, composer, 805306368, 510);
            // The first p(true) closes the entry row and the second closes the outer column, in
            // the reverse order of their a0() calls.
            composer.p(true);
            composer.p(true);
        }
        return gb.a0_2.a;
    }
}
