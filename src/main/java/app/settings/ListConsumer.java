package app.settings;

import java.util.List;
import java.util.function.Consumer;

import app.iconpack.IconPackLoader;

/**
 * Applies a newly loaded item list. loadIcons runs with the icon pack loader first, then the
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
        IconPackLoader loader = fragment.getIconPack();
        java.util.Objects.requireNonNull(list);
        fragment.loadIcons(loader, list);
        fragment.getGridAdapterAll().updateItems(list);
    }
}
