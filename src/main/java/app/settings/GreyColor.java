/*
 * Holds the grey picker color as a shared instance built from the same packed value as shade500,
 * alongside static shade200, shade500 and shade800 longs from ColorKt.Color.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class GreyColor extends PickerColor {
    public static final GreyColor instance = new GreyColor(ColorKt.Color(0xFF71717AL));
    public GreyColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        ColorKt.Color(0xFFF9FAFBL);
        ColorKt.Color(0xFFF3F4F6L);
        shade200 = ColorKt.Color(0xFFE5E7EBL);
        ColorKt.Color(0xFFD4D4D8L);
        ColorKt.Color(0xFFA1A1AAL);
        shade500 = ColorKt.Color(0xFF71717AL);
        ColorKt.Color(0xFF52525BL);
        ColorKt.Color(0xFF3F3F46L);
        shade800 = ColorKt.Color(0xFF27272AL);
        ColorKt.Color(0xFF1F1F24L);
    }

    /**
     * Only the class is compared, so every GreyColor equals every other, consistent with the fixed
     * hash code.
     */
    @Override public boolean equals(Object other) { return other instanceof GreyColor; }
    @Override public int hashCode() { return -685586942; }
    @Override public String toString() { return "Grey"; }
}
