/*
 * Moves view m during window insets animations so its on-screen position follows the animation. g
 * records the view's screen y in n. j then measures y again, stores the offset n - y in o and
 * shifts the view by that amount. i updates the translation from o and the IME animation's
 * interpolated fraction, and f clears the translation. g must run before j because j reads n.
 */
package p8;

import android.view.View;
import android.view.WindowInsetsAnimation;

import j4.l0_2;
import j4.n0_2;
import j4.y0;

import java.util.List;

import app.iconpack.b0_2;

public final class b_2 extends l0_2 {
    public int n;
    public int o;
    public final int[] p;
    public final View m;

    public b_2(View m) {
        super(0);
        this.p = new int[2];
        this.m = m;
    }

    @Override
    public final void f(n0_2 animation) {
        this.m.setTranslationY(0.0f);
    }

    @Override
    public final void g() {
        View view = this.m;
        int[] location = this.p;
        view.getLocationOnScreen(location);
        this.n = location[1];
    }

    @Override
    public final y0 i(y0 insets, List list) {
        for (n0_2 animation : (List<n0_2>) list) {
            // type mask 8 is the IME insets type
            if ((((WindowInsetsAnimation) animation.a.m).getTypeMask() & 8) != 0) {
                this.m.setTranslationY(k8.a_2.c(this.o, ((WindowInsetsAnimation) animation.a.m).getInterpolatedFraction(), 0));
                break;
            }
        }
        return insets;
    }

    @Override
    public final b0_2 j(b0_2 bounds) {
        View view = this.m;
        int[] location = this.p;
        view.getLocationOnScreen(location);
        int i = location[1];
        // Example: n 1200 and a new y of 900 give o 300, so the view is drawn 300 px lower, at its
        // earlier position.
        this.o = this.n - i;
        view.setTranslationY(this.o);
        return bounds;
    }
}
