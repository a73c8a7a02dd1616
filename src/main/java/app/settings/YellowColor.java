/*
 * Yellow entry of PickerColor: every YellowColor equals every other and hashes to one constant,
 * and the static block keeps three of ten computed shades.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class YellowColor extends PickerColor {
  public static final YellowColor YELLOW;
  public static final long lightShade;
  public static final long mainShade;
  public static final long darkShade;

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
    // YELLOW uses the same ARGB literal as mainShade.
    YELLOW = new YellowColor(ColorKt.Color(4293571336L));
    // Of the ten Color calls from here on, only the third, sixth and ninth results are stored; the
    // others are discarded.
    ColorKt.Color(4294900968L);
    ColorKt.Color(4294900163L);
    lightShade = ColorKt.Color(4294897802L);
    ColorKt.Color(4294828103L);
    ColorKt.Color(4294626325L);
    mainShade = ColorKt.Color(4293571336L);
    ColorKt.Color(4291463684L);
    ColorKt.Color(4288766471L);
    darkShade = ColorKt.Color(4286926094L);
    ColorKt.Color(4285611794L);
  }
}
