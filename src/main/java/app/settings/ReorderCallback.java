package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apps.InitialsListItem;
import apps.InitialsListOrder;
import apps.LegacyApp;
import apps.LegacyAppOrder;

import com.brasadex.android.edge4.R;

import java.util.Collections;
import java.util.List;

import u5.f1_2;
import ub.j;
import ui.AppListAdapter;

/**
 * Mode 0 serves the selected grid of a SelectItemsFragment. Mode 1 serves an AppListAdapter that
 * must be assigned to host before any callback, since the no-arg constructor leaves host null.
 */
public final class ReorderCallback extends u5.q_2 {
    public final int mode;
    public Object host;

    public ReorderCallback() {
        this.mode = 1;
    }

    public ReorderCallback(SelectItemsFragment selectItemsFragment) {
        this.mode = 0;
        this.host = selectItemsFragment;
    }

    @Override
    public final void a(RecyclerView recyclerView, f1_2 viewHolder) {
        switch (mode) {
            case 0:
                j.g(recyclerView, "recyclerView");
                j.g(viewHolder, "viewHolder");
                super.a(recyclerView, viewHolder);
                View view = viewHolder.a;
                // Undoes the 1.2 scale set in h once the drag ends.
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                return;
            default:
                j.g(recyclerView, "recyclerView");
                j.g(viewHolder, "viewHolder");
                super.a(recyclerView, viewHolder);
                View view2 = viewHolder.a;
                view2.setScaleX(1.0f);
                view2.setScaleY(1.0f);
                // Persist the new order of the list.
                Context context = recyclerView.getContext();
                String packageName = context.getPackageName();
                // Mode 4 is Context.MODE_MULTI_PROCESS. The file name is the package name followed
                // by the _prefs string.
                SharedPreferences sharedPreferences = context.getSharedPreferences(packageName + context.getString(R.string._prefs), 4);
                List list = ((AppListAdapter) host).items;
                j.f(list, "items");
                // The first entry's type picks the saver, so the list must hold a single type. An
                // empty list or any other type saves nothing.
                if (!list.isEmpty()) {
                    Object obj = list.get(0);
                    if (obj instanceof LegacyApp) {
                        LegacyAppOrder.save(sharedPreferences, context, list);
                        return;
                    } else if (obj instanceof InitialsListItem) {
                        InitialsListOrder.save(sharedPreferences, context, list);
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
    public final int d(RecyclerView recyclerView, f1_2 viewHolder) {
        switch (mode) {
            case 0:
                // 3342336 = 0x330000 = 0x33 << 16. 0x33 sets up (1), down (2), start (16) and end
                // (32) in the drag state's byte, and the swipe bits stay zero.
                return 3342336;
            default:
                j.g(recyclerView, "recyclerView");
                j.g(viewHolder, "viewHolder");
                return 3342336;
        }
    }

    @Override
    public final void g(RecyclerView recyclerView, f1_2 viewHolder, f1_2 target) {
        switch (mode) {
            case 0:
                j.g(recyclerView, "recyclerView");
                j.g(viewHolder, "viewHolder");
                SelectItemsFragment selectItemsFragment = (SelectItemsFragment) host;
                // The list is swapped first, then the adapter is told of the same two positions so
                // both agree. Nothing is saved here; mode 1 saves once in a().
                Collections.swap(selectItemsFragment.getGridAdapterSelected().items, viewHolder.b(), target.b());
                selectItemsFragment.getGridAdapterSelected().a.c(viewHolder.b(), target.b());
                selectItemsFragment.getGridAdapterSelected().d(selectItemsFragment.getGridAdapterSelected().items.size());
                return;
            default:
                j.g(recyclerView, "recyclerView");
                j.g(viewHolder, "viewHolder");
                AppListAdapter appListAdapter = (AppListAdapter) host;
                List list = appListAdapter.items;
                Collections.swap(list, viewHolder.b(), target.b());
                appListAdapter.a.c(viewHolder.b(), target.b());
                appListAdapter.d(list.size());
                return;
        }
    }

    // Enlarges the item while it is being dragged.
    @Override
    public final void h(f1_2 viewHolder, int actionState) {
        switch (mode) {
            case 0:
                // Other action states leave the scale alone; a() resets it to 1.0.
                if (actionState == 2) {
                    if (!(viewHolder == null || viewHolder.a == null)) {
                        viewHolder.a.setScaleX(1.2f);
                    }
                    if (!(viewHolder == null || viewHolder.a == null)) {
                        viewHolder.a.setScaleY(1.2f);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (actionState == 2) {
                    if (!(viewHolder == null || viewHolder.a == null)) {
                        viewHolder.a.setScaleX(1.2f);
                    }
                    if (!(viewHolder == null || viewHolder.a == null)) {
                        viewHolder.a.setScaleY(1.2f);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void i(f1_2 viewHolder) {
        switch (mode) {
            case 0:
            default:
                // Swipes need no handling because d grants no swipe directions.
                j.g(viewHolder, "viewHolder");
                return;
        }
    }
}
