/*
 * One click handler serving three screens, chosen by index. Case 0 saves an accent color from
 * ColorAdapter, case 1 saves an icon pack from AppListAdapter, and any other value moves an item
 * between the two grids of SelectItemsFragment. The two untyped fields are cast according to
 * index, so callers must pass the pairing each case expects. Position is the adapter index
 * captured when the listener was made and is used to read and remove items.
 */
package app.settings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasadex.android.edge4.R;

import java.util.Collections;

import app.ui.AppListAdapter;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import sorting.ItemComparator;
import app.util.MiscUtils;

public final class PickerClickListener implements View.OnClickListener {
    public final int index;
    /**
     * The picker dialog fragment in cases 0 and 1, but the ContactsAdapter of the clicked grid in
     * the default case.
     */
    public final Object fragment;
    /**
     * The adapter in cases 0 and 1, but the SelectItemsFragment in the default case.
     */
    public final Object dialogFragment;
    public final int position;

    /**
     * The argument order differs from the field order; ColorAdapter passes (position, 0, fragment,
     * adapter).
     */
    public PickerClickListener(int position, int index, Object fragment, Object dialogFragment) {
        this.index = index;
        this.fragment = fragment;
        this.dialogFragment = dialogFragment;
        this.position = position;
    }

    public final void onClick(View view) {
        int index = this.index;
        int position = this.position;
        Object dialogFragment = this.dialogFragment;
        Object fragment = this.fragment;
        switch (index) {
            case 0:
                // Store the picked accent color and close the picker.
                ColorPickerDialogFragment colorPickerDialogFragment = (ColorPickerDialogFragment) fragment;
                ColorAdapter colorAdapter = (ColorAdapter) dialogFragment;
                SharedPreferences sharedPreferences = colorPickerDialogFragment.preferences;
                if (sharedPreferences == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // The accent is stored as the decimal string of the ARGB int, so a reader must
                // parse it as an int. For example, opaque white, 0xFFFFFFFF, is stored as "-1".
                sharedPreferences.edit().putString(colorPickerDialogFragment.getString(R.string.pref_accent_color), String.valueOf(Color.toArgb(colorAdapter.items.get(position).value))).apply();
                Dialog dialog = colorPickerDialogFragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            case 1:
                // Store the picked icon pack and close the picker.
                IconPackPickerDialogFragment iconPackPickerDialogFragment = (IconPackPickerDialogFragment) fragment;
                AppListAdapter appListAdapter = (AppListAdapter) dialogFragment;
                SharedPreferences sharedPreferences2 = iconPackPickerDialogFragment.preferences;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // The stored icon pack is the clicked item's first value cast to String; a non-String
                // value throws ClassCastException.
                sharedPreferences2.edit().putString(iconPackPickerDialogFragment.getString(R.string.pref_icon_pack), (String) ((Triple) appListAdapter.items.get(position)).getFirst()).apply();
                Dialog dialog2 = iconPackPickerDialogFragment.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            default:
                // Move the clicked item between the "all" grid and the "selected" grid.
                ContactsAdapter contactsAdapter = (ContactsAdapter) fragment;
                SelectItemsFragment selectItemsFragment = (SelectItemsFragment) dialogFragment;
                RecyclerView gridView = contactsAdapter.recyclerView;
                // The grid adapter's recyclerView tells which grid was clicked. A grid that is
                // neither of the fragment's two does nothing.
                if (gridView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gridView");
                    throw null;
                } else if (gridView.equals(selectItemsFragment.getBinding().gridviewAllItems)) {
                    // Without pro status only nine items can be selected.
                    if (selectItemsFragment.getGridAdapterSelected().items.size() < 9 || MiscUtils.getUserStatus(contactsAdapter.context) != 0) {
                        // The item is appended before it is removed, because position indexes the
                        // all list and must still be valid when it is read.
                        selectItemsFragment.getGridAdapterSelected().items.add(selectItemsFragment.getGridAdapterAll().items.get(position));
                        selectItemsFragment.getGridAdapterSelected().notifyItemInserted(selectItemsFragment.getGridAdapterSelected().items.size() - 1);
                        // Full-range change notices rebind every row, so each row's listener picks
                        // up its new position after the shift.
                        selectItemsFragment.getGridAdapterSelected().notifyItemRangeChanged(0, selectItemsFragment.getGridAdapterSelected().items.size());
                        selectItemsFragment.getGridAdapterAll().items.remove(position);
                        selectItemsFragment.getGridAdapterAll().notifyItemRemoved(position);
                        selectItemsFragment.getGridAdapterAll().notifyItemRangeChanged(0, selectItemsFragment.getGridAdapterAll().items.size());
                        return;
                    }
                    new ProUnlockDialogFragment().show(selectItemsFragment.getParentFragmentManager(), "ProUnlockDialogFragment");
                } else if (gridView.equals(selectItemsFragment.getBinding().gridviewSelectedItems)) {
                    // The binary search requires the all-grid items to be sorted by
                    // ItemComparator; otherwise the returned slot is arbitrary.
                    int binarySearch = Collections.binarySearch(selectItemsFragment.getGridAdapterAll().items, selectItemsFragment.getGridAdapterSelected().items.get(position), new ItemComparator());
                    if (binarySearch < 0) {
                        // A negative result encodes -(insertion point) - 1. For example, -4
                        // becomes 3, the slot that keeps the list in comparator order.
                        binarySearch = (-binarySearch) - 1;
                    }
                    // The same position indexes the selected list for both the search key and this
                    // add. It is removed only afterward, so the read stays valid.
                    selectItemsFragment.getGridAdapterAll().items.add(binarySearch, selectItemsFragment.getGridAdapterSelected().items.get(position));
                    selectItemsFragment.getGridAdapterAll().notifyItemInserted(binarySearch);
                    selectItemsFragment.getGridAdapterAll().notifyItemRangeChanged(0, selectItemsFragment.getGridAdapterAll().items.size());
                    selectItemsFragment.getGridAdapterSelected().items.remove(position);
                    selectItemsFragment.getGridAdapterSelected().notifyItemRemoved(position);
                    selectItemsFragment.getGridAdapterSelected().notifyItemRangeChanged(0, selectItemsFragment.getGridAdapterSelected().items.size());
                }
        }
    }
}
