/*
 * Fills a lazy row with the slice of `items` from `start` inclusive to `end` exclusive. The slice
 * size is the item count, keys come from `ItemKeyLookup` kind 3, and each element is drawn by
 * `ItemContent` with `itemContent` and `selected`. Both keys and content index into the same
 * slice.
 */
package app.ui2;

import java.util.List;

public final class LazyRowContent implements tb.c_2 {
    public final List items;
    public final int start;
    public final int end;
    public final tb.c_2 itemContent;
    public final d1.a1_2 selected;

    public LazyRowContent(List items, int start, int end, tb.c_2 itemContent, d1.a1_2 selected) {
        this.items = items;
        this.start = start;
        this.end = end;
        this.itemContent = itemContent;
        this.selected = selected;
    }

    @Override
    public final Object f(Object receiver) {
        i0.g lazyRowScope = (i0.g) receiver;

        ub.j.g(lazyRowScope, "$this$LazyRow");

        // For example, size 10, start 2 and end 5 gives count 3 covering indices 2 to 4. `subList`
        // throws unless 0 ≤ start ≤ end ≤ size.
        List subList = items.subList(start, end);
        int count = subList.size();

        ItemKeyLookup itemKeyLookup = new ItemKeyLookup(3, subList);

        ItemContent itemContentLambda = new ItemContent(subList, this.itemContent, selected, 0);

        l1.c_2 composableLambda = new l1.c_2(-1091073711, itemContentLambda, true);

        lazyRowScope.c.a(count, new i0.f_2(itemKeyLookup, composableLambda));

        return gb.a0_2.a;
    }
}
