/*
 * Orders app items alphabetically by label with letter case ignored, so capitalisation does not
 * split the list.
 */
package sorting;

import java.util.Comparator;

import app.data.AppItem;

/** The order of the all-items grid: by label, ignoring case. */
public final class ItemComparator implements Comparator<AppItem> {
    @Override
    public int compare(AppItem first, AppItem second) {
        // E.g. "ant" sorts before "Zebra", where plain String.compareTo would put uppercase 'Z'
        // first; a null label throws a NullPointerException.
        return String.CASE_INSENSITIVE_ORDER.compare(first.label, second.label);
    }
}
