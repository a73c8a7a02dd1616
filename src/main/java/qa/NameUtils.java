/*
 * Pure string helper with no Android dependencies.
 */
package qa;

/** Initials for a contact shown without a picture. */
public final class NameUtils {
    private NameUtils() {
    }

    /** Up to two letters: the first of the first word and of the last word, e.g. "Ada King" gives "AK". */
    public static String initials(String name) {
        String[] words = name.trim().split("\\s+");
        // A blank name trims to empty and splits into a single empty word, so the result is empty.
        if (words[0].isEmpty()) {
            return "";
        }
        String first = words[0].substring(0, 1);
        // Example: "  grace  brewster murray " gives G from the first word and M from the last, so
        // GM; a one-word name gives one letter.
        return (words.length > 1 ? first + words[words.length - 1].charAt(0) : first).toUpperCase();
    }
}
