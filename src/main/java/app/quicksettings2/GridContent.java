/*
 * Supplies the item block of a lazy vertical grid. Given the grid scope, it registers one item per
 * entry of the captured ItemList. Each item gets a key from ItemKeyLookup, an index mapper built
 * over a fresh ListBuilder, and per-item content from ItemListContent wrapped in a
 * ComposableLambda.
 */
package app.quicksettings2;

import app.launcher.ItemList;

import checks.KotlinIntrinsics;

import composables.ComposableLambda;

import app.ui2.ItemKeyLookup;

import flows.StateSource;

import functions.ContentLambda;
import functions.Function1;

import grid.LazyGridScope;

import handlers.Function1Holder;

import lang.Unit;

import runtime.ActionState;
import runtime.SnapshotHolder;

import tasks.ListBuilder;

public final class GridContent implements Function1 {
    public final ItemList items;
    public final StateSource stateHolder;
    public final boolean enabled;
    public final ContentLambda onClick;
    public final ActionState selection;
    public final SnapshotHolder selected;

    public GridContent(ItemList items, StateSource stateHolder, boolean enabled, ContentLambda onClick,
            ActionState selection, SnapshotHolder selected) {
        this.items = items;
        this.stateHolder = stateHolder;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selection = selection;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyGridScope scope = (LazyGridScope) scopeArg;
        KotlinIntrinsics.checkNotNull(scope, "$this$LazyVerticalGrid");
        ListBuilder builder = new ListBuilder(8);
        ItemList items = this.items;
        // The count is read once per invocation, so the grid gets the list's size at the moment
        // this block runs.
        int size = items.size();
        Function1Holder indexMapper = new Function1Holder(27, builder, items);
        ItemKeyLookup keyLookup = new ItemKeyLookup(7, items);
        // The item list is passed twice, along with the state holder, the enabled flag, the click
        // callback and both selection states, so every cell built from this block works from the
        // same shared objects.
        ItemListContent itemContent = new ItemListContent(items, stateHolder, items, enabled, this.onClick, selection, selected);
        scope.items(size, indexMapper, keyLookup, new ComposableLambda(1229287273, itemContent, true));
        return Unit.INSTANCE;
    }
}
