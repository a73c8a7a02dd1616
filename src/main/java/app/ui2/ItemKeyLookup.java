/*
 * Works as a per-index function over items. Every mode, including the default, converts the
 * argument to an int, reads that element, discards it and returns null.
 */
package app.ui2;

import java.util.List;

/** Reads the item at the given index and returns null. */
public final class ItemKeyLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * mode only selects among branches whose bodies are identical, so any value gives the same
     * behavior.
     */
    public final int mode;
    public final List items;

    public ItemKeyLookup(int mode, List items) {
        // Declares arity 1 to the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                // A non-Number argument fails the cast, and an index outside 0 to size minus 1
                // makes get throw, so the index is still checked although the element is dropped.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 3: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 4: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 5: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 6: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 7: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
        }
    }
}
