/*
 * Fills a card with a quick-settings picker: a title, a description that adds the limit hint
 * unless $unlimited is set, an extra element shown only for an empty selection, a grid of the
 * selected tiles wired to a move callback, and three button calls. The constructor only captures
 * values. invoke rebuilds the layout on each call, reusing callbacks and grid content stored in
 * composer slots until their inputs are reported changed. The buttons receive $onDone, $onDismiss,
 * and an IndexedLambda built from $onMove and the selected tiles.
 */
package app.quicksettings2;

import app.ui.compose.a6_2;
import app.ui.compose.f2_2;
import app.ui.compose.j6_2;
import app.ui.compose.k2_2;
import app.ui.compose.k6_2;
import app.ui.compose.t0_2;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import d1.a1_2;
import d1.g1_2;
import d1.n1_2;
import d1.r2;
import d1.w0;

import g0.x0;
import g0.y0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import lambdas.IndexedLambda;

import o2.v0;

import app.ui2.ItemMoveSuspend;

public final class QuickSettingsCardContent implements Function3 {
    public final a1_2 $tileStyle;
    public final g1_2 $gridState;
    public final n1.r_2 $selectedTiles;
    public final Function0 $onDismiss;
    public final Function1 $onMove;
    public final Function0 $onDone;
    public final boolean $unlimited;

