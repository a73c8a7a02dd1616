/*
 * BlueGrey palette entry: a PickerColor subclass holding one DEFAULT instance and the PRIMARY,
 * DARK and ACCENT colors, all assigned once in the static initializer.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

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
    BlueGreyColor instance = new BlueGreyColor(ColorKt.Color(4281612864L));
    DEFAULT = instance;
    ColorKt.Color(4293060848L);
    ColorKt.Color(4291548641L);
    PRIMARY = ColorKt.Color(4287931320L);
    ColorKt.Color(4284773515L);
    ColorKt.Color(4283385573L);
    DARK = ColorKt.Color(4281612864L);
    ColorKt.Color(4281284191L);
    ColorKt.Color(4280166715L);
    ACCENT = ColorKt.Color(4279572776L);
    ColorKt.Color(4279179050L);
  }

  public BlueGreyColor(long color) {
    super(color);
  }

  /**
   * Compares by class alone, so every BlueGreyColor is equal to every other and shares the
   * constant hash code.
   */
  public boolean equals(Object other) {
    return this != other ? (other instanceof BlueGreyColor) : true;
  }
}
