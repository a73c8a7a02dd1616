package app.settings;

/**
 * Any two CoolGreyColor instances are equal, whatever value they wrap. The fixed hashCode keeps
 * hashing consistent with that.
 */
public final class CoolGreyColor extends PickerColor {
  public static final CoolGreyColor DEFAULT;
  public static final long PRIMARY;
  public static final long DARK;
  public static final long ACCENT;

  public int hashCode() {
    return 783274859;
  }

  public String toString() {
    return "CoolGrey";
  }

  static {
    // DEFAULT wraps the same value that is later stored in DARK.
    CoolGreyColor instance = new CoolGreyColor(w1.b0_2.d(4285624698L));
    DEFAULT = instance;
    w1.b0_2.d(4294572795L);
    w1.b0_2.d(4294178038L);
    PRIMARY = w1.b0_2.d(4293257195L);
    w1.b0_2.d(4292138200L);
    w1.b0_2.d(4288782762L);
    DARK = w1.b0_2.d(4285624698L);
    w1.b0_2.d(4283585115L);
    w1.b0_2.d(4282335046L);
    ACCENT = w1.b0_2.d(4280756010L);
    w1.b0_2.d(4280229668L);
  }

  public CoolGreyColor(long color) {
    super(color);
  }

  public boolean equals(Object other) {
    return this != other ? (other instanceof CoolGreyColor) : true;
  }
}
