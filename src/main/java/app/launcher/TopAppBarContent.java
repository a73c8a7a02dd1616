/*
 * Supplies top app bar content in one of three forms, picked by the variant fixed at construction.
 * Variant 0 passes a ViewModelAction(cart, 0) click with LargeTopBarIcon.content to k2_2.e.
 * Variant 1 first adds, only in night mode, a k2_2.e call with an f6.e_2(9) click, then one with
 * ViewModelAction(cart, 3). Any other value passes ViewModelAction(cart, 14) with
 * TopBarIcon.content. Callbacks that capture cart are cached in composer slots and rebuilt when
 * composer.i(cart) reports a change.
 */
package app.launcher;

import app.ui.compose.k2_2;

import app.edge.EdgeViewModel;

import d1.w0;

import g0.z0_2;

public final class TopAppBarContent implements tb.f_2 {
    /**
     * Picks the branch in d; any value other than 0 or 1 takes the default branch.
     */
    public final int $saveableStateHolder$delegate;
    public final EdgeViewModel cart;

    public TopAppBarContent(EdgeViewModel cart, int variant) {
        this.$saveableStateHolder$delegate = variant;
        this.cart = cart;
    }

    @Override
    public final Object d(Object receiverArg, Object composerArg, Object changedArg) {
        switch (this.$saveableStateHolder$delegate) {
            case 0:
                {
                    z0_2 receiver = (z0_2) receiverArg;
                    d1.p_2 composer = (d1.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ub.j.g(receiver, "$this$LargeTopAppBar");
                    // Skips only when (changed & 0x11) equals 16 and composer.B() is true: changed
                    // = 16 gives 16 and may skip, while 17 gives 17 and 0 gives 0, so both of
                    // those compose.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        composer.W(1379832859);
                        EdgeViewModel cart = this.cart;
                        boolean cartChanged = composer.i(cart);
                        Object clickValue = composer.L();
                        // onClick is rebuilt when composer.i(cart) reports a change or the slot
                        // holds d1.l_2.a; otherwise the earlier ViewModelAction is reused.
                        if (cartChanged || clickValue == d1.l_2.a) {
                            clickValue = new ViewModelAction(cart, 0);
                            composer.h0(clickValue);
                        }
                        tb.a_2 onClick = (tb.a_2) clickValue;
                        composer.p(false);
                        k2_2.e(onClick, null, false, null, LargeTopBarIcon.content, composer, 196608);
                    }
                    return gb.a0_2.a;
                }
            case 1:
                {
                    z0_2 receiver = (z0_2) receiverArg;
                    d1.p_2 composer = (d1.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ub.j.g(receiver, "$this$LargeTopAppBar");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        composer.W(-1545930628);
                        EdgeViewModel cart = this.cart;
                        boolean nightMode = cart.isNightMode();
                        w0 empty = d1.l_2.a;
                        // The extra button exists only in night mode; the closing p(false) after
                        // this block runs in both cases, so the outer group always ends.
                        if (nightMode) {
                            composer.W(-1545928992);
                            Object extraValue = composer.L();
                            // f6.e_2(9) takes nothing from this class and has no key check, so one
                            // instance is kept once created.
                            if (extraValue == empty) {
                                extraValue = new f6.e_2(9);
                                composer.h0(extraValue);
                            }
                            tb.a_2 onExtraClick = (tb.a_2) extraValue;
                            composer.p(false);
                            k2_2.e(onExtraClick, null, false, null, LargeTopBarActions.extraIcon, composer, 196614);
                        }
                        composer.p(false);
                        composer.W(-1545920864);
                        boolean cartChanged = composer.i(cart);
                        Object clickValue = composer.L();
                        // The second button's callback is keyed on cart, as in the other branches.
                        if (cartChanged || clickValue == empty) {
                            clickValue = new ViewModelAction(cart, 3);
                            composer.h0(clickValue);
                        }
                        tb.a_2 onClick = (tb.a_2) clickValue;
                        composer.p(false);
                        k2_2.e(onClick, null, false, null, LargeTopBarActions.actionIcon, composer, 196608);
                    }
                    return gb.a0_2.a;
                }
            default:
                {
                    z0_2 receiver = (z0_2) receiverArg;
                    d1.p_2 composer = (d1.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Same shape as case 0, but the receiver is checked under the name
                    // $this$TopAppBar and the click uses ViewModelAction variant 14.
                    ub.j.g(receiver, "$this$TopAppBar");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        composer.W(-1555445038);
                        EdgeViewModel cart = this.cart;
                        boolean cartChanged = composer.i(cart);
                        Object clickValue = composer.L();
                        if (cartChanged || clickValue == d1.l_2.a) {
                            clickValue = new ViewModelAction(cart, 14);
                            composer.h0(clickValue);
                        }
                        tb.a_2 onClick = (tb.a_2) clickValue;
                        composer.p(false);
                        k2_2.e(onClick, null, false, null, TopBarIcon.content, composer, 196608);
                    }
                    return gb.a0_2.a;
                }
        }
    }
}
