/*
 * Builds the snackbar drawn over the screen. A non-zero selector applies OverlayTheme with both
 * boolean arguments false and nests an instance with selector 0, which passes the shared
 * SnackbarState to OverlaySnackbar.content.
 */
package app.overlay;

import d1.p_2;

import gb.a0_2;

import app.snackbar.SnackbarState;

import app.theme.OverlayTheme;

import app.ui.OverlaySnackbar;

public final class SnackbarContentLambda implements tb.e_2 {
    public final int selector;
    public final SnackbarState state;

    public SnackbarContentLambda(SnackbarState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object i) {
        switch (selector) {
            case 0: {
                p_2 $composer = (p_2) obj;
                // With the low two bits of i equal to 2 and $composer.B() true, only $composer.R()
                // runs and the snackbar is not drawn.
                if ((((Number) i).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    OverlaySnackbar.content(state, null, $composer, 0);
                }
                return a0_2.a;
            }
            default: {
                p_2 $composer = (p_2) obj;
                if ((((Number) i).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    OverlayTheme.apply(false, false, l1.i_2.d(22178217, new SnackbarContentLambda(state, 0), $composer), $composer, 384, 3);
                }
                return a0_2.a;
            }
        }
    }
}
