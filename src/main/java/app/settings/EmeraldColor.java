package app.settings;

/**
 * The instance is built from the same literal as shade500. The static fields keep only the 200,
 * 500 and 800 steps.
 */
public final class EmeraldColor extends ArgbColor {
    public static final EmeraldColor instance = new EmeraldColor(w1.b0_2.d(0xFF10B981L));
    public EmeraldColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        w1.b0_2.d(0xFFECFDF5L);
        w1.b0_2.d(0xFFD1FAE5L);
        shade200 = w1.b0_2.d(0xFFA7F3D0L);
        w1.b0_2.d(0xFF6EE7B7L);
        w1.b0_2.d(0xFF34D399L);
        shade500 = w1.b0_2.d(0xFF10B981L);
        w1.b0_2.d(0xFF059669L);
        w1.b0_2.d(0xFF047857L);
        shade800 = w1.b0_2.d(0xFF065F46L);
        w1.b0_2.d(0xFF14532DL);
    }

    /**
     * Equality goes by type alone, so a constant hash stays consistent with equals.
     */
    @Override public boolean equals(Object other) { return other instanceof EmeraldColor; }
    @Override public int hashCode() { return 625605665; }
    @Override public String toString() { return "Emerald"; }
}
