/*
 * A draw callback that first draws the receiver's own content and then paints a two-color
 * horizontal band over the whole draw area. The band starts at alphaState times the width and ends
 * 0.2 widths further right, so changing alphaState slides it across. Both modes do exactly the
 * same.
 */
package app.ui2;

import d1.q2_2;

import java.util.List;

public final class GradientDrawer implements tb.c_2 {
    public final int mode;
    public final q2_2 alphaState;

    public GradientDrawer(q2_2 alphaState, int mode) {
        this.mode = mode;
        this.alphaState = alphaState;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.mode) {
            case 0: {
                n2.h0_2 drawWithContent = (n2.h0_2) obj;
                ub.j.g(drawWithContent, "$this$drawWithContent");
                // Content is drawn before the band, so the band lies on top of it.
                drawWithContent.a();
                w1.n_2[] colors = new w1.n_2[2];
                long startColor = w1.n_2.f;
                colors[0] = new w1.n_2(startColor);
                long endColor = w1.n_2.b;
                colors[1] = new w1.n_2(endColor);
                List gradient = hb.m_2.U(colors);
                y1.d_2 drawScope = drawWithContent.l;
                // The draw size keeps the width in its high 32 bits as float bits; shifting right
                // by 32 and reinterpreting the int recovers it.
                float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                q2_2 alphaState = this.alphaState;
                // Points are packed with the x float bits in the high half and y in the low half,
                // here with y fixed at 0. The mask keeps sign extension of the low int out of the
                // high half.
                long offset = (long) Float.floatToRawIntBits(((Number) alphaState.getValue()).floatValue() * width)
                        << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                float width2 = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                // Example: width 200 and alphaState 0.5 give a start x of 100 and an end x of (0.5
                // + 0.2) × 200 = 140.
                long size = (long) Float.floatToRawIntBits((((Number) alphaState.getValue()).floatValue() + 0.2f)
                        * width2) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                y1.d_2.Z(drawWithContent, new w1.v_2(gradient, offset, size), 0L, drawScope.d(), 0.0f, null, 58);
                break;
            }
            default: {
                n2.h0_2 drawWithContent = (n2.h0_2) obj;
                ub.j.g(drawWithContent, "$this$drawWithContent");
                drawWithContent.a();
                w1.n_2[] colors = new w1.n_2[2];
                long startColor = w1.n_2.f;
                colors[0] = new w1.n_2(startColor);
                long endColor = w1.n_2.b;
                colors[1] = new w1.n_2(endColor);
                List gradient = hb.m_2.U(colors);
                y1.d_2 drawScope = drawWithContent.l;
                float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                q2_2 alphaState = this.alphaState;
                long offset = (long) Float.floatToRawIntBits(((Number) alphaState.getValue()).floatValue() * width)
                        << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                float width2 = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                long size = (long) Float.floatToRawIntBits((((Number) alphaState.getValue()).floatValue() + 0.2f)
                        * width2) << 32 | 0xffffffffL & Float.floatToRawIntBits(0.0f);
                y1.d_2.Z(drawWithContent, new w1.v_2(gradient, offset, size), 0L, drawScope.d(), 0.0f, null, 58);
                break;
            }
        }
        return gb.a0_2.a;
    }
}
