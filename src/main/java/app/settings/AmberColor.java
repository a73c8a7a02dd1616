/*
 * Defines the Amber palette entry: a PickerColor subclass whose static initializer builds one
 * shared DEFAULT instance plus the PRIMARY, DARK and ACCENT color longs, once at class load.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class AmberColor extends PickerColor {
  public static final AmberColor DEFAULT;
  public static final long PRIMARY;
  public static final long DARK;
  public static final long ACCENT;

  public int hashCode() {
    return 215947808;
  }

  public String toString() {
    return "Amber";
  }

  static {
    AmberColor instance = new AmberColor(ColorKt.Color(4294286859L));
    DEFAULT = instance;
    ColorKt.Color(4294966251L);
    ColorKt.Color(4294898631L);
    PRIMARY = ColorKt.Color(4294829706L);
    ColorKt.Color(4294759245L);
    ColorKt.Color(4294688548L);
    DARK = ColorKt.Color(4294286859L);
    ColorKt.Color(4292441862L);
    ColorKt.Color(4290007817L);
    ACCENT = ColorKt.Color(4287774734L);
    ColorKt.Color(4286067983L);
  }

  public AmberColor(long color) {
    super(color);
  }

  /**
   * Equality checks only the runtime class, not the wrapped color, so any two AmberColors compare
   * equal; the constant hashCode matches this.
   */
  public boolean equals(Object other) {
    return this != other ? (other instanceof AmberColor) : true;
  }
}
