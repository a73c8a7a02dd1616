package app.settings;

/**
 * The instance uses the same literal as shade500. Of the ten calls below, only the 200, 500 and
 * 800 results are stored.
 */
public final class FuchsiaColor extends ArgbColor {
    public static final FuchsiaColor instance = new FuchsiaColor(w1.b0_2.d(0xFFD946EFL));
    public FuchsiaColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        w1.b0_2.d(0xFFFDF4FFL);
        w1.b0_2.d(0xFFFAE8FFL);
        shade200 = w1.b0_2.d(0xFFF5D0FEL);
        w1.b0_2.d(0xFFF0ABFCL);
        w1.b0_2.d(0xFFE879F9L);
        shade500 = w1.b0_2.d(0xFFD946EFL);
        w1.b0_2.d(0xFFC026D3L);
        w1.b0_2.d(0xFFA21CAFL);
        shade800 = w1.b0_2.d(0xFF86198FL);
        w1.b0_2.d(0xFF701A75L);
    }

    /**
     * Any two FuchsiaColor objects are equal whatever value they hold, which is why hashCode
     * returns a constant.
     */
    @Override public boolean equals(Object other) { return other instanceof FuchsiaColor; }
    @Override public int hashCode() { return 1740014804; }
    @Override public String toString() { return "Fuchsia"; }
}
