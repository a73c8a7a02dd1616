/*
 * Violet entry of PickerColor: every VioletColor equals every other and hashes to one constant,
 * and the static block keeps three of ten computed shades.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class VioletColor extends PickerColor {
  public static final VioletColor VIOLET;
  public static final long lightShade;
  public static final long mainShade;
  public static final long darkShade;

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
    // VIOLET uses the same ARGB literal as mainShade.
    VIOLET = new VioletColor(ColorKt.Color(4287323382L));
    // Of the ten Color calls from here on, only the third, sixth and ninth results are stored; the
    // others are discarded.
    ColorKt.Color(4294308863L);
    ColorKt.Color(4293782014L);
    lightShade = ColorKt.Color(4292728574L);
    ColorKt.Color(4291081725L);
    ColorKt.Color(4289170426L);
    mainShade = ColorKt.Color(4287323382L);
    ColorKt.Color(4286331629L);
    ColorKt.Color(4285343961L);
    darkShade = ColorKt.Color(4284162486L);
    ColorKt.Color(4283178389L);
  }
}
