package app.settings;

/**
 * The instance shares its literal with shade500. Fields keep the 200, 500 and 800 steps.
 */
public final class PinkColor extends ArgbColor {
    public static final PinkColor instance = new PinkColor(w1.b0_2.d(0xFFEC4899L));
    public PinkColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        w1.b0_2.d(0xFFFDF2F8L);
        w1.b0_2.d(0xFFFCE7F3L);
        shade200 = w1.b0_2.d(0xFFFBCFE8L);
        w1.b0_2.d(0xFFF9A8D4L);
        w1.b0_2.d(0xFFF472B6L);
        shade500 = w1.b0_2.d(0xFFEC4899L);
        w1.b0_2.d(0xFFDB2777L);
        w1.b0_2.d(0xFFBE185DL);
        shade800 = w1.b0_2.d(0xFF9D174DL);
        w1.b0_2.d(0xFF831843L);
    }

    /**
     * Equality is by type alone, so hashCode returns one fixed constant.
     */
    @Override public boolean equals(Object other) { return other instanceof PinkColor; }
    @Override public int hashCode() { return -685327207; }
    @Override public String toString() { return "Pink"; }
}
