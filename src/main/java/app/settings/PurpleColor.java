/*
 * Purple subclass of PickerColor with one shared swatch and three static shade values. Every
 * PurpleColor equals every other and all share one fixed hash code, whatever colour each was built
 * with.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed colour family. Ten shades pass through ColorKt.Color, but only three are kept, as Colour200,
 * Colour500 and Colour800.
 */
public final class PurpleColor extends PickerColor {
    /**
     * Keeps its own literal rather than reading Colour500: static initializers run top to bottom,
     * so Colour500 is still 0 when this line runs.
     */
    public static final PurpleColor swatch = new PurpleColor(ColorKt.Color(4289222135L));
    public static final long Colour200;
    public static final long Colour500;
    public static final long Colour800;

    static {
        ColorKt.Color(4294637055L);
        ColorKt.Color(4294174975L);
        Colour200 = ColorKt.Color(4293514751L);
        ColorKt.Color(4292392190L);
        ColorKt.Color(4290807036L);
        Colour500 = ColorKt.Color(4289222135L);
        ColorKt.Color(4287837162L);
        ColorKt.Color(4286456526L);
        Colour800 = ColorKt.Color(4285211048L);
        ColorKt.Color(4283964551L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurpleColor)) {
            return false;
        }
        // No field is compared, so the held colour never affects equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1458239969;
    }

    @Override
    public final String toString() {
        return "Purple";
    }

    public PurpleColor(long color) {
        super(color);
    }
}
