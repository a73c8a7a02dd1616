/*
 * Pager adapter for the edge panel, with one page per title in service.pages. a() counts the
 * pages, c() maps each title to a view type, g() creates the page holder and f() binds it. Apps
 * and contacts pages are grids whose inner RecyclerView gets an AppListAdapter over the service's
 * favorite list, plus a ReorderCallback. When that list is empty, a tip image opens the matching
 * picker. Other pages show media, filled from the static MediaState and wired to
 * MediaControlListener and MediaPlayClickListener. Titles are matched against localized strings,
 * so service.pages must hold exactly those strings.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.legacy.JavaEdgeService;

import app.resources.ResourceUtils;
import app.settings.ReorderCallback;

import java.util.ArrayList;
import java.util.Objects;

import u5.f1_2;
import u5.g0_2;

public final class TabPagerAdapter extends g0_2 {
	public final JavaEdgeService service;

	public TabPagerAdapter(JavaEdgeService service) {
		this.service = service;
	}

	@Override
	public final int a() {
		return service.pages.size();
	}

	@Override
	public final int c(int position) {
		JavaEdgeService service = this.service;
		String pageTitle = (String) service.pages.get(position);
		if (!pageTitle.equals(service.getString(R.string.apps))) {
			pageTitle = (String) service.pages.get(position);
			if (pageTitle.equals(service.getString(R.string.contacts))) {
				return 1;
			} else {
				pageTitle = (String) service.pages.get(position);
				return pageTitle.equals(service.getString(R.string.media)) ? 2 : 0;
			}
		} else {
			return 0;
		}
	}

	@Override
	public final f1_2 g(ViewGroup parent, int viewType) {
		// Types 0 and 1 share the grid layout; any other type, such as 2 from c, builds the media
		// page.
		if (viewType != 0 && viewType != 1) {
			View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewpager_item_media, parent, false);
			MediaViewHolder viewHolder = new MediaViewHolder(viewItem);
			viewHolder.title = (TextView) viewItem.findViewById(R.id.title);
			viewHolder.tipText = (TextView) viewItem.findViewById(R.id.tip_text);
			viewHolder.tipImage = (ImageView) viewItem.findViewById(R.id.tip_image);
			viewHolder.songTitle = (TextView) viewItem.findViewById(R.id.song_title);
			viewHolder.artistName = (TextView) viewItem.findViewById(R.id.artist_name);
			viewHolder.albumArt = (ImageView) viewItem.findViewById(R.id.album_art);
			viewHolder.mediaPanel = (RelativeLayout) viewItem.findViewById(R.id.media_panel);
			viewHolder.mediaPrev = (ImageView) viewItem.findViewById(R.id.media_prev);
			viewHolder.mediaPlayPause = (ImageView) viewItem.findViewById(R.id.media_play_pause);
			viewHolder.mediaNext = (ImageView) viewItem.findViewById(R.id.media_next);
			return viewHolder;
		} else {
			View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewpager_item_grid, parent, false);
			GridPageViewHolder viewHolder = new GridPageViewHolder(viewItem);
			viewHolder.title = (TextView) viewItem.findViewById(R.id.title);
			viewHolder.gridView = (RecyclerView) viewItem.findViewById(R.id.gridview);
			viewHolder.tipText = (TextView) viewItem.findViewById(R.id.tip_text);
			viewHolder.tipImage = (ImageView) viewItem.findViewById(R.id.tip_image);
			RecyclerView gridView = viewHolder.gridView;
			if (gridView != null) {
				u5.h_2 itemAnimator = (u5.h_2) gridView.getItemAnimator();
				if (itemAnimator != null) {
					itemAnimator.g = false;
				}
			}

			return viewHolder;
		}
	}

	@Override
	public final void f(f1_2 holder, int position) {
		JavaEdgeService service = this.service;
		// The adapters built below hold these lists directly, not copies.
		ArrayList contacts = service.favoriteContacts;
		ArrayList apps = service.favoriteApps;
		if (holder instanceof GridPageViewHolder) {
			GridPageViewHolder viewHolder = (GridPageViewHolder) holder;
			TextView title = viewHolder.title;
			View tipText = viewHolder.tipText;
			RecyclerView gridView = viewHolder.gridView;
			ImageView tipImage = viewHolder.tipImage;
			title.setText((CharSequence) service.pages.get(position));
			title.setTextColor(service.titleColor);
			// A new GridLayoutManager with service.gridColumns spans is made on every bind, so a
			// change in the column count shows the next time the page is bound.
			int span = service.gridColumns;
			GridLayoutManager pageLayoutManager = new GridLayoutManager(gridView.getContext(), span);
			gridView.setLayoutManager(pageLayoutManager);
			AppListAdapter adapter;
			ReorderCallback callback;
			if (((String) service.pages.get(position)).equals(service.getString(R.string.apps))) {
				adapter = new AppListAdapter(service, apps, service.context);
				gridView.setAdapter(adapter);
				callback = new ReorderCallback();
				callback.host = adapter;
				(new u5.s_2(callback)).i(gridView);
				// An empty favorites list shows the tinted tip image and the tip text, where 0 is
				// View.VISIBLE and 8 is View.GONE. Tapping the image opens the apps picker through
				// FavoriteClickListener action 0.
				if (adapter.a() == 0) {
					tipImage.setVisibility(0);
					int color = service.getColor(R.color.content_tip_image_color);
					tipImage.setImageTintList(ColorStateList.valueOf(color));
					tipText.setVisibility(0);
					tipImage.setOnClickListener(new FavoriteClickListener(this, 0));
				} else {
					tipImage.setVisibility(8);
					tipText.setVisibility(8);
				}
			} else if (((String) service.pages.get(position)).equals(service.getString(R.string.contacts))) {
				adapter = new AppListAdapter(service, contacts, service.context);
				gridView.setAdapter(adapter);
				callback = new ReorderCallback();
				callback.host = adapter;
				(new u5.s_2(callback)).i(gridView);
				// The contacts tip uses the ic_contact drawable instead of a tint, and its tap
				// uses action 1.
				if (adapter.a() == 0) {
					tipImage.setVisibility(0);
					tipImage.setImageDrawable(ResourceUtils.getDrawable(service.context, R.drawable.ic_contact));
					tipText.setVisibility(0);
					tipImage.setOnClickListener(new FavoriteClickListener(this, 1));
				} else {
					tipImage.setVisibility(8);
					tipText.setVisibility(8);
				}
			}
		} else if (holder instanceof MediaViewHolder) {
			MediaViewHolder viewHolder = (MediaViewHolder) holder;
			TextView title = viewHolder.title;
			ImageView mediaPlayPause = viewHolder.mediaPlayPause;
			title.setText((CharSequence) service.pages.get(position));
			title.setTextColor(service.titleColor);
			// With no title and no artist, the panel is made INVISIBLE (4), so it keeps its space,
			// and binding stops there.
			if (MediaState.mediaTitle == "" && MediaState.mediaArtist == "") {
				viewHolder.mediaPanel.setVisibility(4);
				return;
			}

			// Once media is known, the tip views are made INVISIBLE and the panel is shown.
			viewHolder.tipImage.setVisibility(4);
			viewHolder.tipText.setVisibility(4);
			viewHolder.mediaPanel.setVisibility(0);
			viewHolder.songTitle.setText((CharSequence) MediaState.mediaTitle);
			viewHolder.artistName.setText((CharSequence) MediaState.mediaArtist);
			viewHolder.albumArt.setImageBitmap(MediaState.albumArt);
			Objects.toString(MediaState.albumArt);

			AudioManager audio = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
			// The play/pause icon follows AudioManager.isMusicActive: the pause icon while music
			// plays, the play icon otherwise.
			if (audio.isMusicActive()) {
				mediaPlayPause.setImageDrawable(ResourceUtils.getDrawable(service.context, R.drawable.ic_media_pause));
			} else {
				mediaPlayPause.setImageDrawable(ResourceUtils.getDrawable(service.context, R.drawable.ic_media_play));
			}

			// Previous and next use MediaControlListener actions 0 and 1; play/pause goes to
			// MediaPlayClickListener together with the AudioManager.
			viewHolder.mediaPrev.setOnClickListener(new MediaControlListener(this, viewHolder, 0));
			viewHolder.mediaNext.setOnClickListener(new MediaControlListener(this, viewHolder, 1));
			mediaPlayPause.setOnClickListener(new MediaPlayClickListener(this, audio, viewHolder, 1));
		}
	}
}
