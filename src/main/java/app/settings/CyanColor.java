/*
 * Cyan palette entry: a PickerColor subclass whose static block creates the shared DEFAULT
 * instance and sets the PRIMARY, DARK and ACCENT color longs.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class CyanColor extends PickerColor {
  public static final CyanColor DEFAULT;
  public static final long PRIMARY;
  public static final long DARK;
  public static final long ACCENT;

  public int hashCode() {
    return -685699514;
  }

  public String toString() {
    return "Cyan";
  }

  static {
    CyanColor instance = new CyanColor(ColorKt.Color(4278630100L));
    DEFAULT = instance;
    ColorKt.Color(4293721855L);
    ColorKt.Color(4291820286L);
    PRIMARY = ColorKt.Color(4289065980L);
    ColorKt.Color(4284999929L);
    ColorKt.Color(4280472558L);
    // DARK and DEFAULT wrap one value.
    DARK = ColorKt.Color(4278630100L);
    ColorKt.Color(4278751666L);
    ColorKt.Color(4279137424L);
    ACCENT = ColorKt.Color(4279590517L);
    ColorKt.Color(4279651939L);
  }

  public CyanColor(long color) {
    super(color);
  }

  /**
   * Any two CyanColor objects are equal regardless of their color, consistent with the single
   * fixed hashCode.
   */
  public boolean equals(Object other) {
    return this != other ? (other instanceof CyanColor) : true;
  }
}
