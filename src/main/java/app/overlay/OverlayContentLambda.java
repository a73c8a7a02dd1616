/*
 * Renders the edge service's overlay through a two-level composable callback. A non-zero selector
 * picks a dark or light theme from the view model and wraps a nested instance built with selector
 * 0, which draws the overlay content itself. Both levels read the same service's overlayViewModel,
 * and both call ub.j.k and then throw null when it is unset.
 */
package app.overlay;

import com.google.android.gms.internal.measurement.z3;
import com.brasadex.android.edge4.services.EdgeService;

import d1.l_2;
import d1.p_2;

import gb.a0_2;

import app.edge.MainViewModel;

import app.theme.OverlayTheme;

import app.util.MiscUtils;

/**
 * The selector fixes the role at construction: 0 is the inner content and any other value is the
 * themed wrapper. The flags value is handed unchanged to MiscUtils.overlayContent.
 */
public final class OverlayContentLambda implements tb.e_2 {
    public final int selector;
    public final EdgeService service;
    public final int flags;

    public OverlayContentLambda(EdgeService service, int flags, int selector) {
        this.selector = selector;
        this.service = service;
        this.flags = flags;
    }

    @Override
    public final Object e(Object obj, Object i) {
        switch (selector) {
            case 0: {
                p_2 $composer = (p_2) obj;
                // When the low two bits of the second argument are 2 and $composer.B() is true,
                // only $composer.R() runs and none of the overlay is built; for example, i = 6
                // gives 6 & 3 = 2.
                if ((((Number) i).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    EdgeService edgeService = service;
                    MainViewModel mainViewModel = edgeService.overlayViewModel;
                    if (mainViewModel == null) {
                        ub.j.k("overlayViewModel");
                        throw null;
                    }

                    $composer.W(-1394568266);
                    boolean changedInstance = $composer.i(edgeService);
                    Object rememberedValue = $composer.L();
                    // The ServiceCallbackLambda is rebuilt only when $composer.i reports a changed
                    // service or nothing has been stored yet (l_2.a); otherwise the stored one is
                    // reused across calls.
                    if (changedInstance || rememberedValue == l_2.a) {
                        rememberedValue = new ServiceCallbackLambda(edgeService, 1);
                        $composer.h0(rememberedValue);
                    }
                    tb.c_2 lambda = (tb.c_2) rememberedValue;

                    $composer.p(false);
                    MiscUtils.overlayContent(mainViewModel, flags, lambda, $composer, 0);
                }

                return a0_2.a;
            }
            default: {
                p_2 $composer = (p_2) obj;
                if ((((Number) i).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    EdgeService edgeService = service;
                    MainViewModel mainViewModel = edgeService.overlayViewModel;
                    if (mainViewModel == null) {
                        ub.j.k("overlayViewModel");
                        throw null;
                    }

                    int g = mainViewModel.accentColor.g();
                    $composer.W(580151126);
                    // 2 forces dark, 0 follows the system setting
                    boolean darkTheme = g == 2 || g == 0 && z3.s($composer);
                    $composer.p(false);

                    MainViewModel mainViewModel2 = edgeService.overlayViewModel;
                    if (mainViewModel2 == null) {
                        ub.j.k("overlayViewModel");
                        throw null;
                    }
                    // The nested instance keeps this instance's flags, so the content level sees
                    // the same flags the wrapper was built with.
                    OverlayTheme.apply(darkTheme, (Boolean) mainViewModel2.showFlag.getValue(), l1.i_2.d(1222737675, new OverlayContentLambda(edgeService, flags, 0), $composer), $composer, 384, 0);
                }

                return a0_2.a;
            }
        }
    }
}
