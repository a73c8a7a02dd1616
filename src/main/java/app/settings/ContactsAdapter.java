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

import com.brasadex.android.edge4.R;

import java.util.List;

import qa.AppItem;

import u5.f1_2;

import ub.j;

public final class ContactsAdapter extends u5.g0_2 {
  public final SelectItemsFragment fragment;
  public RecyclerView recyclerView;
  public List items;

  public final Context context;

  /**
   * legacyItems is kept by reference, so outside changes to that list show up here.
   */
  public ContactsAdapter(final SelectItemsFragment fragment, final Context context, final List legacyItems) {
    super();
    j.g(legacyItems, "legacyItems");
    this.fragment = fragment;
    this.context = context;
    this.items = legacyItems;
  }

  @Override
  public final int a() {
    return this.items.size();
  }

  @Override
  public final void e(final RecyclerView recyclerView) {
    // f() needs this for favorite apps and throws through j.k("gridView") if it was never set.
    this.recyclerView = recyclerView;
  }

  @Override
  public final void f(final f1_2 holder, final int position) {
    final ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
    final View viewHolder = contactViewHolder.a;
    final AppCompatImageView iconViewHolder = contactViewHolder.iconView;
    final TextView intialTextViewHolder = contactViewHolder.initialsView;
    final SelectItemsFragment fragment = this.fragment;
    // Favorite contacts show initials. A missing icon gets a tint from the item's color, and a
    // present icon hides the initials.
    if (j.b(fragment.K, "TAG_FAVORITE_CONTACTS_FRAGMENT")) {
      intialTextViewHolder.setText(qa.NameUtils.initials(((AppItem) this.items.get(position)).label));
      intialTextViewHolder.setVisibility(0);
      if (((AppItem) this.items.get(contactViewHolder.b())).icon == null) {
        iconViewHolder.setBackgroundTintList(ColorStateList.valueOf(((AppItem) this.items.get(contactViewHolder.b())).color));
        intialTextViewHolder.setVisibility(0);
      } else {
        iconViewHolder.setBackgroundTintList(null);
        intialTextViewHolder.setVisibility(8);
      }
    } else {
      // Other fragments never show initials and get no background behind the icon.
      intialTextViewHolder.setVisibility(8);
      iconViewHolder.setBackground(null);
    }
    contactViewHolder.nameView.setText(((AppItem) this.items.get(position)).label);
    iconViewHolder.setImageDrawable(((AppItem) this.items.get(position)).icon);
    contactViewHolder.checkView.setVisibility(8);
    viewHolder.setLongClickable(true);
    // The listener captures the position at bind time.
    viewHolder.setOnClickListener(new PickerClickListener(position, 2, this, fragment));
    // Only favorite apps shown in the binding's g list get a context menu.
    if (j.b(fragment.K, "TAG_FAVORITE_APPS_FRAGMENT")) {
      final RecyclerView recyclerView = this.recyclerView;
      if (recyclerView == null) {
        j.k("gridView");
        throw null;
      }
      if (recyclerView.equals((RecyclerView) fragment.getBinding().g)) {
        viewHolder.setOnCreateContextMenuListener(new ItemContextMenuListener(position, this, fragment));
        return;
      }
    }
  }

  @Override
  public final f1_2 g(final ViewGroup parent, final int viewType) {
    // The view is inflated with attachToRoot false because the RecyclerView adds it itself.
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
    // id follows each lookup, so the exception names the first view that is missing.
    int id = R.id.check;
    final ImageView check = (ImageView) w7.a_2.P(view, R.id.check);
    if (check != null) {
      id = R.id.icon;
      final AppCompatImageView icon = (AppCompatImageView) w7.a_2.P(view, R.id.icon);
      if (icon != null) {
        id = R.id.initials;
        final TextView intials = (TextView) w7.a_2.P(view, R.id.initials);
        if (intials != null) {
          id = R.id.label;
          final TextView label = (TextView) w7.a_2.P(view, R.id.label);
          if (label != null) {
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
   * then hides the progress bar. newData must not be that same list, or clear() empties it before
   * addAll.
   */
  public final void updateItems(List newData) {
    j.g(newData, "newData");
    final SelectItemsFragment fragment = this.fragment;
    fragment.getGridAdapterAll().items.clear();
    fragment.getGridAdapterAll().items.addAll(newData);
    fragment.getGridAdapterAll().a.b();
    ProgressBar progressBar = (ProgressBar) fragment.getBinding().h;
    progressBar.setVisibility(8);
  }
}
