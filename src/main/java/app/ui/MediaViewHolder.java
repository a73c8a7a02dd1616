/*
 * Holds the views of one viewpager_item_media page, filled in TabPagerAdapter.g.
 * MediaControlListener keeps this holder so it can change the play/pause icon.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
	public TextView title;
	public TextView tipText;
	public ImageView tipImage;
	public TextView songTitle;
	public TextView artistName;
	public ImageView albumArt;
	public RelativeLayout mediaPanel;
	public ImageView mediaPrev;
	public ImageView mediaPlayPause;
	public ImageView mediaNext;

	public MediaViewHolder(View viewHolder) {
		super(viewHolder);
	}
}
