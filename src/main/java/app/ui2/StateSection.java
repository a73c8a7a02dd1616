/*
 * Provides a composable body that, unless skipped, passes the view model's visibleItems, an item
 * handler, a flag for mode 5 and a layout modifier to android.support.v4.media.session.a_2.i. The
 * handler is a kind 0 ScreenAction, reused from composer.L() and rebuilt when the scope, view
 * model or callback changes, or when nothing is stored yet.
 */
package app.ui2;

import app.edge.MainViewModel;

public final class StateSection implements tb.e_2 {
    public final MainViewModel viewModel;
    public final fc.x_2 scope;
    public final tb.c_2 callback;
    public final int mode;

    public StateSection(int mode, fc.x_2 scope, tb.c_2 callback, MainViewModel viewModel) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Object e(Object arg, Object changed) {
        d1.p_2 composer = (d1.p_2) arg;
        // Drawing is skipped when the low two bits of changed equal 2 and composer.B() is true.
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            MainViewModel mainViewModel = this.viewModel;
            n1.r_2 items = mainViewModel.visibleItems;
            composer.W(576283435);
            fc.x_2 coroutineScope = this.scope;
            boolean invalid = composer.i(coroutineScope) | composer.i(mainViewModel);
            tb.c_2 function1 = this.callback;
            boolean invalid1 = invalid | composer.g(function1);
            Object remembered = composer.L();
            if (invalid1 || remembered == d1.l_2.a) {
                remembered = new ScreenAction(coroutineScope, mainViewModel, function1, 0);
                composer.h0(remembered);
            }
            tb.c_2 onItem = (tb.c_2) remembered;
            composer.p(false);
            // The flag is true only for mode 5; for example, mode 4 passes false.
            android.support.v4.media.session.a_2.i(items, onItem, this.mode == 5,
                    androidx.compose.foundation.layout.c_2.c, composer, 3072);
        }
        return gb.a0_2.a;
    }
}
