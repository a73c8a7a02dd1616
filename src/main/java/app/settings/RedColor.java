/*
 * Red subclass of PickerColor exposing a shared swatch and three shade values. equals accepts any
 * RedColor and hashCode is a constant, so all instances collapse to one key in hash-based
 * collections.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed colour family. Ten shades pass through ColorKt.Color, but only Colour200, Colour500 and Colour800
 * are kept.
 */
public final class RedColor extends PickerColor {
    /**
     * Built from the same literal as Colour500, because reading Colour500 here would yield 0: the
     * static block below has not run yet.
     */
    public static final RedColor swatch = new RedColor(ColorKt.Color(4293870660L));
    public static final long Colour200;
    public static final long Colour500;
    public static final long Colour800;

    static {
        ColorKt.Color(4294898418L);
        ColorKt.Color(4294894306L);
        Colour200 = ColorKt.Color(4294888138L);
        ColorKt.Color(4294747557L);
        ColorKt.Color(4294472049L);
        Colour500 = ColorKt.Color(4293870660L);
        ColorKt.Color(4292617766L);
        ColorKt.Color(4290321436L);
        Colour800 = ColorKt.Color(4288224027L);
        ColorKt.Color(4286520605L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1407578866;
    }

    @Override
    public final String toString() {
        // A fixed name, independent of the colour held.
        return "Red";
    }

    public RedColor(long color) {
        super(color);
    }
}
