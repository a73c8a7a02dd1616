package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import u5.f1_2;

// For apps and contacts pages adapter.
public final class GridItemViewHolder extends f1_2 {
	/**
	 * AppListAdapter assigns these right after construction; they are null until then.
	 */
	public TextView initials;
	public ImageView check;
	public ImageView icon;
	public TextView label;

	public GridItemViewHolder(View v) {
		super(v);
	}
}
