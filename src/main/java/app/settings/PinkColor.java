/*
 * Provides the pink picker color as one shared instance whose value matches shade500, with static
 * shade200, shade500 and shade800 longs produced by ColorKt.Color.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class PinkColor extends PickerColor {
    public static final PinkColor instance = new PinkColor(ColorKt.Color(0xFFEC4899L));
    public PinkColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade800;

    static {
        ColorKt.Color(0xFFFDF2F8L);
        ColorKt.Color(0xFFFCE7F3L);
        shade200 = ColorKt.Color(0xFFFBCFE8L);
        ColorKt.Color(0xFFF9A8D4L);
        ColorKt.Color(0xFFF472B6L);
        shade500 = ColorKt.Color(0xFFEC4899L);
        ColorKt.Color(0xFFDB2777L);
        ColorKt.Color(0xFFBE185DL);
        shade800 = ColorKt.Color(0xFF9D174DL);
        ColorKt.Color(0xFF831843L);
    }

    /**
     * Equality checks the class alone, so all PinkColor objects are equal and agree with the
     * constant hash code.
     */
    @Override public boolean equals(Object other) { return other instanceof PinkColor; }
    @Override public int hashCode() { return -685327207; }
    @Override public String toString() { return "Pink"; }
}
