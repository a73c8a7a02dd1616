/*
 * A one-argument int mapper that negates its input when mode is 3 and returns it unchanged
 * otherwise; both kind values behave the same.
 */
package app.ui2;

public final class SignedIntMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int mode;

    public SignedIntMapper(int mode, int kind) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int iIntValue = ((Number) obj).intValue();
                // Example: with mode 3, 5 becomes -5, and Integer.MIN_VALUE negates to itself
                // through int overflow.
                return Integer.valueOf(this.mode == 3 ? -iIntValue : iIntValue);
            }
            default: {
                int iIntValue2 = ((Number) obj).intValue();
                return Integer.valueOf(this.mode == 3 ? -iIntValue2 : iIntValue2);
            }
        }
    }
}
