/*
 * Blue palette entry for the color picker, a PickerColor subclass with a shared DEFAULT instance
 * and PRIMARY, DARK and ACCENT longs set by the static initializer.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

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
    BlueColor instance = new BlueColor(ColorKt.Color(4282090230L));
    DEFAULT = instance;
    ColorKt.Color(4293916415L);
    ColorKt.Color(4292602622L);
    PRIMARY = ColorKt.Color(4290763774L);
    ColorKt.Color(4287874557L);
    ColorKt.Color(4284524026L);
    // DARK reuses the value that DEFAULT wraps.
    DARK = ColorKt.Color(4282090230L);
    ColorKt.Color(4280640491L);
    ColorKt.Color(4280110808L);
    ACCENT = ColorKt.Color(4280172719L);
    ColorKt.Color(4280171146L);
  }

  public BlueColor(long color) {
    super(color);
  }

  /**
   * Any BlueColor equals any other, whatever color it wraps, in step with the fixed hashCode.
   */
  public boolean equals(Object other) {
    return this != other ? (other instanceof BlueColor) : true;
  }
}
