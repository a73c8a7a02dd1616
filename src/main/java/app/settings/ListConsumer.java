package app.settings;

import java.util.List;
import java.util.function.Consumer;

import app.iconpack.IconPackLoader;

/**
 * Applies a newly loaded item list. applyItems runs with the icon pack loader first, then the
 * all-items grid adapter gets the same list.
 */
public final class ListConsumer implements Consumer {
    public final SelectItemsFragment fragment;

    public ListConsumer(SelectItemsFragment selectItemsFragment) {
        this.fragment = selectItemsFragment;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a List fails this cast with ClassCastException.
        List list = (List) obj;
        SelectItemsFragment fragment = this.fragment;
        IconPackLoader loader = fragment.getIconPackLoader();
        ub.j.d(list);
        fragment.applyItems(loader, list);
        fragment.getGridAdapterAll().update(list);
    }
}
