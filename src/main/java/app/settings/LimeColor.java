/*
 * Provides the lime picker color as one shared instance whose value is that of shade500, plus
 * static shade200, shade500 and shade800 longs made by ColorKt.Color.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class LimeColor extends PickerColor {
    public static final LimeColor instance = new LimeColor(ColorKt.Color(0xFF84CC16L));
    public LimeColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        ColorKt.Color(0xFFF7FEE7L);
        ColorKt.Color(0xFFECFCCBL);
        shade200 = ColorKt.Color(0xFFD9F99DL);
        ColorKt.Color(0xFFBEF264L);
        ColorKt.Color(0xFFA3E635L);
        shade500 = ColorKt.Color(0xFF84CC16L);
        ColorKt.Color(0xFF65A30DL);
        ColorKt.Color(0xFF4D7C0FL);
        shade800 = ColorKt.Color(0xFF3F6212L);
        ColorKt.Color(0xFF365314L);
    }

    /**
     * Only the class is compared, so any LimeColor equals any other, in line with the constant
     * hash code.
     */
    @Override public boolean equals(Object other) { return other instanceof LimeColor; }
    @Override public int hashCode() { return -685446408; }
    @Override public String toString() { return "Lime"; }
}
