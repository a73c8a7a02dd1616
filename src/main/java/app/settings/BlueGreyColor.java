package app.settings;

/**
 * Any two BlueGreyColor instances are equal, whatever value they wrap. The fixed hashCode keeps
 * hashing consistent with that.
 */
public final class BlueGreyColor extends PickerColor {
  public static final BlueGreyColor DEFAULT;
  public static final long PRIMARY;
  public static final long DARK;
  public static final long ACCENT;

  public int hashCode() {
    return 838231036;
  }

  public String toString() {
    return "BlueGrey";
  }

  static {
    // DEFAULT wraps the same value that is later stored in DARK.
    BlueGreyColor instance = new BlueGreyColor(w1.b0_2.d(4281612864L));
    DEFAULT = instance;
    w1.b0_2.d(4293060848L);
    w1.b0_2.d(4291548641L);
    PRIMARY = w1.b0_2.d(4287931320L);
    w1.b0_2.d(4284773515L);
    w1.b0_2.d(4283385573L);
    DARK = w1.b0_2.d(4281612864L);
    w1.b0_2.d(4281284191L);
    w1.b0_2.d(4280166715L);
    ACCENT = w1.b0_2.d(4279572776L);
    w1.b0_2.d(4279179050L);
  }

  public BlueGreyColor(long color) {
    super(color);
  }

  public boolean equals(Object other) {
    return this != other ? (other instanceof BlueGreyColor) : true;
  }
}
