package app.settings;

/**
 * The instance holds the same value as shade500. Only the 200, 500 and 800 steps are kept as
 * fields.
 */
public final class GreyColor extends ArgbColor {
    public static final GreyColor instance = new GreyColor(w1.b0_2.d(0xFF71717AL));
    public GreyColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        w1.b0_2.d(0xFFF9FAFBL);
        w1.b0_2.d(0xFFF3F4F6L);
        shade200 = w1.b0_2.d(0xFFE5E7EBL);
        w1.b0_2.d(0xFFD4D4D8L);
        w1.b0_2.d(0xFFA1A1AAL);
        shade500 = w1.b0_2.d(0xFF71717AL);
        w1.b0_2.d(0xFF52525BL);
        w1.b0_2.d(0xFF3F3F46L);
        shade800 = w1.b0_2.d(0xFF27272AL);
        w1.b0_2.d(0xFF1F1F24L);
    }

    /**
     * Every GreyColor equals every other regardless of value, and the constant hash matches that
     * rule.
     */
    @Override public boolean equals(Object other) { return other instanceof GreyColor; }
    @Override public int hashCode() { return -685586942; }
    @Override public String toString() { return "Grey"; }
}
