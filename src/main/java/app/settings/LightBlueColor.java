/*
 * Holds the light blue picker color as a single shared instance built from the same packed value
 * as shade500, with static shade200, shade500 and shade800 longs produced by ColorKt.Color.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class LightBlueColor extends PickerColor {
    public static final LightBlueColor instance = new LightBlueColor(ColorKt.Color(0xFF0EA5E9L));
    public LightBlueColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        ColorKt.Color(0xFFF0F9FFL);
        ColorKt.Color(0xFFE0F2FEL);
        shade200 = ColorKt.Color(0xFFBAE6FDL);
        ColorKt.Color(0xFF7DD3FCL);
        ColorKt.Color(0xFF38BDF8L);
        shade500 = ColorKt.Color(0xFF0EA5E9L);
        ColorKt.Color(0xFF0284C7L);
        ColorKt.Color(0xFF0369A1L);
        shade800 = ColorKt.Color(0xFF075985L);
        ColorKt.Color(0xFF0C4A6EL);
    }

    /**
     * Equality rests on class alone, so all LightBlueColor objects compare equal, matching the
     * fixed hash code.
     */
    @Override public boolean equals(Object other) { return other instanceof LightBlueColor; }
    @Override public int hashCode() { return -1026907827; }
    @Override public String toString() { return "LightBlue"; }
}
