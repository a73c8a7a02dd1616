package app.settings;

/**
 * Any two AmberColor instances are equal, whatever value they wrap. The fixed hashCode keeps
 * hashing consistent with that.
 */
public final class AmberColor extends PickerColor {
  public static final AmberColor DEFAULT;
  public static final long PRIMARY;
  public static final long DARK;
  public static final long ACCENT;

  public int hashCode() {
    return 215947808;
  }

  public String toString() {
    return "Amber";
  }

  static {
    // DEFAULT wraps the same value that is later stored in DARK.
    AmberColor instance = new AmberColor(w1.b0_2.d(4294286859L));
    DEFAULT = instance;
    w1.b0_2.d(4294966251L);
    w1.b0_2.d(4294898631L);
    PRIMARY = w1.b0_2.d(4294829706L);
    w1.b0_2.d(4294759245L);
    w1.b0_2.d(4294688548L);
    DARK = w1.b0_2.d(4294286859L);
    w1.b0_2.d(4292441862L);
    w1.b0_2.d(4290007817L);
    ACCENT = w1.b0_2.d(4287774734L);
    w1.b0_2.d(4286067983L);
  }

  public AmberColor(long color) {
    super(color);
  }

  public boolean equals(Object other) {
    return this != other ? (other instanceof AmberColor) : true;
  }
}
