package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import u5.f1_2;

/**
 * TabPagerAdapter fills these fields for view types 0 and 1.
 */
public final class GridPageViewHolder extends f1_2 {
	public TextView title;
	public RecyclerView gridView;
	public TextView tipText;
	public ImageView tipImage;

	public GridPageViewHolder(View view) {
		super(view);
	}
}
