/*
 * Provides the indigo picker color as one shared instance whose value matches shade500, with
 * static shade200, shade500 and shade800 longs made by ColorKt.Color.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class IndigoColor extends PickerColor {
    public static final IndigoColor instance = new IndigoColor(ColorKt.Color(0xFF6366F1L));
    public IndigoColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        ColorKt.Color(0xFFEEF2FFL);
        ColorKt.Color(0xFFE0E7FFL);
        shade200 = ColorKt.Color(0xFFC7D2FEL);
        ColorKt.Color(0xFFA5B4FCL);
        ColorKt.Color(0xFF818CF8L);
        shade500 = ColorKt.Color(0xFF6366F1L);
        ColorKt.Color(0xFF4F46E5L);
        ColorKt.Color(0xFF4338CAL);
        shade800 = ColorKt.Color(0xFF3730A3L);
        ColorKt.Color(0xFF312E81L);
    }

    /**
     * Any two IndigoColor objects are equal because only the class is checked, which agrees with
     * the constant hash code.
     */
    @Override public boolean equals(Object other) { return other instanceof IndigoColor; }
    @Override public int hashCode() { return -1665532619; }
    @Override public String toString() { return "Indigo"; }
}
