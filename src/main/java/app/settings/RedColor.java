package app.settings;

import graphics.b0_2;

/**
 * Fixed colour family. Ten shades pass through b0_2.d, but only Colour200, Colour500 and Colour800
 * are kept.
 */
public final class RedColor extends PickerColor {
    /**
     * Static fields initialize in text order, so this runs before the block below. It repeats the
     * Colour500 literal because Colour500 is still 0 here.
     */
    public static final RedColor swatch = new RedColor(b0_2.d(4293870660L));
    public static final long Colour200;
    public static final long Colour500;
    public static final long Colour800;

    static {
        b0_2.d(4294898418L);
        b0_2.d(4294894306L);
        Colour200 = b0_2.d(4294888138L);
        b0_2.d(4294747557L);
        b0_2.d(4294472049L);
        Colour500 = b0_2.d(4293870660L);
        b0_2.d(4292617766L);
        b0_2.d(4290321436L);
        Colour800 = b0_2.d(4288224027L);
        b0_2.d(4286520605L);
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
        return "Red";
    }

    public RedColor(long color) {
        super(color);
    }
}
