/*
 * Holds the title, grid and empty-page tip views of one viewpager_item_grid page;
 * TabPagerAdapter.g fills them and f binds them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class GridPageViewHolder extends RecyclerView.ViewHolder {
	public TextView title;
	public RecyclerView gridView;
	public TextView tipText;
	public ImageView tipImage;

	public GridPageViewHolder(View view) {
		super(view);
	}
}
