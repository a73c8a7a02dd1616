package app.settings;

/**
 * The instance is built from the same literal as shade500. Only the 200, 500 and 800 steps are
 * stored.
 */
public final class OrangeColor extends ArgbColor {
    public static final OrangeColor instance = new OrangeColor(w1.b0_2.d(0xFFF97316L));
    public OrangeColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        w1.b0_2.d(0xFFFFF7EDL);
        w1.b0_2.d(0xFFFFEDD5L);
        shade200 = w1.b0_2.d(0xFFFED7AAL);
        w1.b0_2.d(0xFFFDBA74L);
        w1.b0_2.d(0xFFFB923CL);
        shade500 = w1.b0_2.d(0xFFF97316L);
        w1.b0_2.d(0xFFEA580CL);
        w1.b0_2.d(0xFFC2410CL);
        shade800 = w1.b0_2.d(0xFF9A3412L);
        w1.b0_2.d(0xFF7C2D12L);
    }

    /**
     * Every OrangeColor equals every other regardless of value, which the constant hashCode keeps
     * consistent.
     */
    @Override public boolean equals(Object other) { return other instanceof OrangeColor; }
    @Override public int hashCode() { return -1490148207; }
    @Override public String toString() { return "Orange"; }
}
