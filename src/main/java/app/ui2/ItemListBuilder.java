/*
 * Fills a lazy list scope with one entry per element of items. Each entry gets an ItemKeyLookup as
 * its per-index function and an ItemEntryContent wrapped in l1.c_2 as its content, and onEvent is
 * passed on to that content. Modes 0 and 1 receive a grid receiver and register entries through o;
 * any other mode receives a column receiver and adds them through its c field.
 */
package app.ui2;

/** Adds the list's items to a lazy grid or a lazy column, chosen by mode. */
public final class ItemListBuilder implements tb.c_2 {
    public final int mode;
    public final n1.r_2 items;
    public final tb.c_2 onEvent;

    public ItemListBuilder(n1.r_2 itemList, tb.c_2 onEvent, int mode) {
        this.mode    = mode;
        this.items   = itemList;
        this.onEvent = onEvent;
    }

    @Override
    public final Object f(Object obj) {
        switch (mode) {
            case 0: {
                j0.j listBuilderBody = (j0.j) obj;
                ub.j.g(listBuilderBody, "$this$LazyVerticalGrid");
                n1.r_2 itemList = this.items;
                // The count is taken from the list at this moment and passed on as a plain int.
                int size = itemList.size();
                ItemKeyLookup itemKeyLookup =
                        new ItemKeyLookup(0, itemList);
                ItemEntryContent entryContent = new ItemEntryContent(0, itemList, this.onEvent);
                listBuilderBody.o(size, null,
                        itemKeyLookup,
                        new l1.c_2(1229287273, entryContent, true));
                return gb.a0_2.a;
            }
            case 1: {
                j0.j groupListBuilderBody = (j0.j) obj;
                ub.j.g(groupListBuilderBody, "$this$LazyVerticalGrid");
                n1.r_2 itemList = this.items;
                int size = itemList.size();
                // Mode 1 differs from mode 0 only in the mode numbers handed to ItemKeyLookup and
                // ItemEntryContent.
                ItemKeyLookup itemKeyLookup =
                        new ItemKeyLookup(1, itemList);
                ItemEntryContent entryContent =
                        new ItemEntryContent(1, itemList, this.onEvent);
                groupListBuilderBody.o(size, null,
                        itemKeyLookup,
                        new l1.c_2(1229287273, entryContent, true));
                return gb.a0_2.a;
            }
            default: {
                i0.g groupedListBuilderBody = (i0.g) obj;
                ub.j.g(groupedListBuilderBody, "$this$LazyColumn");
                n1.r_2 itemList = this.items;
                int size = itemList.size();
                // The column branch uses ItemKeyLookup mode 5, ItemEntryContent mode 2 and its own
                // key for l1.c_2.
                ItemKeyLookup itemKeyLookup =
                        new ItemKeyLookup(5, itemList);
                ItemEntryContent entryContent =
                        new ItemEntryContent(2, itemList, this.onEvent);
                l1.c_2 content = new l1.c_2(-1091073711, entryContent, true);
                groupedListBuilderBody.c.a(size,
                        new i0.f_2(itemKeyLookup, content));
                return gb.a0_2.a;
            }
        }
    }
}
