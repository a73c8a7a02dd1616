/*
 * Orders Map.Entry objects whose keys are AppItem instances by passing the two items' name fields
 * to ListUtils.compareNames. Entries of any other shape fail the casts with a ClassCastException.
 */
package app.quicksettings2;

import app.iconpack.AppItem;

import java.util.Comparator;
import java.util.Map;

import lists.ListUtils;

public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ListUtils.compareNames(((AppItem) ((Map.Entry) first).getKey()).name, ((AppItem) ((Map.Entry) second).getKey()).name);
    }
}
