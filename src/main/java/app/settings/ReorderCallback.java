/*
 * An ItemTouchHelper callback for drag-to-reorder in two settings. Mode 0 reorders the selected
 * grid of SelectItemsFragment; mode 1 reorders an AppListAdapter list and saves it when the drag
 * ends. During a drag the item is scaled to 1.2 in onSelectedChanged, swapped step by step in
 * onMove, and reset to 1.0 in clearView. The no-argument constructor leaves host null, so in mode
 * 1 host must be set to the adapter before a drag starts.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ContactItem;
import app.data.FavoriteAppsStore;
import app.data.FavoriteContactsStore;
import app.data.LegacyApp;
import app.ui.AppListAdapter;

import com.brasadex.android.edge4.R;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ReorderCallback extends ItemTouchHelper.Callback {
    public final int mode;
    /**
     * Untyped: a SelectItemsFragment in mode 0 and an AppListAdapter in mode 1. Each method casts
     * it by mode.
     */
    public Object host;

    public ReorderCallback() {
        this.mode = 1;
    }

    public ReorderCallback(SelectItemsFragment selectItemsFragment) {
        this.mode = 0;
        this.host = selectItemsFragment;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (mode) {
            case 0:
                Objects.requireNonNull(recyclerView, "recyclerView");
                Objects.requireNonNull(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                View view = viewHolder.itemView;
                // Undoes the 1.2 scale set in onSelectedChanged once the drag ends.
                view.setScaleX(1.0f);
                // Both axes are reset, matching the two scale calls in onSelectedChanged.
                view.setScaleY(1.0f);
                return;
            default:
                Objects.requireNonNull(recyclerView, "recyclerView");
                Objects.requireNonNull(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                View view2 = viewHolder.itemView;
                // Mode 1 resets the scale exactly as mode 0 does, then also saves the list.
                view2.setScaleX(1.0f);
                view2.setScaleY(1.0f);
                // Persist the new order of the list.
                Context context = recyclerView.getContext();
                String packageName = context.getPackageName();
                // The file name is the package name followed by the _prefs string.
                SharedPreferences sharedPreferences = context.getSharedPreferences(packageName + context.getString(R.string._prefs), Context.MODE_MULTI_PROCESS);
                List list = ((AppListAdapter) host).items;
                Objects.requireNonNull(list, "items");
                // The first item's type picks the store, so the list is expected to hold one type
                // throughout. An empty list, or any other first type, saves nothing.
                if (!list.isEmpty()) {
                    Object obj = list.get(0);
                    if (obj instanceof LegacyApp) {
                        FavoriteAppsStore.save(sharedPreferences, context, list);
                        return;
                    } else if (obj instanceof ContactItem) {
                        FavoriteContactsStore.save(sharedPreferences, context, list);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    // Drag flags (up, down, start, end) for the drag action state; no swiping.
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (mode) {
            case 0:
                // 3342336 is 0x330000, which is 51 shifted left by 16 (drag state 2 × 8 bits),
                // where 51 = UP 1 + DOWN 2 + START 16 + END 32. The idle and swipe bytes are zero.
                return 3342336;
            default:
                Objects.requireNonNull(recyclerView, "recyclerView");
                Objects.requireNonNull(viewHolder, "viewHolder");
                // Mode 1 returns the same flags, so both lists allow dragging in all four
                // directions.
                return 3342336;
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        switch (mode) {
            case 0:
                Objects.requireNonNull(recyclerView, "recyclerView");
                Objects.requireNonNull(viewHolder, "viewHolder");
                SelectItemsFragment selectItemsFragment = (SelectItemsFragment) host;
                // The list is swapped first, then the adapter is told of the same two positions so
                // both agree. Nothing is saved here; mode 1 saves once in clearView.
                Collections.swap(selectItemsFragment.getGridAdapterSelected().items, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                selectItemsFragment.getGridAdapterSelected().notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                // The full-range change makes every row rebind, so each row reflects its new
                // position after the swap.
                selectItemsFragment.getGridAdapterSelected().notifyItemRangeChanged(0, selectItemsFragment.getGridAdapterSelected().items.size());
                return true;
            default:
                Objects.requireNonNull(recyclerView, "recyclerView");
                Objects.requireNonNull(viewHolder, "viewHolder");
                AppListAdapter appListAdapter = (AppListAdapter) host;
                List list = appListAdapter.items;
                // Each call swaps only the dragged item and the target it crossed, so a long drag
                // is a chain of swaps. The order saved in clearView is whatever the list holds
                // when the drag ends.
                Collections.swap(list, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                appListAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                appListAdapter.notifyItemRangeChanged(0, list.size());
                return true;
        }
    }

    // Enlarges the item while it is being dragged.
    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        switch (mode) {
            case 0:
                // Other action states leave the scale alone; clearView resets it to 1.0.
                if (actionState == 2) {
                    // The callback may be given a null viewHolder, so each scale step checks it
                    // and its itemView first.
                    if (!(viewHolder == null || viewHolder.itemView == null)) {
                        viewHolder.itemView.setScaleX(1.2f);
                    }
                    if (!(viewHolder == null || viewHolder.itemView == null)) {
                        viewHolder.itemView.setScaleY(1.2f);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Mode 1 scales exactly as mode 0 does.
                if (actionState == 2) {
                    if (!(viewHolder == null || viewHolder.itemView == null)) {
                        viewHolder.itemView.setScaleX(1.2f);
                    }
                    if (!(viewHolder == null || viewHolder.itemView == null)) {
                        viewHolder.itemView.setScaleY(1.2f);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        switch (mode) {
            case 0:
            default:
                // Swipes need no handling because getMovementFlags grants no swipe directions.
                Objects.requireNonNull(viewHolder, "viewHolder");
                return;
        }
    }
}
