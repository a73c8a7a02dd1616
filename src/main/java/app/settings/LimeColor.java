package app.settings;

/**
 * The instance holds the same value as shade500. Fields keep the 200, 500 and 800 steps only.
 */
public final class LimeColor extends ArgbColor {
    public static final LimeColor instance = new LimeColor(w1.b0_2.d(0xFF84CC16L));
    public LimeColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        w1.b0_2.d(0xFFF7FEE7L);
        w1.b0_2.d(0xFFECFCCBL);
        shade200 = w1.b0_2.d(0xFFD9F99DL);
        w1.b0_2.d(0xFFBEF264L);
        w1.b0_2.d(0xFFA3E635L);
        shade500 = w1.b0_2.d(0xFF84CC16L);
        w1.b0_2.d(0xFF65A30DL);
        w1.b0_2.d(0xFF4D7C0FL);
        shade800 = w1.b0_2.d(0xFF3F6212L);
        w1.b0_2.d(0xFF365314L);
    }

    /**
     * Equality is by type, not value, so hashCode is a single constant.
     */
    @Override public boolean equals(Object other) { return other instanceof LimeColor; }
    @Override public int hashCode() { return -685446408; }
    @Override public String toString() { return "Lime"; }
}
