/*
 * Scales an integer input in one of four ways chosen by kind, using Java integer division, which
 * truncates toward zero.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;

public final class HalfSizeCalculator implements Function1 {
    public final int kind;
    public final int scale;

    public HalfSizeCalculator(int scale, int kind) {
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // For input 7 with scale 3 this gives 21 / 2 = 10. Kinds 0 and 1 compute the same
                // thing, and a large product can overflow int.
                return Integer.valueOf(((Integer) obj).intValue() * this.scale / 2);
            case 1:
                return Integer.valueOf(((Integer) obj).intValue() * this.scale / 2);
            case 2:
                // Here scale acts only as a switch: a scale of 3 negates the input, so 7 gives -3,
                // while any other scale gives 3.
                return Integer.valueOf(this.scale == 3 ? (-((Integer) obj).intValue()) / 2 : ((Integer) obj).intValue() / 2);
            default:
                // Same rule as kind 2 with a divisor of 4. It applies to every kind above 2 or
                // below 0.
                return Integer.valueOf(this.scale == 3 ? (-((Integer) obj).intValue()) / 4 : ((Integer) obj).intValue() / 4);
        }
    }
}
