/*
 * CoolGrey palette entry for the picker, subclassing PickerColor with a single DEFAULT instance
 * and PRIMARY, DARK and ACCENT longs computed when the class initializes.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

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
    CoolGreyColor instance = new CoolGreyColor(ColorKt.Color(4285624698L));
    DEFAULT = instance;
    ColorKt.Color(4294572795L);
    ColorKt.Color(4294178038L);
    PRIMARY = ColorKt.Color(4293257195L);
    ColorKt.Color(4292138200L);
    ColorKt.Color(4288782762L);
    // Same value as DEFAULT's color.
    DARK = ColorKt.Color(4285624698L);
    ColorKt.Color(4283585115L);
    ColorKt.Color(4282335046L);
    ACCENT = ColorKt.Color(4280756010L);
    ColorKt.Color(4280229668L);
  }

  public CoolGreyColor(long color) {
    super(color);
  }

  /**
   * Class identity alone decides equality, so all CoolGreyColor instances are interchangeable as
   * keys; hashCode is constant to match.
   */
  public boolean equals(Object other) {
    return this != other ? (other instanceof CoolGreyColor) : true;
  }
}