    public QuickSettingsCardContent(boolean unlimited, n1.r_2 selectedTiles, Function0 onDone, g1_2 gridState, a1_2 tileStyle, Function0 onDismiss, Function1 onMove) {
        this.$unlimited = unlimited;
        this.$selectedTiles = selectedTiles;
        this.$onDone = onDone;
        this.$gridState = gridState;
        this.$tileStyle = tileStyle;
        this.$onDismiss = onDismiss;
        this.$onMove = onMove;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        g0.x_2 cardScope = (g0.x_2) obj;
        d1.p_2 composer = (d1.p_2) obj2;
        int code = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // When (code & 17) == 16 and composer.B() is true, only R() runs and nothing below is
        // emitted; code 16 leaves the choice to B(), while code 17 always draws.
        if ((code & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            // The same 16 goes to a_2.j here and to c_2.e for two of the gaps below, while the gap
            // after the title uses 4.
            float padding = 16;
            p1.o_2 modifier = p1.o_2.l;
            p1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding);

            // Column layout node
            g0.w_2 columnPolicy = g0.u_2.a(g0.l_2.c, p1.c_2.x, composer, 0);
            // cbr is read before the node is opened and compared with the slot value below; the
            // row later repeats the same setter writes, using the same setter keys in the same
            // order.
            int cbr = composer.P;
            n1_2 localMap = composer.m();
            p1.r_2 columnModifier = p1.a_2.c(composer, paddedModifier);
            n2.y_2 factory = n2.h_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            n2.g setMeasurePolicy = n2.h_2.e;
            d1.c_2.x(composer, columnPolicy, setMeasurePolicy);
            n2.g setLocalMap = n2.h_2.d;
            d1.c_2.x(composer, localMap, setLocalMap);
            n2.g setKeyHash = n2.h_2.f;
            // The key-hash setter runs when composer.O is true or the stored slot value differs
            // from cbr, and is skipped otherwise.
            if (composer.O || !Intrinsics.areEqual(composer.L(), cbr)) {
                v0.o(cbr, composer, cbr, setKeyHash);
            }
            n2.g setModifier = n2.h_2.c;
            d1.c_2.x(composer, columnModifier, setModifier);

            String title = q1_2.S(R.string.quick_settings, composer);
            r2 typographyKey = k6_2.a;
            y2.r0_2 titleStyle = ((j6_2) composer.k(typographyKey)).f;
            r2 colorSchemeKey = t0_2.a;
            a6_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    y2.r0_2.a(titleStyle, ((a1.r0_2) composer.k(colorSchemeKey)).a, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0,
                    65534);
            g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4));
            String str = q1_2.S(R.string.select_items_for_quick_access_panel, composer);
            composer.W(1521067663);
            boolean unlimited = this.$unlimited;
            // With $unlimited false, the limit hint is appended after a space; with it true, an
            // empty string is appended instead.
            String limitHint = !unlimited ? q1_2.S(R.string.you_can_select_up_to_5_quicksettings, composer) : "";
            composer.p(false);
            a6_2.b(str + " " + limitHint, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    y2.r0_2.a(((j6_2) composer.k(typographyKey)).k, ((a1.r0_2) composer.k(colorSchemeKey)).s, 0L, null, null, 0L, 0L, null, null, 16777214),
                    composer, 0, 0, 65534);
            g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, padding));

            composer.W(1521075527);
            n1.r_2 selectedTiles = this.$selectedTiles;
            // Shown while the list is empty
            if (selectedTiles.isEmpty()) {
                p1.h_2 centerAlignment = p1.c_2.y;
                f2_2.a(new HorizontalAlignElement(centerAlignment), 0L, 0.0F, 0L, 0, composer, 0, 30);
            }
            composer.p(false);

            j0.z_2 lazyGridState = j0.b0_2.a(composer);
            composer.W(1521084291);
            // ItemMoveSuspend is rebuilt only when composer.g(selectedTiles) returns true or the
            // slot holds the d1.l_2.a marker; otherwise the stored instance is reused and cast to
            // Function4 for cc.j.B.
            boolean tilesChanged = composer.g(selectedTiles);
            Object moveCallback = composer.L();
            w0 empty = d1.l_2.a;
            if (tilesChanged || moveCallback == empty) {
                moveCallback = new ItemMoveSuspend(selectedTiles, null, 1);
                composer.h0(moveCallback);
            }
            Function4 moveHandler = (Function4) moveCallback;
            composer.p(false);
            // The same lazyGridState goes both to cc.j.B and to the grid call, so the move
            // handling and the grid share one state object.
            ld.x_2 reorderState = cc.j.B(lazyGridState, moveHandler, composer);
            j0.b_2 columns = new j0.b_2(4);
            g0.g gridSpacing = g0.l_2.g(8);

            composer.W(1521095665);
            // Bitwise | rather than || makes every composer check run on each pass. $gridState and
            // $tileStyle are not checked, so new values for them reach GridContent only when one
            // of the four checked inputs changes or the slot is empty.
            boolean gridChanged = composer.g(selectedTiles) | composer.g(reorderState) | composer.h(unlimited);
            Function0 onDone = this.$onDone;
            gridChanged = gridChanged | composer.g(onDone);
            Object gridContent = composer.L();
            if (gridChanged || gridContent == empty) {
                GridContent content = new GridContent(selectedTiles, reorderState, unlimited, onDone, this.$gridState, this.$tileStyle);
                composer.h0(content);
                gridContent = content;
            }
            Function1 gridBody = (Function1) gridContent;
            composer.p(false);
            wb.a_2.e(columns, null, lazyGridState, null, gridSpacing, null, null, false, null, gridBody, composer, 196608, 0, 986);
            g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, padding));

            // Row of action buttons
            g0.g buttonSpacing = g0.l_2.g(6);
            p1.r_2 rowFill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            y0 rowPolicy = x0.a(buttonSpacing, p1.c_2.u, composer, 6);
            int rowCbr = composer.P;
            n1_2 rowLocalMap = composer.m();
            p1.r_2 rowModifier = p1.a_2.c(composer, rowFill);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            d1.c_2.x(composer, rowPolicy, setMeasurePolicy);
            d1.c_2.x(composer, rowLocalMap, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowCbr)) {
                v0.o(rowCbr, composer, rowCbr, setKeyHash);
            }
            d1.c_2.x(composer, rowModifier, setModifier);
            // The first button call takes $onDone with the leading content, and the dismiss
            // callback goes to the second call, after the weight element.
            k2_2.g(onDone, null, false, null, null, null, TopBarLambdas.leadingButtonContent, composer, 805306368, 510);
            if (!(1.0F > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill true sits between the first button and the other two.
            g0.c_2.a(composer, new LayoutWeightElement(1.0F, true));
            l1.c_2 middleContent = TopBarLambdas.middleButtonContent;
            k2_2.g(this.$onDismiss, null, false, null, null, null, middleContent, composer, 805306368, 510);

            composer.W(-1463775503);
            Function1 onMove = this.$onMove;
            // The IndexedLambda is recreated only when onMove or selectedTiles is reported changed
            // or the slot is empty, and it is then handed to k2_2.a with the confirm content.
            boolean applyChanged = composer.g(onMove) | composer.g(selectedTiles);
            Object applyCallback = composer.L();
            if (applyChanged || applyCallback == empty) {
                applyCallback = new IndexedLambda(6, onMove, selectedTiles);
                composer.h0(applyCallback);
            }
            Function0 onApply = (Function0) applyCallback;
            composer.p(false);
            k2_2.a(onApply, null, false, null, null, null, null, TopBarLambdas.confirmButtonContent, composer, 805306368, 510);
            // Each W(...) group above closes with p(false), and these two p(true) calls pair with
            // the two a0() openings, row first and then column, so any added node needs its own
            // matching pair.
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
