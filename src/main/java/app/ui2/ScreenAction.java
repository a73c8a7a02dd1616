/*
 * Builds a one-argument callback over three captured objects, with kind selecting what it does
 * with its argument. Kind 0 starts ActionSuspendLambda for an index in a coroutine scope. Kind 1
 * sets two states true and runs an action. Kind 2 adds three grid items. Kinds 3 and 4 fill a lazy
 * list with ItemContent rows. Any other kind stores a chosen value on the quick setting with id
 * 10. StateSection creates kind 0.
 */
package app.ui2;

import android.content.Context;

import app.edge.MainViewModel;
import app.iconpack.QuickSettingItem;
import app.quicksettings.ActionSuspendLambda;
import app.quicksettings2.EntryComparator;

import java.util.List;
import java.util.ListIterator;

public final class ScreenAction implements tb.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores primary in third and secondary in second; case 3 reads them back in the same crossed
     * order, so the two must stay matched.
     */
    public ScreenAction(n1.u_2 entries, tb.c_2 primary, tb.c_2 secondary) {
        kind = 3;
        first = entries;
        third = primary;
        second = secondary;
    }

    @Override
    public final Object f(Object arg) {
        switch (kind) {
            case 0:
                {
                    fc.x_2 scope = (fc.x_2) first;
                    MainViewModel viewModel = (MainViewModel) second;
                    tb.c_2 callback = (tb.c_2) third;
                    int index = (Integer) arg;
                    // Passes the index, callback and view model to ActionSuspendLambda and hands
                    // it with the scope to fc.a0_2.t.
                    fc.a0_2.t(scope, null, new ActionSuspendLambda(index, null, callback, viewModel), 3);
                    break;
                }
            case 1:
                {
                    tb.a_2 action = (tb.a_2) first;
                    d1.a1_2 firstState = (d1.a1_2) second;
                    d1.a1_2 secondState = (d1.a1_2) third;
                    Boolean value = Boolean.TRUE;
                    // Both states are set before the action runs, so the action sees them as true.
                    firstState.setValue(value);
                    secondState.setValue(value);
                    action.a();
                    break;
                }
            case 2:
                {
                    j0.j grid = (j0.j) arg;
                    // Each grid item gets its own state and a GridItemContent kind of 0, 1 or 2,
                    // in that order.
                    j0.j.n(grid, new l1.c_2(-1016129820, new GridItemContent((d1.a1_2) first, 0), true));
                    j0.j.n(grid, new l1.c_2(171460749, new GridItemContent((d1.a1_2) second, 1), true));
                    j0.j.n(grid, new l1.c_2(-2004455572, new GridItemContent((d1.a1_2) third, 2), true));
                    break;
                }
            case 3:
                {
                    n1.u_2 entries = (n1.u_2) first;
                    tb.c_2 primary = (tb.c_2) third;
                    tb.c_2 secondary = (tb.c_2) second;
                    i0.g lazyList = (i0.g) arg;
                    // Copies entries.m and sorts it with EntryComparator. The same sorted list
                    // feeds both the key lookup and ItemContent, so an index names the same entry
                    // in both.
                    List sorted = hb.l_2.p0(hb.l_2.s0(entries.m), new EntryComparator());
                    lazyList.c.a(sorted.size(), new i0.f_2(new ItemKeyLookup(4, sorted),
                            new l1.c_2(-1091073711, new ItemContent(sorted, primary, secondary, 1), true)));
                    break;
                }
            case 4:
                {
                    n1.r_2 items = (n1.r_2) first;
                    Context context = (Context) second;
                    tb.c_2 callback = (tb.c_2) third;
                    i0.g lazyList = (i0.g) arg;
                    // Uses items as given, without sorting; the row count is the list size at the
                    // time the builder runs.
                    lazyList.c.a(items.size(), new i0.f_2(new ItemKeyLookup(6, items),
                            new l1.c_2(-1091073711, new ItemContent(items, context, callback), true)));
                    break;
                }
            default:
                {
                    n1.r_2 items = (n1.r_2) first;
                    d1.a1_2 expanded = (d1.a1_2) second;
                    d1.g1_2 selected = (d1.g1_2) third;
                    int value = (Integer) arg;
                    // Clears the boolean and records the chosen value before the item is looked
                    // up.
                    expanded.setValue(Boolean.FALSE);
                    selected.h(value);
                    // Applies the chosen value to the quick setting with id 10
                    ListIterator iterator = items.listIterator();
                    Object found;
                    // Scans from the start and stops at the first item with id 10. If none
                    // matches, found is null and no item changes; a non-QuickSettingItem element
                    // throws on the cast.
                    do {
                        ib.a_2 cursor = (ib.a_2) iterator;
                        if (!cursor.hasNext()) {
                            found = null;
                            break;
                        }
                        found = cursor.next();
                    } while (((QuickSettingItem) found).id != 10);
                    QuickSettingItem item = (QuickSettingItem) found;
                    if (item != null) {
                        item.extraInt = value;
                        // Example: value 0 stores 0 and disables the item, while value 3 stores 3
                        // and leaves enabled as it was.
                        if (value == 0) {
                            item.enabled = false;
                        }
                    }
                    return gb.a0_2.a;
                }
        }
        return gb.a0_2.a;
    }
}
