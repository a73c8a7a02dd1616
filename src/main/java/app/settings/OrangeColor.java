/*
 * Holds the orange picker color as a single shared instance built from the same packed value as
 * shade500, along with static shade200, shade500 and shade800 longs from ColorKt.Color.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class OrangeColor extends PickerColor {
    public static final OrangeColor instance = new OrangeColor(ColorKt.Color(0xFFF97316L));
    public OrangeColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        ColorKt.Color(0xFFFFF7EDL);
        ColorKt.Color(0xFFFFEDD5L);
        shade200 = ColorKt.Color(0xFFFED7AAL);
        ColorKt.Color(0xFFFDBA74L);
        ColorKt.Color(0xFFFB923CL);
        shade500 = ColorKt.Color(0xFFF97316L);
        ColorKt.Color(0xFFEA580CL);
        ColorKt.Color(0xFFC2410CL);
        shade800 = ColorKt.Color(0xFF9A3412L);
        ColorKt.Color(0xFF7C2D12L);
    }

    /**
     * Every OrangeColor is equal to every other, because only the class is checked, which fits the
     * fixed hash code.
     */
    @Override public boolean equals(Object other) { return other instanceof OrangeColor; }
    @Override public int hashCode() { return -1490148207; }
    @Override public String toString() { return "Orange"; }
}
