/*
 * Skips tracks from the media page. Action 0 sends the previous-track key and any other action
 * sends the next-track key. Each tap first gives haptic feedback through the service, then records
 * the direction in MediaState and sets the pause icon on the holder's play/pause button.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.legacy.JavaEdgeService;

import app.resources.ResourceUtils;
import app.util.MiscUtils;

public final class MediaControlListener implements android.view.View.OnClickListener {
	public final int action;
	public final TabPagerAdapter tabs;
	public final MediaViewHolder mediaHolder;

	public MediaControlListener(TabPagerAdapter tabs, MediaViewHolder mediaHolder, int action) {
		this.action = action;
		this.tabs = tabs;
		this.mediaHolder = mediaHolder;
	}

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0: {
				JavaEdgeService service = tabs.service;
				service.performFeedback();
				MiscUtils.sendMediaKeyEvent(service.context, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
				// Sets the shared MediaState.mediaDirection to -1 for a backward skip; the next
				// case sets it to 1.
				MediaState.mediaDirection = -1;
				// The play/pause button shows the pause icon after every skip, whether or not
				// music was playing before.
				mediaHolder.mediaPlayPause.setImageDrawable(ResourceUtils.getDrawable(service.context, R.drawable.ic_media_pause));
				return;
			}
			default: {
				JavaEdgeService service = tabs.service;
				service.performFeedback();
				MiscUtils.sendMediaKeyEvent(service.context, KeyEvent.KEYCODE_MEDIA_NEXT);
				MediaState.mediaDirection = 1;
				mediaHolder.mediaPlayPause.setImageDrawable(ResourceUtils.getDrawable(service.context, R.drawable.ic_media_pause));
				return;
			}
		}
	}
}
