package app.settings;

/**
 * Any two BlueColor instances are equal, whatever value they wrap. The fixed hashCode keeps
 * hashing consistent with that.
 */
public final class BlueColor extends PickerColor {
  public static final BlueColor DEFAULT;
  public static final long PRIMARY;
  public static final long DARK;
  public static final long ACCENT;

  public int hashCode() {
    return -685741187;
  }

  public String toString() {
    return "Blue";
  }

  static {
    // DEFAULT wraps the same value that is later stored in DARK.
    BlueColor instance = new BlueColor(w1.b0_2.d(4282090230L));
    DEFAULT = instance;
    w1.b0_2.d(4293916415L);
    w1.b0_2.d(4292602622L);
    PRIMARY = w1.b0_2.d(4290763774L);
    w1.b0_2.d(4287874557L);
    w1.b0_2.d(4284524026L);
    DARK = w1.b0_2.d(4282090230L);
    w1.b0_2.d(4280640491L);
    w1.b0_2.d(4280110808L);
    ACCENT = w1.b0_2.d(4280172719L);
    w1.b0_2.d(4280171146L);
  }

  public BlueColor(long color) {
    super(color);
  }

  public boolean equals(Object other) {
    return this != other ? (other instanceof BlueColor) : true;
  }
}
