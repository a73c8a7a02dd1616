/*
 * Holds the emerald picker color as one shared instance whose value is the same packed Compose
 * color as shade500, plus static shade200, shade500 and shade800 longs made by ColorKt.Color.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class EmeraldColor extends PickerColor {
    public static final EmeraldColor instance = new EmeraldColor(ColorKt.Color(0xFF10B981L));
    public EmeraldColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        ColorKt.Color(0xFFECFDF5L);
        ColorKt.Color(0xFFD1FAE5L);
        shade200 = ColorKt.Color(0xFFA7F3D0L);
        ColorKt.Color(0xFF6EE7B7L);
        ColorKt.Color(0xFF34D399L);
        shade500 = ColorKt.Color(0xFF10B981L);
        ColorKt.Color(0xFF059669L);
        ColorKt.Color(0xFF047857L);
        shade800 = ColorKt.Color(0xFF065F46L);
        ColorKt.Color(0xFF14532DL);
    }

    /**
     * Equality depends on class alone, so every EmeraldColor counts as equal, in line with the
     * constant hash code.
     */
    @Override public boolean equals(Object other) { return other instanceof EmeraldColor; }
    @Override public int hashCode() { return 625605665; }
    @Override public String toString() { return "Emerald"; }
}
