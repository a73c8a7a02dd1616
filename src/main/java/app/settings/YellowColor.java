package app.settings;

public final class YellowColor extends ArgbColor {
  public static final YellowColor YELLOW;
  public static final long lightShade;
  public static final long mainShade;
  public static final long darkShade;

  /**
   * Every YellowColor equals every other, whatever its argb, and the constant hashCode keeps that
   * consistent.
   */
  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof YellowColor)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return -1215536425;
  }

  @Override
  public final String toString() {
    return "Yellow";
  }

  public YellowColor(final long argb) {
    super(argb);
  }

  static {
    // YELLOW and mainShade come from the same literal, and only three of the ramp values are kept
    // in fields.
    YELLOW = new YellowColor(w1.b0_2.d(4293571336L));
    w1.b0_2.d(4294900968L);
    w1.b0_2.d(4294900163L);
    lightShade = w1.b0_2.d(4294897802L);
    w1.b0_2.d(4294828103L);
    w1.b0_2.d(4294626325L);
    mainShade = w1.b0_2.d(4293571336L);
    w1.b0_2.d(4291463684L);
    w1.b0_2.d(4288766471L);
    darkShade = w1.b0_2.d(4286926094L);
    w1.b0_2.d(4285611794L);
  }
}
