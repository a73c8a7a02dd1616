/*
 * Holds two callbacks and a modifier, then in e renders them through
 * android.support.v4.media.session.a_2.b for kind 0, or through TwoActionPanel.render for any
 * other kind, passing d1.c_2.A(55) as the last argument.
 */
package app.quicksettings2;

import app.components.TwoActionPanel;

public final class ContentPair implements tb.e_2 {
    public final int kind;
    public final p1.r_2 modifier;
    public final tb.a_2 onFirst;
    public final tb.a_2 onSecond;

    /**
     * The changed argument is accepted but not stored, so the flags passed on always come from
     * d1.c_2.A(55).
     */
    public ContentPair(tb.a_2 onFirst, tb.a_2 onSecond, p1.r_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.modifier = modifier;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        int kind = this.kind;
        d1.p_2 composer = (d1.p_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                android.support.v4.media.session.a_2.b(this.onFirst, this.onSecond, this.modifier, composer, d1.c_2.A(55));
                return gb.a0_2.a;
            default:
                TwoActionPanel.render(this.onFirst, this.onSecond, this.modifier, composer, d1.c_2.A(55));
                return gb.a0_2.a;
        }
    }
}
