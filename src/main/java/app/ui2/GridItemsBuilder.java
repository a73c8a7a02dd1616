/*
 * A grid content builder that registers one item for each entry in the view model's items list.
 * Each index is paired with a key from n3.h_2 and a lookup from ItemKeyLookup. Each entry is
 * rendered with ItemCardContent, which receives the grid state, column count, coroutine scope,
 * click callback and both state holders passed in here.
 */
package app.ui2;

import app.edge.MainViewModel;

public final class GridItemsBuilder implements tb.c_2 {
    public final MainViewModel itemsSource;
    public final ld.x_2 scope;
    public final v.r_2 gridState;
    public final int columnCount;
    public final fc.x_2 coroutineScope;
    public final tb.c_2 onItemClick;
    public final d1.a1_2 selectionState;
    public final d1.a1_2 sizeState;

    public GridItemsBuilder(MainViewModel mainViewModel, ld.x_2 scopeHolder, v.r_2 gridState, int i, fc.x_2 coroutineScope, tb.c_2 function1, d1.a1_2 snapshotHolder, d1.a1_2 snapshotHolder2) {
        this.itemsSource = mainViewModel;
        this.scope = scopeHolder;
        this.gridState = gridState;
        this.columnCount = i;
        this.coroutineScope = coroutineScope;
        this.onItemClick = function1;
        this.selectionState = snapshotHolder;
        this.sizeState = snapshotHolder2;
    }

    @Override
    public final Object f(Object obj) {
        j0.j LazyVerticalGrid = (j0.j) obj;
        ub.j.g(LazyVerticalGrid, "$this$LazyVerticalGrid");
        MainViewModel mainViewModel = this.itemsSource;
        n1.r_2 itemList = mainViewModel.items;
        fc.q_2 keyFactory = new fc.q_2(7);
        // The count is read once per builder call, so it reflects the list size at that moment.
        int size = itemList.size();
        n3.h_2 keyFunction = new n3.h_2(19, keyFactory, itemList);
        ItemKeyLookup typeLookup2 = new ItemKeyLookup(2, itemList);
        // The content lambda is wrapped in l1.c_2 with a fixed integer key and true.
        LazyVerticalGrid.o(size, keyFunction, typeLookup2, new l1.c_2(1229287273, new ItemCardContent(itemList, this.scope, mainViewModel, this.gridState, this.columnCount, this.coroutineScope, this.onItemClick, this.selectionState, this.sizeState), true));
        return gb.a0_2.a;
    }
}
