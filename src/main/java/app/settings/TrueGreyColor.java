package app.settings;

import graphics.b0_2;

/**
 * Fixed colour family. Ten shades pass through b0_2.d, but only Colour200, Colour500 and Colour800
 * are kept.
 */
public final class TrueGreyColor extends PickerColor {
    /**
     * Runs before the static block, in text order, so it repeats the Colour500 literal instead of
     * reading the field, which is still 0 here.
     */
    public static final TrueGreyColor swatch = new TrueGreyColor(b0_2.d(4283585115L));
    public static final long Colour200;
    public static final long Colour500;
    public static final long Colour800;

    static {
        b0_2.d(4294178038L);
        b0_2.d(4293257195L);
        Colour200 = b0_2.d(4292138200L);
        b0_2.d(4288782762L);
        b0_2.d(4285624698L);
        Colour500 = b0_2.d(4283585115L);
        b0_2.d(4282335046L);
        b0_2.d(4280756010L);
        Colour800 = b0_2.d(4280229668L);
        b0_2.d(4279176977L);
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
        return "TrueGrey";
    }

    public TrueGreyColor(long color) {
        super(color);
    }
}
