/*
 * DefaultBlue palette entry, a PickerColor subclass whose static initializer sets DEFAULT,
 * PRIMARY, DARK and ACCENT once.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class DefaultBlueColor extends PickerColor {
  public static final DefaultBlueColor DEFAULT;
  public static final long PRIMARY;
  public static final long DARK;
  public static final long ACCENT;

  public int hashCode() {
    return -740623944;
  }

  public String toString() {
    return "DefaultBlue";
  }

  static {
    // Every color here, DEFAULT included, comes from the same value, so PRIMARY, DARK and ACCENT
    // are identical.
    DefaultBlueColor instance = new DefaultBlueColor(ColorKt.Color(4279592384L));
    DEFAULT = instance;
    ColorKt.Color(4279592384L);
    ColorKt.Color(4279592384L);
    PRIMARY = ColorKt.Color(4279592384L);
    ColorKt.Color(4279592384L);
    ColorKt.Color(4279592384L);
    DARK = ColorKt.Color(4279592384L);
    ColorKt.Color(4279592384L);
    ColorKt.Color(4279592384L);
    ACCENT = ColorKt.Color(4279592384L);
    ColorKt.Color(4279592384L);
  }

  public DefaultBlueColor(long color) {
    super(color);
  }

  /**
   * Equality looks only at the class, so all DefaultBlueColor instances are equal and share one
   * hash.
   */
  public boolean equals(Object other) {
    return this != other ? (other instanceof DefaultBlueColor) : true;
  }
}
