/*
 * Renames one item: given the new text, it sets the label of the adapter's item at the stored
 * position, then has the fragment's selected-items adapter rebind that single row.
 */
package app.settings;

import app.data.AppItem;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NameSetter implements Function1<Object, Unit> {
  public final ContactsAdapter adapter;
  public final int position;
  public final SelectItemsFragment fragment;

  public NameSetter(final int position, final ContactsAdapter adapter, final SelectItemsFragment fragment) {
    this.adapter = adapter;
    this.position = position;
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke(final Object text) {
    final String s = (String)text;
    // A non-String argument fails at the cast before this null check is reached.
    Objects.requireNonNull(s, "text");

    this.adapter.items.get(this.position).label = s;

    this.fragment.getGridAdapterSelected().notifyItemRangeChanged(this.position, 1);
    return Unit.INSTANCE;
  }
}
