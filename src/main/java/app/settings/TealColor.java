/*
 * Teal subclass of PickerColor: a shared swatch plus three static shade values. Any two TealColor
 * objects are equal and hash alike, so the colour passed in is ignored by equals and hashCode.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed colour family. Ten shades pass through ColorKt.Color, but only Colour200, Colour500 and Colour800
 * are kept.
 */
public final class TealColor extends PickerColor {
    /**
     * Repeats the Colour500 literal rather than reading the field, which still holds 0 until the
     * static block below runs.
     */
    public static final TealColor swatch = new TealColor(ColorKt.Color(4279548070L));
    public static final long Colour200;
    public static final long Colour500;
    public static final long Colour800;

    static {
        ColorKt.Color(4293983738L);
        ColorKt.Color(4291623921L);
        Colour200 = ColorKt.Color(4288280292L);
        ColorKt.Color(4284410580L);
        ColorKt.Color(4281193663L);
        Colour500 = ColorKt.Color(4279548070L);
        ColorKt.Color(4279080072L);
        ColorKt.Color(4279203438L);
        Colour800 = ColorKt.Color(4279328345L);
        ColorKt.Color(4279455306L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the class is checked, never the stored colour.
        if (!(obj instanceof TealColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -685212289;
    }

    @Override
    public final String toString() {
        return "Teal";
    }

    public TealColor(long color) {
        super(color);
    }
}
