/*
 * Parses the stored preference string once, in fromName, into an immutable colour int that
 * getColor then returns unchanged.
 */
package v2;

/**
 * The panel's accent colour, from the pref_accent_color preference: the picked colour as a decimal
 * ARGB int string. Anything else (the service's default "DefaultBlue" among them) gives default blue.
 */
public final class AccentColor {
    private static final int DEFAULT_BLUE = 0xFF1565C0;
    private final int color;

    private AccentColor(int color) {
        this.color = color;
    }

    public static AccentColor fromName(String name) {
        try {
            // E.g. "-65536" gives opaque red. A null name also throws NumberFormatException and
            // falls back to blue.
            return new AccentColor(Integer.parseInt(name));
        } catch (NumberFormatException notANumber) {
            return new AccentColor(DEFAULT_BLUE);
        }
    }

    public int getColor() {
        return color;
    }
}
