package app.settings;

/**
 * Any two CyanColor instances are equal, whatever value they wrap. The fixed hashCode keeps
 * hashing consistent with that.
 */
public final class CyanColor extends PickerColor {
  public static final CyanColor DEFAULT;
  public static final long PRIMARY;
  public static final long DARK;
  public static final long ACCENT;

  public int hashCode() {
    return -685699514;
  }

  public String toString() {
    return "Cyan";
  }

  static {
    // DEFAULT wraps the same value that is later stored in DARK.
    CyanColor instance = new CyanColor(w1.b0_2.d(4278630100L));
    DEFAULT = instance;
    w1.b0_2.d(4293721855L);
    w1.b0_2.d(4291820286L);
    PRIMARY = w1.b0_2.d(4289065980L);
    w1.b0_2.d(4284999929L);
    w1.b0_2.d(4280472558L);
    DARK = w1.b0_2.d(4278630100L);
    w1.b0_2.d(4278751666L);
    w1.b0_2.d(4279137424L);
    ACCENT = w1.b0_2.d(4279590517L);
    w1.b0_2.d(4279651939L);
  }

  public CyanColor(long color) {
    super(color);
  }

  public boolean equals(Object other) {
    return this != other ? (other instanceof CyanColor) : true;
  }
}
