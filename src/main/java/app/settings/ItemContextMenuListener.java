/*
 * Builds a three-entry context menu for one item, labelled from the fragment's rename, change_icon
 * and reset strings. Each entry gets its own AppMenuListener holding the fragment, the adapter,
 * this item's index and a code.
 */
package app.settings;

import android.view.ContextMenu;
import android.view.View;

import com.brasadex.android.edge4.R;

public final class ItemContextMenuListener implements View.OnCreateContextMenuListener {
    public final SelectItemsFragment fragment;
    public final int index;
    public final app.settings.ContactsAdapter target;

    public ItemContextMenuListener(int i, app.settings.ContactsAdapter contactsAdapter, SelectItemsFragment selectItemsFragment) {
        this.fragment = selectItemsFragment;
        this.target = contactsAdapter;
        this.index = i;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        SelectItemsFragment fragment = this.fragment;
        String renameLabel = fragment.getString(R.string.rename);
        // Codes follow menu order: 0 for rename, 1 for change icon and 2 for reset. Keep each code
        // paired with its label.
        contextMenu.add(renameLabel).setOnMenuItemClickListener(new AppMenuListener(fragment, this.target, this.index, 0));
        contextMenu.add(this.fragment.getString(R.string.change_icon)).setOnMenuItemClickListener(new AppMenuListener(this.fragment, this.target, this.index, 1));
        contextMenu.add(this.fragment.getString(R.string.reset)).setOnMenuItemClickListener(new AppMenuListener(this.fragment, this.target, this.index, 2));
    }
}
