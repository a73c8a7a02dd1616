package app.settings;

public final class VioletColor extends ArgbColor {
  public static final VioletColor VIOLET;
  public static final long lightShade;
  public static final long mainShade;
  public static final long darkShade;

  /**
   * Every VioletColor equals every other, whatever its argb, and the constant hashCode keeps that
   * consistent.
   */
  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof VioletColor)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return -1297640734;
  }

  @Override
  public final String toString() {
    return "Violet";
  }

  public VioletColor(final long argb) {
    super(argb);
  }

  static {
    // VIOLET and mainShade come from the same literal, and only three of the ramp values are kept
    // in fields.
    VIOLET = new VioletColor(w1.b0_2.d(4287323382L));
    w1.b0_2.d(4294308863L);
    w1.b0_2.d(4293782014L);
    lightShade = w1.b0_2.d(4292728574L);
    w1.b0_2.d(4291081725L);
    w1.b0_2.d(4289170426L);
    mainShade = w1.b0_2.d(4287323382L);
    w1.b0_2.d(4286331629L);
    w1.b0_2.d(4285343961L);
    darkShade = w1.b0_2.d(4284162486L);
    w1.b0_2.d(4283178389L);
  }
}
