/*
 * Two-argument callback with two behaviors, chosen by which constructor built it. The
 * seven-argument constructor sets case 0: it builds a modifier chain from the density value and
 * offset, keeps one ContentState in the composer's slot, and passes the palette colors and
 * captured values to ScaffoldHost.surface. The eight-argument constructor sets case 1, which
 * forwards the same captured values to ScaffoldHost.host. The content field is typed Object
 * because case 0 casts it to y2.r0_2 and case 1 casts it to p1.r_2, so each constructor's
 * parameter type must match its case.
 */
package app.ui.compose;

public final class ContentLambda extends ub.k implements tb.e_2 {
    public final g0.e1_2 density;
    public final float offset;
    public final HostColors colors;
    public final l1.c_2 state;
    public final Object content;
    public final l1.c_2 measurer;
    public final l1.c_2 scroller;
    /**
     * Fixed by the constructor and never changed, so a given instance always runs the same branch
     * of e().
     */
    public final int caseIndex;

    public ContentLambda(
            l1.c_2 state,
            p1.r_2 content,
            l1.c_2 measurer,
            l1.c_2 scroller,
            float offset,
            g0.e1_2 density,
            HostColors colors,
            int flags
    ) {
        super(2);
        this.caseIndex = 1;
        this.state = state;
        this.content = content;
        this.measurer = measurer;
        this.scroller = scroller;
        this.offset = offset;
        this.density = density;
        this.colors = colors;
    }

    public ContentLambda(
            g0.e1_2 density,
            float offset,
            HostColors colors,
            l1.c_2 state,
            y2.r0_2 content,
            l1.c_2 measurer,
            l1.c_2 scroller
    ) {
        super(2);
        this.caseIndex = 0;
        this.density = density;
        this.offset = offset;
        this.colors = colors;
        this.state = state;
        this.content = content;
        this.measurer = measurer;
        this.scroller = scroller;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        switch (caseIndex) {
            case 0 -> {
                d1.p_2 composer = (d1.p_2) arg1;
                // When the low two bits of arg2 equal 2 and composer.B() returns true, it calls
                // R() and returns without building the modifier or calling surface.
                if ((((Number) arg2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                    return gb.a0_2.a;
                }
                m2.g style = g0.h1_2.a;
                ModifierBlock densityBox = new ModifierBlock(6, density);
                p1.r_2 resolved = p1.a_2.a(p1.o_2.l, densityBox);
                resolved = android.support.v4.media.session.a_2.l(resolved);
                float offsetPx = offset;
                p1.r_2 sized = androidx.compose.foundation.layout.c_2.g(resolved, 0.0f, offsetPx, 1);
                // A new DefaultContentState(0) is made only when g(null) returns true or the
                // stored slot holds the d1.l_2.a sentinel. Storing it with h0 lets later calls
                // reuse the same instance instead of resetting it.
                boolean needReset = composer.g((Object) null);
                Object scrollState = composer.L();
                if (needReset || scrollState == d1.l_2.a) {
                    scrollState = new DefaultContentState(0);
                    composer.h0(scrollState);
                }
                ContentState scroll = (ContentState) scrollState;
                HostColors palette = colors;
                p1.r_2 finalModifier = sized;
                float scale = 1.0f;
                long modalColor = palette.modalColor;
                long indicatorFill = palette.indicatorFill;
                long spacerColor = palette.spacerColor;
                y2.r0_2 items = (y2.r0_2) content;
                g0.e_2 alignment = g0.l_2.e;
                g0.b_2 behavior = g0.l_2.a;
                ScaffoldHost.surface(
                        finalModifier,
                        scroll,
                        modalColor,
                        indicatorFill,
                        spacerColor,
                        state,
                        items,
                        scale,
                        alignment,
                        behavior,
                        0,
                        false,
                        measurer,
                        scroller,
                        composer,
                        113246208,
                        3126
                );
                return gb.a0_2.a;
            }
            default -> {
                d1.p_2 composer = (d1.p_2) arg1;
                ((Number) arg2).intValue();
                p1.r_2 modifier = (p1.r_2) content;
                // The mask comes from d1.c_2.A(3463) and is passed as host's last argument.
                int mask = d1.c_2.A(3463);
                ScaffoldHost.host(state, modifier, measurer, scroller,
                        offset, density, colors, composer,
                        mask);
                return gb.a0_2.a;
            }
        }
    }
}
