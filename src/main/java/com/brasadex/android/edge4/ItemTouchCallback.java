/*
 * The ItemTouchHelper calls onMove for each step of a drag, swapping the dragged entry with the
 * one it passes over in the adapter's own items list. clearView runs on release and saves that
 * same list to the matching favourites store. The list shown and the list saved are one object, so
 * no copy needs syncing.
 */
package com.brasadex.android.edge4;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.data.ContactItem;
import app.data.FavoriteAppsStore;
import app.data.FavoriteContactsStore;
import app.data.LegacyApp;

/**
 * Drag to reorder a grid of the panel (long press, then move; no swiping). The item grows while
 * dragged, and the new order is stored as the favourites when it is dropped.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {
    private final EdgeService.IconGridAdapter adapter;

    public ItemTouchCallback(EdgeService.IconGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag in all four directions; swipe flags are 0, so onSwiped is never called.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // Swaps add up across steps: a drag from 0 to 2 that passes over each cell arrives as 0
        // with 1, then 1 with 2, turning A B C into B C A.
        Collections.swap(adapter.items, from, to);
        adapter.notifyItemMoved(from, to);
        // Rebinds the cells, whose click listeners hold their bind-time positions.
        adapter.notifyItemRangeChanged(0, adapter.items.size());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The holder is null when the drag ends, which clearView handles, so scaling is applied
        // only at drag start.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            viewHolder.itemView.setScaleX(1.2f);
            viewHolder.itemView.setScaleY(1.2f);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // clearView runs after every drag, even one that moved nothing, so the favourites are
        // rewritten on every drop.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        Context context = recyclerView.getContext();
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + context.getString(R.string._prefs), Context.MODE_MULTI_PROCESS);
        // Read after the drop, the list already holds every swap made during the drag; an empty
        // list saves nothing.
        List<? extends app.data.AppItem> items = adapter.items;
        // The first item's kind picks the store; a grid holds one kind only.
        if (!items.isEmpty() && items.get(0) instanceof LegacyApp) {
            FavoriteAppsStore.save(prefs, context, items);
        } else if (!items.isEmpty() && items.get(0) instanceof ContactItem) {
            FavoriteContactsStore.save(prefs, context, items);
        }
    }
}
