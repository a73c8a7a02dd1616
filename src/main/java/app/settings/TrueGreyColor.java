/*
 * Grey subclass of PickerColor with a shared swatch and three static shades. Every TrueGreyColor
 * is equal to every other and shares one constant hash code, regardless of the colour it was
 * constructed with.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed colour family. Ten shades pass through ColorKt.Color, but only Colour200, Colour500 and Colour800
 * are kept.
 */
public final class TrueGreyColor extends PickerColor {
    /**
     * Needs its own literal, the same one as Colour500: static initializers run in order, so
     * Colour500 is still 0 at this point.
     */
    public static final TrueGreyColor swatch = new TrueGreyColor(ColorKt.Color(4283585115L));
    public static final long Colour200;
    public static final long Colour500;
    public static final long Colour800;

    static {
        ColorKt.Color(4294178038L);
        ColorKt.Color(4293257195L);
        Colour200 = ColorKt.Color(4292138200L);
        ColorKt.Color(4288782762L);
        ColorKt.Color(4285624698L);
        Colour500 = ColorKt.Color(4283585115L);
        ColorKt.Color(4282335046L);
        ColorKt.Color(4280756010L);
        Colour800 = ColorKt.Color(4280229668L);
        ColorKt.Color(4279176977L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrueGreyColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1120866512;
    }

    @Override
    public final String toString() {
        // A fixed name for every instance, whatever its colour.
        return "TrueGrey";
    }

    public TrueGreyColor(long color) {
        super(color);
    }
}
