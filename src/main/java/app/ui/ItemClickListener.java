/*
 * Opens the grid item at a fixed index and then hides the EdgeService panel.
 */
package app.ui;

import android.view.View;

import app.data.AppItem;

import com.brasadex.android.edge4.EdgeService;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
	public final AppListAdapter adapter;
	public final int position;

	public ItemClickListener(AppListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// The list is read at click time, so the item opened is the one at this index now, not
		// necessarily the one shown when the row was bound.
		List list = adapter.items;
		// Fire the click action.
		AppItem listItem = (AppItem) list.get(position);
		listItem.open(adapter.context);
		EdgeService service = (EdgeService) adapter.host;
		// hidePanel is passed the service's own keepOpen flag.
		service.hidePanel(service.keepOpen);
	}
}
