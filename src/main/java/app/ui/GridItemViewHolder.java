/*
 * Holds the child views of one grid_item cell; AppListAdapter.onCreateViewHolder fills them and
 * each bind reads them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// For apps and contacts pages adapter.
public final class GridItemViewHolder extends RecyclerView.ViewHolder {
	public TextView initials;
	public ImageView check;
	public ImageView icon;
	public TextView label;

	public GridItemViewHolder(View v) {
		super(v);
	}
}
