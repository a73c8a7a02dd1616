/*
 * Backs a RecyclerView with one of two kinds of rows, and which constructor runs decides the kind:
 * a grid of favorite AppItem entries for an EdgeService, or a list of icon packs for an
 * IconPackPickerDialogFragment. The mode field set there steers every overridden callback.
 * onCreateViewHolder inflates grid_item into a GridItemViewHolder or list_item_icon_pack into an
 * IconPackViewHolder. onBindViewHolder then fills that holder from items and attaches a click
 * listener. In grid mode each item is an AppItem and host is cast back to EdgeService; in list
 * mode each item is a Triple whose second value is the title and whose third is an optional
 * Drawable, and host is cast back to the picker.
 */
package app.ui;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.data.AppItem;
import app.data.ContactItem;
import app.settings.IconPackPickerDialogFragment;
import app.settings.IconPackViewHolder;
import app.settings.PickerClickListener;
import app.util.MiscUtils;

import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.EdgeService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	// 0: favorite apps/contacts grid, 1: icon pack list
	public final int mode;
	/**
	 * Typed as ComponentCallbacks so both kinds of host fit; binding code and ItemClickListener
	 * cast it back according to mode, so a host that does not match the mode throws
	 * ClassCastException.
	 */
	public final ComponentCallbacks host;
	/**
	 * Raw list kept by reference, not copied; ItemClickListener reads it by position at click
	 * time, and its element type depends on mode.
	 */
	public final List items;
	public final Context context;

	/**
	 * Grid mode: the same service is passed as both host and context.
	 */
	public AppListAdapter(EdgeService host, ArrayList items, EdgeService context) {
		super();
		this.mode = 0;
		this.host = host;
		this.items = items;
		this.context = context;
	}

	public AppListAdapter(IconPackPickerDialogFragment host, Context context, List items) {
		super();
		this.mode = 1;
		this.host = host;
		this.context = context;
		this.items = items;
	}

	private final void attachGridView(RecyclerView recyclerView) {}
	private final void detachGridView(RecyclerView recyclerView) {}

	@Override
	public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
		// No mode does any setup on attach; every case returns at once.
		switch (mode) {
			case 0:
				return;
			case 1:
				return;
			default:
				return;
		}
	}

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder) {
		switch (mode) {
			case 0:
				GridItemViewHolder apps = (GridItemViewHolder) holder;
				return;
			default:
				return;
		}
	}

	@Override
	public final int getItemCount() {
		// Both modes report the list size, so an empty list shows no rows.
		switch (mode) {
			case 0:
				return items.size();
			default:
				return items.size();
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (mode) {
			case 0: {
				// root, attachToRoot
				View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_item, parent, false);
				TextView label = (TextView) view.findViewById(R.id.label);
				// Capped at one line so a long app name cannot make the cell taller.
				label.setMaxLines(1);

				// Child views are looked up once here, so binding does not search the view tree
				// again.
				GridItemViewHolder holder = new GridItemViewHolder(view);
				holder.check = (ImageView) view.findViewById(R.id.check);
				holder.icon = (ImageView) view.findViewById(R.id.icon);
				holder.label = (TextView) view.findViewById(R.id.label);
				holder.initials = (TextView) view.findViewById(R.id.initials);
				return holder;
			}
			default: {
				View viewItem = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.list_item_icon_pack, parent, false);
				// id always holds the last child checked, so the error below names the view that
				// was missing. For example, if the icon is found but the name is not, id is
				// switched to icon_pack_name before the throw.
				int id = R.id.icon_pack_icon;

				AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(viewItem, id);
				if (icon != null) {
					// Assumes the inflated root is a LinearLayout, which also serves as the row
					// container.
					LinearLayout container = (LinearLayout) viewItem;
					TextView name = (TextView) ViewBindings.findChildViewById(viewItem, R.id.icon_pack_name);
					if (name != null) {
						IconPackViewHolder viewHolder = new IconPackViewHolder(container);
						viewHolder.iconView = icon;
						viewHolder.titleView = name;
						viewHolder.container = container;
						return viewHolder;
					}

					id = R.id.icon_pack_name;
				}

				String missingId = viewItem.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
			}
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		switch (mode) {
			case 0: {
				GridItemViewHolder holder1 = (GridItemViewHolder) holder;
				EdgeService host = (EdgeService) this.host;
				ImageView icon = holder1.icon;
				TextView label = holder1.label;
				TextView initials = holder1.initials;
				List list = items;
				Drawable d = ((AppItem) list.get(position)).icon;
				icon.setImageDrawable(d);

				// Type 0 items clear any background; type 1 items get a round background tinted
				// with the item's color. Both types get 2 dp of padding on every side.
				if (((AppItem) list.get(position)).getType() == 0) {
					icon.setBackground(null);
					int left = MiscUtils.dpToPx(host, 2);
					int top = MiscUtils.dpToPx(host, 2);
					int right = MiscUtils.dpToPx(host, 2);
					int bottom = MiscUtils.dpToPx(host, 2);
					icon.setPadding(left, top, right, bottom);
					// GONE, so the initials take no space.
					initials.setVisibility(View.GONE);
				} else if (((AppItem) list.get(position)).getType() == 1) {
					// Type 1 items must be ContactItem, or the cast below throws.
					int background = R.drawable.grid_item_background_round;
					d = AppCompatResources.getDrawable(context, background);
					icon.setBackground(d);
					// The tint color is read by getAdapterPosition, while the other fields on this
					// item are read by the bound position.
					int color = ((AppItem) list.get(holder1.getAdapterPosition())).color;
					icon.setBackgroundTintList(ColorStateList.valueOf(color));
					int left = MiscUtils.dpToPx(host, 2);
					int top = MiscUtils.dpToPx(host, 2);
					int right = MiscUtils.dpToPx(host, 2);
					int bottom = MiscUtils.dpToPx(host, 2);
					icon.setPadding(left, top, right, bottom);
					String initialsText = ((ContactItem) list.get(position)).initials;
					initials.setText(initialsText);
					// Initials are VISIBLE only when the item has no icon. Otherwise they are
					// INVISIBLE and keep their space.
					int visibility = ((AppItem) list.get(position)).icon == null ? View.VISIBLE : View.INVISIBLE;
					initials.setVisibility(visibility);
				}

				// showIconLabels is read on each bind, so toggling it takes effect as rows are
				// bound again.
				if (host.showIconLabels) {
					label.setVisibility(View.VISIBLE);
					label.setText(((AppItem) list.get(position)).label);
				} else {
					// GONE, so the cell shrinks when labels are turned off.
					label.setVisibility(View.GONE);
				}

				// The check mark is always hidden in this grid.
				holder1.check.setVisibility(View.GONE);
				// The listener keeps the index, not the item, so a click opens whatever item is at
				// that index at click time.
				holder1.itemView.setOnClickListener(new ItemClickListener(this, position));
				return;
			}
			default: {
				IconPackViewHolder holder2 = (IconPackViewHolder) holder;
				// The launcher icon is fetched on every bind and used only when the pack's Triple
				// has no third value.
				Drawable defaultIcon = AppCompatResources.getDrawable(context, R.mipmap.ic_launcher);
				AppCompatImageView icon1 = holder2.iconView;
				List iconPackItems = items;
				Drawable icon2 = (Drawable) ((Triple) iconPackItems.get(position)).getThird();
				if (icon2 == null) {
					icon2 = defaultIcon;
				}

				icon1.setImageDrawable(icon2);
				holder2.titleView.setText((CharSequence) ((Triple) iconPackItems.get(position)).getSecond());
				View container = holder2.container;
				IconPackPickerDialogFragment picker = (IconPackPickerDialogFragment) host;
				// Each row's click goes to PickerClickListener with its position, action 1, the
				// picker and this adapter.
				container.setOnClickListener(new PickerClickListener(position, 1, picker, this));
				return;
			}
		}
	}
}
