/*
 * Re-filters the all-items grid of SelectItemsFragment after each edit of the search text. Each
 * pass starts from the fragment's allItemsBackup rather than from the grid's current contents,
 * then removes whatever is already in the selected grid.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

import app.data.AppItem;

import java.util.ArrayList;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final SelectItemsFragment fragment;

    public SearchTextWatcher(SelectItemsFragment selectItemsFragment) {
        this.fragment = selectItemsFragment;
    }

    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    // Filters the "all" grid by the typed text, leaving out items that are already selected.
    public final void afterTextChanged(Editable editable) {
        SelectItemsFragment selectItemsFragment = this.fragment;
        ContactsAdapter gridAdapterAll = selectItemsFragment.getGridAdapterAll();
        ArrayList<AppItem> allItems = selectItemsFragment.allItemsBackup;
        ArrayList<AppItem> matches = new ArrayList<>();
        for (AppItem next : allItems) {
            String label = next.label;
            Objects.requireNonNull(label);
            Objects.requireNonNull(editable);
            // The match is a case-insensitive substring test, so an empty query matches every
            // label and restores the full list.
            if (StringsKt.contains(label, editable, true)) {
                matches.add(next);
            }
        }
        gridAdapterAll.setItems(matches);
        // removeAll relies on AppItem equality and strips the selected items from the adapter's
        // list after setItems. The adapter is not notified again here.
        selectItemsFragment.getGridAdapterAll().items.removeAll(selectItemsFragment.getGridAdapterSelected().items);
    }
}
