/*
 * Provides the fuchsia picker color as a single shared instance built from the same packed value
 * as shade500, with static shade200, shade500 and shade800 longs produced by ColorKt.Color.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class FuchsiaColor extends PickerColor {
    public static final FuchsiaColor instance = new FuchsiaColor(ColorKt.Color(0xFFD946EFL));
    public FuchsiaColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        ColorKt.Color(0xFFFDF4FFL);
        ColorKt.Color(0xFFFAE8FFL);
        shade200 = ColorKt.Color(0xFFF5D0FEL);
        ColorKt.Color(0xFFF0ABFCL);
        ColorKt.Color(0xFFE879F9L);
        shade500 = ColorKt.Color(0xFFD946EFL);
        ColorKt.Color(0xFFC026D3L);
        ColorKt.Color(0xFFA21CAFL);
        shade800 = ColorKt.Color(0xFF86198FL);
        ColorKt.Color(0xFF701A75L);
    }

    /**
     * Any FuchsiaColor equals any other, since only the class is compared, which matches the fixed
     * hash code.
     */
    @Override public boolean equals(Object other) { return other instanceof FuchsiaColor; }
    @Override public int hashCode() { return 1740014804; }
    @Override public String toString() { return "Fuchsia"; }
}
