package app.settings;

/**
 * The instance shares its literal with shade500. The static block keeps only the 200, 500 and 800
 * steps.
 */
public final class LightBlueColor extends ArgbColor {
    public static final LightBlueColor instance = new LightBlueColor(w1.b0_2.d(0xFF0EA5E9L));
    public LightBlueColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        w1.b0_2.d(0xFFF0F9FFL);
        w1.b0_2.d(0xFFE0F2FEL);
        shade200 = w1.b0_2.d(0xFFBAE6FDL);
        w1.b0_2.d(0xFF7DD3FCL);
        w1.b0_2.d(0xFF38BDF8L);
        shade500 = w1.b0_2.d(0xFF0EA5E9L);
        w1.b0_2.d(0xFF0284C7L);
        w1.b0_2.d(0xFF0369A1L);
        shade800 = w1.b0_2.d(0xFF075985L);
        w1.b0_2.d(0xFF0C4A6EL);
    }

    /**
     * Any LightBlueColor equals any other whatever value it holds, and the hash is constant to
     * match.
     */
    @Override public boolean equals(Object other) { return other instanceof LightBlueColor; }
    @Override public int hashCode() { return -1026907827; }
    @Override public String toString() { return "LightBlue"; }
}
