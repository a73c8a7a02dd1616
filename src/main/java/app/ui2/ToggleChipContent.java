/*
 * A composable body that lays out a draggable chip. The outer full-size node is measured by
 * OffsetMeasurer and takes pointer input through ToggleChipContentHandler. Inside it sit a rounded
 * track with a small indicator dot, a clipped container sized by widthState holding a box sized by
 * labelWidthState, a tinted icon, and a thumb bar. The thumb's offset comes from heightState and
 * thicknessState, clamped to the track width, and its vertical drag feeds onValueChange through
 * ToggleChipContentDrag. Each derived callback is kept in the composer's slots and rebuilt only
 * when its inputs report a change.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.google.android.gms.internal.measurement.b5_2;

import d1.q2_2;
import d1.r2;

public final class ToggleChipContent implements tb.e_2 {
    public final p1.r_2 modifier;
    public final k3.c_2 density;
    public final d1.f1_2 valueState;
    public final tb.c_2 onValueChange;
    public final d1.f1_2 offsetState;
    /**
     * Used both as the width of the clipped container and as the upper bound of the thumb offset.
     */
    public final d1.a1_2 widthState;
    public final d1.f1_2 anchorState;
    public final d1.a1_2 thresholdState;
    /**
     * The value -1 selects a painter built from iconStyle; any other value is passed to b5_2.O as
     * an id.
     */
    public final int iconResId;
    public final y.a_2 iconStyle;
    public final d1.a1_2 labelWidthState;
    public final d1.a1_2 selectedState;
    public final q2_2 colorState;
    public final q2_2 paddingState;
    public final d1.a1_2 heightState;
    public final q2_2 thicknessState;
    public final d1.a1_2 onClickState;

    public ToggleChipContent(p1.r_2 modifier, k3.c_2 density, d1.f1_2 valueState, tb.c_2 onValueChange, d1.f1_2 offsetState, d1.a1_2 widthState, d1.f1_2 anchorState, d1.a1_2 thresholdState, int iconResId, y.a_2 iconStyle, d1.a1_2 labelWidthState, d1.a1_2 selectedState, q2_2 colorState, q2_2 paddingState, d1.a1_2 heightState, q2_2 thicknessState, d1.a1_2 onClickState) {
        this.modifier = modifier;
        this.density = density;
        this.valueState = valueState;
        this.onValueChange = onValueChange;
        this.offsetState = offsetState;
        this.widthState = widthState;
        this.anchorState = anchorState;
        this.thresholdState = thresholdState;
        this.iconResId = iconResId;
        this.iconStyle = iconStyle;
        this.labelWidthState = labelWidthState;
        this.selectedState = selectedState;
        this.colorState = colorState;
        this.paddingState = paddingState;
        this.heightState = heightState;
        this.thicknessState = thicknessState;
        this.onClickState = onClickState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        d1.p_2 composer = (d1.p_2) obj;
        gb.a0_2 unit = gb.a0_2.a;
        // When the low two bits of the flags equal 2 and composer.B() is true, composer.R() is
        // called and nothing is emitted on this pass.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
            return unit;
        }
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
        p1.r_2 modifierChainThen = this.modifier.d(fillMaxSize);
        composer.W(-146980931);
        boolean zChanged = composer.g(this.density);
        Object objRememberedValue = composer.L();
        d1.a1_2 widthState = this.widthState;
        d1.w0 empty = d1.l_2.a;
        // OffsetMeasurer is rebuilt when density changes or the slot still holds the d1.l_2.a
        // marker. It also captures the offset, width, anchor and threshold holders, but only
        // density is checked for a rebuild.
        if (zChanged || objRememberedValue == empty) {
            objRememberedValue = new OffsetMeasurer(this.density, this.offsetState, widthState, this.anchorState, this.thresholdState);
            composer.h0(objRememberedValue);
        }
        tb.c_2 function1 = (tb.c_2) objRememberedValue;
        composer.p(false);
        p1.r_2 modifierChainD = androidx.compose.ui.layout.a_2.d(modifierChainThen, function1);
        d1.f1_2 valueState = this.valueState;
        Float fValueOf = valueState.g();
        composer.W(-146968581);
        tb.c_2 function12 = this.onValueChange;
        // The non-short-circuit | makes composer.g run for both inputs on every pass, whatever the
        // first result is.
        boolean zChanged2 = composer.g(valueState) | composer.g(function12);
        Object objRememberedValue2 = composer.L();
        d1.f1_2 offsetState = this.offsetState;
        if (zChanged2 || objRememberedValue2 == empty) {
            objRememberedValue2 = new ToggleChipContentHandler(function12, offsetState, valueState);
            composer.h0(objRememberedValue2);
        }
        composer.p(false);
        // valueState.g() is read here, during composition, and handed to h2.y_2.a together with
        // the remembered handler.
        p1.r_2 modifierChainA = h2.y_2.a(modifierChainD, fValueOf, (PointerInputEventHandler) objRememberedValue2);
        p1.j biasAlignment = p1.c_2.l;
        l2.j0_2 measurePolicyD = g0.r_2.d(biasAlignment, false);
        // The same emit sequence repeats for the three nested containers below. It reads
        // composer.P as a key and takes the current local map. It attaches the modifier through
        // p1.a_2.c, calls l with uiNodeFactory when composer.O is set or k0 otherwise, and then
        // writes the policy, map and modifier through d1.c_2.x.
        int key = composer.P;
        d1.n1_2 composeSlotTableCurrentCompositionLocalMap = composer.m();
        p1.r_2 modifierChainC = p1.a_2.c(composer, modifierChainA);
        n2.i_2.k.getClass();
        n2.y_2 uiNodeFactory = n2.h_2.b;
        composer.a0();
        if (composer.O) {
            composer.l(uiNodeFactory);
        } else {
            composer.k0();
        }
        d1.c_2.x(composer, measurePolicyD, n2.h_2.e);
        d1.c_2.x(composer, composeSlotTableCurrentCompositionLocalMap, n2.h_2.d);
        // o2.v0.o runs when composer.O is set or when the value read from the composer differs
        // from key.
        if (composer.O || !ub.j.b(composer.L(), key)) {
            o2.v0.o(key, composer, key, n2.h_2.f);
        }
        d1.c_2.x(composer, modifierChainC, n2.h_2.c);
        p1.j vertical = p1.c_2.m;
        androidx.compose.foundation.layout.b_2 rowScopeHolder = androidx.compose.foundation.layout.b_2.a;
        p1.o_2 modifierCompanion = p1.o_2.l;
        p1.r_2 modifierChainThen2 = rowScopeHolder.a(modifierCompanion, vertical);
        float zeroDp = 0;
        float height = 40;
        float cornerRadius = 24;
        // The track uses zero padding, fills the parent and gets the height value 40. Its
        // background comes from field c of the a1.r0_2 value read through providerKey, with
        // corners of radius 24.
        p1.r_2 modifierChainN = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.j(modifierChainThen2, zeroDp).d(fillMaxSize), height);
        r2 providerKey = a1.t0_2.a;
        p1.r_2 modifierChainA2 = androidx.compose.foundation.a_2.a(modifierChainN, ((a1.r0_2) composer.k(providerKey)).c, o0.e_2.a(cornerRadius));
        l2.j0_2 measurePolicyD2 = g0.r_2.d(vertical, false);
        int key2 = composer.P;
        d1.n1_2 composeSlotTableCurrentCompositionLocalMap2 = composer.m();
        p1.r_2 modifierChainC2 = p1.a_2.c(composer, modifierChainA2);
        composer.a0();
        if (composer.O) {
            composer.l(uiNodeFactory);
        } else {
            composer.k0();
        }
        d1.c_2.x(composer, measurePolicyD2, n2.h_2.e);
        d1.c_2.x(composer, composeSlotTableCurrentCompositionLocalMap2, n2.h_2.d);
        if (composer.O || !ub.j.b(composer.L(), key2)) {
            o2.v0.o(key2, composer, key2, n2.h_2.f);
        }
        d1.c_2.x(composer, modifierChainC2, n2.h_2.c);
        float indicatorSize = 4;
        // The indicator is a square of size 4 with padding 4. It uses field a of the same provider
        // value and the argument-less o0.e_2.a shape, and p(true) follows right after it.
        p1.r_2 modifierChainA3 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.j(modifierCompanion, indicatorSize), indicatorSize), ((a1.r0_2) composer.k(providerKey)).a, o0.e_2.a);
        g0.r_2.a(rowScopeHolder.a(modifierChainA3, vertical), composer, 0);
        composer.p(true);
        p1.j vertical2 = p1.c_2.s;
        // The container's width comes from widthState; 59391 and true are passed unchanged to the
        // graphics call along with the radius-24 shape.
        p1.r_2 modifierChainA4 = androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.e(rowScopeHolder.a(modifierCompanion, vertical2), ((k3.f_2) widthState.getValue()).l), height), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, o0.e_2.a(cornerRadius), true, 59391);
        long trackColor = w1.n_2.f;
        p1.r_2 modifierChainA5 = androidx.compose.foundation.a_2.a(modifierChainA4, trackColor, o0.e_2.a(cornerRadius));
        l2.j0_2 measurePolicyD3 = g0.r_2.d(biasAlignment, false);
        int key3 = composer.P;
        d1.n1_2 composeSlotTableCurrentCompositionLocalMap3 = composer.m();
        p1.r_2 modifierChainC3 = p1.a_2.c(composer, modifierChainA5);
        composer.a0();
        if (composer.O) {
            composer.l(uiNodeFactory);
        } else {
            composer.k0();
        }
        d1.c_2.x(composer, measurePolicyD3, n2.h_2.e);
        d1.c_2.x(composer, composeSlotTableCurrentCompositionLocalMap3, n2.h_2.d);
        if (composer.O || !ub.j.b(composer.L(), key3)) {
            o2.v0.o(key3, composer, key3, n2.h_2.f);
        }
        d1.c_2.x(composer, modifierChainC3, n2.h_2.c);
        // The inner box reuses height 40 and the radius-24 shape but takes its width from
        // labelWidthState.
        p1.r_2 modifierChainA6 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.e(rowScopeHolder.a(modifierCompanion, vertical2), ((k3.f_2) this.labelWidthState.getValue()).l), height), ((a1.r0_2) composer.k(providerKey)).a, o0.e_2.a(cornerRadius));
        g0.r_2.a(modifierChainA6, composer, 0);
        composer.p(true);
        int i = this.iconResId;
        a2.b_2 painter;
        // Example: an iconResId of -1 takes the first branch and builds a painter from
        // iconStyle.a; any other value goes to b5_2.O with that id.
        if (i == -1) {
            composer.W(1528882116);
            boolean zBooleanValue = (Boolean) this.selectedState.getValue();
            l1.c_2 composableLambdaB = x.f_2.a;
            y.a_2 chipStyleHolder = this.iconStyle;
            b2.f_2 textStyleSpec = chipStyleHolder.a;
            float defaultWidth = textStyleSpec.b;
            float paddingEnd = textStyleSpec.c;
            float boxHeight = textStyleSpec.d;
            float verticalSpacing = textStyleSpec.e;
            String str = textStyleSpec.a;
            long tintColor = textStyleSpec.g;
            int compositionStrategy = textStyleSpec.h;
            l1.c_2 composableLambdaImplD = l1.i_2.d(10512245, new x.a_2(zBooleanValue, chipStyleHolder), composer);
            Object consume = composer.k(o2.e1_2.h);
            k3.c_2 density = (k3.c_2) consume;
            // Both dimensions pass through density.y before packing, so the default size follows
            // the current density.
            float verticalPadding = density.y(defaultWidth);
            float textSizeSp = density.y(paddingEnd);
            // The first value goes in the high 32 bits and the second in the low 32, the same
            // float-bit packing used for the other sizes.
            long defaultSize = (((long) Float.floatToRawIntBits(verticalPadding)) << 32) | (((long) Float.floatToRawIntBits(textSizeSp)) & 4294967295L);
            long viewportSize = b2.b_2.g(boxHeight, verticalSpacing, defaultSize);
            boolean zChanged3 = composer.f(tintColor) | composer.e(compositionStrategy);
            Object objRememberedValue3 = composer.L();
            if (zChanged3 || objRememberedValue3 == empty) {
                // A tintColor of 16L gives no filter; the filter is rebuilt only when tintColor or
                // compositionStrategy changes.
                objRememberedValue3 = (tintColor == 16L ? null : new w1.i_2(compositionStrategy, tintColor));
                composer.h0(objRememberedValue3);
            }
            w1.i_2 colorFilter = (w1.i_2) objRememberedValue3;
            composer.W(-1837507429);
            Object objRememberedValue4 = composer.L();
            // The painter holder has no keys and is created once; b2.b_2.d then updates it on
            // every pass with the current size, viewport, name and filter.
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new b2.o0_2(new b2.c_2());
                composer.h0(objRememberedValue4);
            }
            b2.o0_2 textPainter = (b2.o0_2) objRememberedValue4;
            b2.b_2.d(textPainter, defaultSize, viewportSize, str, colorFilter, true);
            painter = textPainter;
            d1.n_2 composeContextHolderV = d1.c_2.v(composer);
            boolean zChanged4 = composer.d(boxHeight) | composer.d(verticalSpacing);
            Object objRememberedValue5 = composer.L();
            if (zChanged4 || objRememberedValue5 == empty) {
                d1.s_2 composition = textPainter.t;
                // A composition already stored on the painter is reused unless it is null or its
                // g() returns true; in that case a new d1.w_2 is made from the current context.
                if (composition == null || composition.g()) {
                    composition = new d1.w_2(composeContextHolderV, new b2.d0_2(textPainter.s.b));
                }
                objRememberedValue5 = composition;
                composition.d(new l1.c_2(2008312779, new b2.r0_2(composableLambdaImplD, viewportSize), true));
                composer.h0(objRememberedValue5);
            }
            d1.s_2 composition2 = (d1.s_2) objRememberedValue5;
            // Stored back on every pass so the next rebuild can find it and reuse it.
            textPainter.t = composition2;
            boolean zChanged5 = composer.i(composition2);
            Object objRememberedValue6 = composer.L();
            if (zChanged5 || objRememberedValue6 == empty) {
                objRememberedValue6 = new a0.x_2(9, composition2);
                composer.h0(objRememberedValue6);
            }
            d1.c_2.d(painter, (tb.c_2) objRememberedValue6, composer);
            // These two calls pair with the W calls made at the start of this branch and before
            // the painter holder.
            composer.p(false);
            composer.p(false);
        } else {
            composer.W(1528884225);
            painter = b5_2.O(i, composer, 0);
            composer.p(false);
        }
        long tint = ((w1.n_2) this.colorState.getValue()).a;
        // The tint is read from colorState on each pass and applied through a new filter of kind
        // 5.
        w1.i_2 colorFilter2 = new w1.i_2(5, tint);
        p1.r_2 modifierChainN2 = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, 0.0f, 0.0f, ((k3.f_2) this.paddingState.getValue()).l, 7);
        p1.r_2 modifierChainK = androidx.compose.foundation.layout.c_2.k(modifierChainN2, 32);
        p1.r_2 modifierChainThen3 = rowScopeHolder.a(modifierChainK, vertical2);
        float iconPadding = 6;
        b5_2.b(painter, null, androidx.compose.foundation.layout.a_2.j(modifierChainThen3, iconPadding), null, null, 0.0f, colorFilter2, composer, 48, 56);
        float heightValue = ((k3.f_2) this.heightState.getValue()).l;
        q2_2 thicknessState = this.thicknessState;
        // Only the thickness is halved here. Example: height 100, thickness 8 and width 60 give
        // 96, which is clamped to the range 0 to 52, so the result is 52.
        float dpOffset = heightValue - ((k3.f_2) thicknessState.getValue()).l / 2;
        k3.f_2 coerced = new k3.f_2(dpOffset);
        k3.f_2 dp = new k3.f_2(zeroDp);
        float maxOffset = ((k3.f_2) widthState.getValue()).l - ((k3.f_2) thicknessState.getValue()).l;
        k3.f_2 dpOffset2 = new k3.f_2(maxOffset);
        // The range is checked before clamping. If width is less than thickness, the maximum falls
        // below zero and an IllegalArgumentException is thrown.
        if (dp.compareTo(dpOffset2) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + dpOffset2
                    + " is less than minimum " + dp + ".");
        }
        if (coerced.compareTo(dp) < 0) {
            coerced = dp;
        } else if (coerced.compareTo(dpOffset2) > 0) {
            coerced = dpOffset2;
        }
        // The clamped value is the fourth padding argument; the thumb is as wide as thicknessState
        // and gets the height value 40.
        p1.r_2 modifierChainAh = rowScopeHolder.a(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.n(modifierCompanion, iconPadding, 0.0f, iconPadding, coerced.l, 2), ((k3.f_2) thicknessState.getValue()).l), height), vertical2);
        p1.r_2 modifierChainA7 = androidx.compose.foundation.a_2.a(modifierChainAh, trackColor, w1.b0_2.a);
        composer.W(1528910405);
        Object objRememberedValue7 = composer.L();
        d1.a1_2 snapshotHolder2 = this.onClickState;
        if (objRememberedValue7 == empty) {
            // Remembered without keys, so it is created once with onClickState and then passed
            // together with unit, a value that never changes.
            objRememberedValue7 = new a0.h_2(7, snapshotHolder2);
            composer.h0(objRememberedValue7);
        }
        composer.p(false);
        p1.r_2 modifierChainA8 = h2.y_2.a(modifierChainA7, unit, (PointerInputEventHandler) objRememberedValue7);
        composer.W(1528922505);
        boolean zChanged6 = composer.g(valueState) | composer.g(function12);
        Object objRememberedValue8 = composer.L();
        if (zChanged6 || objRememberedValue8 == empty) {
            // Like the pointer handler above, this is rebuilt when valueState or onValueChange
            // changes, so the drag callback holds the current onValueChange.
            objRememberedValue8 = new ToggleChipContentDrag(function12, valueState, offsetState, 0);
            composer.h0(objRememberedValue8);
        }
        tb.c_2 function13 = (tb.c_2) objRememberedValue8;
        composer.p(false);
        c0.r0_2 dragStateB = c0.o0_2.b(function13, composer);
        composer.W(1528932185);
        Object objRememberedValue9 = composer.L();
        if (objRememberedValue9 == empty) {
            // Two VisibilityToggle callbacks over the same onClickState, kinds 0 and 1, are each
            // created once and passed as the two three-argument functions of the vertical
            // draggable.
            objRememberedValue9 = new VisibilityToggle(snapshotHolder2, null, 0);
            composer.h0(objRememberedValue9);
        }
        tb.f_2 threeArgFunction = (tb.f_2) objRememberedValue9;
        Object objRememberedValue10 = o2.v0.j(composer, false, 1528935418);
        if (objRememberedValue10 == empty) {
            objRememberedValue10 = new VisibilityToggle(snapshotHolder2, null, 1);
            composer.h0(objRememberedValue10);
        }
        composer.p(false);
        g0.r_2.a(c0.o0_2.a(modifierChainA8, dragStateB, c0.i1_2.Vertical, false, null, false, threeArgFunction, (tb.f_2) objRememberedValue10, false, 156), composer, 0);
        // This last p(true) pairs with the first node emitted after the skip check.
        composer.p(true);
        return unit;
    }
}
