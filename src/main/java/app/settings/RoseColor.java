/*
 * Rose subclass of PickerColor with a shared swatch and three shade values. Equality depends only
 * on the class, and hashCode is a matching constant, so every RoseColor counts as the same value.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed colour family. Ten shades pass through ColorKt.Color, but only Colour200, Colour500 and Colour800
 * are kept.
 */
public final class RoseColor extends PickerColor {
    /**
     * Uses the Colour500 literal directly, since static fields initialize in text order and
     * Colour500 is still 0 when this line runs.
     */
    public static final RoseColor swatch = new RoseColor(ColorKt.Color(4294148221L));
    public static final long Colour200;
    public static final long Colour500;
    public static final long Colour800;

    static {
        ColorKt.Color(4294963698L);
        ColorKt.Color(4294960358L);
        Colour200 = ColorKt.Color(4294888915L);
        ColorKt.Color(4294812847L);
        ColorKt.Color(4294351755L);
        Colour500 = ColorKt.Color(4294148221L);
        ColorKt.Color(4294008930L);
        ColorKt.Color(4293473361L);
        Colour800 = ColorKt.Color(4292617766L);
        ColorKt.Color(4289936747L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoseColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -685261710;
    }

    @Override
    public final String toString() {
        // Returned whatever colour the instance holds.
        return "Rose";
    }

    public RoseColor(long color) {
        super(color);
    }
}
