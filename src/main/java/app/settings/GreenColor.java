/*
 * Provides the green picker color as one shared instance using the packed value of shade500, plus
 * four static shades, shade200, shade500, shade600 and shade800, each produced by ColorKt.Color.
 */
package app.settings;

import androidx.compose.ui.graphics.ColorKt;

public final class GreenColor extends PickerColor {
    public static final GreenColor instance = new GreenColor(ColorKt.Color(0xFF22C55EL));
    public GreenColor(long value) { super(value); }
    public static final long shade200;
    public static final long shade500;
    public static final long shade600;
    public static final long shade800;

    static {
        ColorKt.Color(0xFFF0FDF4L);
        ColorKt.Color(0xFFDCFCE7L);
        shade200 = ColorKt.Color(0xFFBBF7D0L);
        ColorKt.Color(0xFF86EFACL);
        ColorKt.Color(0xFF4ADE80L);
        shade500 = ColorKt.Color(0xFF22C55EL);
        shade600 = ColorKt.Color(0xFF16A34AL);
        ColorKt.Color(0xFF15803DL);
        shade800 = ColorKt.Color(0xFF166534L);
        ColorKt.Color(0xFF14532DL);
    }

    /**
     * Equality checks only the class, so all GreenColor objects are equal and share the constant
     * hash code.
     */
    @Override public boolean equals(Object other) { return other instanceof GreenColor; }
    @Override public int hashCode() { return 221640768; }
    @Override public String toString() { return "Green"; }
}
