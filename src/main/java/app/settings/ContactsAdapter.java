/*
 * Binds AppItem entries into grid_item cells for a SelectItemsFragment, changing how each cell
 * looks by the fragment's tag. Favorite-contact cells show the label's initials over a background
 * tinted with the item's color when the item has no icon; favorite-app cells get a context menu,
 * but only when this adapter is attached to the fragment's selected-items grid. updateItems
 * refills the fragment's all-items adapter minus the selected items, and setItems swaps in a new
 * list.
 */
package app.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.brasadex.android.edge4.R;

import java.util.List;
import java.util.Objects;

import app.data.AppItem;

public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final SelectItemsFragment fragment;
  public RecyclerView recyclerView;
  /**
   * Not copied: the constructor and setItems keep the given list itself, and updateItems may clear
   * and refill it in place.
   */
  public List<AppItem> items;

  public final Context context;

  public ContactsAdapter(final SelectItemsFragment fragment, final Context context, final List legacyItems) {
    super();
    Objects.requireNonNull(legacyItems, "legacyItems");
    this.fragment = fragment;
    this.context = context;
    this.items = legacyItems;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
    // onBindViewHolder needs this for favorite apps and throws if it was never set.
    this.recyclerView = recyclerView;
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    final ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
    final View itemView = contactViewHolder.itemView;
    final AppCompatImageView iconView = contactViewHolder.iconView;
    final TextView initialsView = contactViewHolder.initialsView;
    final SelectItemsFragment fragment = this.fragment;
    if (Objects.equals(fragment.getTag(), "TAG_FAVORITE_CONTACTS_FRAGMENT")) {
      initialsView.setText(qa.NameUtils.initials(this.items.get(position).label));
      initialsView.setVisibility(View.VISIBLE);
      // With no icon the tinted background and initials stand in; with an icon the tint is cleared
      // and the initials hidden so only the drawable shows.
      if (this.items.get(contactViewHolder.getAdapterPosition()).icon == null) {
        iconView.setBackgroundTintList(ColorStateList.valueOf(this.items.get(contactViewHolder.getAdapterPosition()).color));
        initialsView.setVisibility(View.VISIBLE);
      } else {
        iconView.setBackgroundTintList(null);
        initialsView.setVisibility(View.GONE);
      }
    } else {
      // Outside favorite contacts the background is removed, not just untinted.
      initialsView.setVisibility(View.GONE);
      iconView.setBackground(null);
    }
    contactViewHolder.nameView.setText(this.items.get(position).label);
    iconView.setImageDrawable(this.items.get(position).icon);
    // The check mark is hidden for every item this adapter binds.
    contactViewHolder.checkView.setVisibility(View.GONE);
    itemView.setLongClickable(true);
    itemView.setOnClickListener(new PickerClickListener(position, 2, this, fragment));
    // Only favorite apps shown in the selected-items grid get a context menu.
    if (Objects.equals(fragment.getTag(), "TAG_FAVORITE_APPS_FRAGMENT")) {
      final RecyclerView recyclerView = this.recyclerView;
      if (recyclerView == null) {
        throw new IllegalStateException("gridView");
      }
      // Compared by equals with the fragment's gridviewSelectedItems, so this adapter attached to
      // any other grid sets no context menu.
      if (recyclerView.equals(fragment.getBinding().gridviewSelectedItems)) {
        itemView.setOnCreateContextMenuListener(new ItemContextMenuListener(position, this, fragment));
        return;
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    // attachToRoot is false because RecyclerView adds the item view itself.
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
    // id always names the child being looked up, so the error reports the first one missing; e.g.
    // with check found but icon absent, the message names R.id.icon.
    int id = R.id.check;
    final ImageView check = (ImageView) ViewBindings.findChildViewById(view, R.id.check);
    if (check != null) {
      id = R.id.icon;
      final AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
      if (icon != null) {
        id = R.id.initials;
        final TextView intials = (TextView) ViewBindings.findChildViewById(view, R.id.initials);
        if (intials != null) {
          id = R.id.label;
          final TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.label);
          if (label != null) {
            // The layout's root must be a ConstraintLayout or this cast throws.
            final ConstraintLayout floatingLayout = (ConstraintLayout) view;
            final ContactViewHolder holder = new ContactViewHolder(floatingLayout);
            holder.nameView = label;
            holder.initialsView = intials;
            holder.checkView = check;
            holder.iconView = icon;
            return holder;
          }
        }
      }
    }

    throw new NullPointerException(
      "Missing required view with ID: "
        + (view.getResources().getResourceName(id))
    );
  }

  /**
   * Replaces the contents of getGridAdapterAll()'s list, which need not be this adapter's list,
   * leaving out the items already selected, then hides the progress bar. newData must not be that same list, or clear() empties it before
   * addAll.
   */
  public final void updateItems(List newData) {
    Objects.requireNonNull(newData, "newData");
    final SelectItemsFragment fragment = this.fragment;
    fragment.getGridAdapterAll().items.clear();
    fragment.getGridAdapterAll().items.addAll(newData);
    // removeAll drops every element equal, by AppItem.equals, to any selected item.
    fragment.getGridAdapterAll().items.removeAll(fragment.getGridAdapterSelected().items);
    // One full refresh after all three list changes, then the progress bar is hidden.
    fragment.getGridAdapterAll().notifyDataSetChanged();
    ProgressBar progressBar = fragment.getBinding().progressBarAllItems;
    progressBar.setVisibility(View.GONE);
  }

  /** Shows newItems (a search result) in place of the current list. */
  public final void setItems(List newItems) {
    this.items = newItems;
    // notifyDataSetChanged redraws every row, since the old and new lists are not compared.
    notifyDataSetChanged();
  }
}
