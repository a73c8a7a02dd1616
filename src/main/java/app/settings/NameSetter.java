package app.settings;

import qa.AppItem;

import ub.j;

/**
 * Renames the item at position in adapter.items, then notifies the fragment's grid adapter for the
 * same position. Both lists must share one ordering.
 */
public final class NameSetter implements tb.c_2 {
  public final ContactsAdapter adapter;
  public final int position;
  public final SelectItemsFragment fragment;

  public NameSetter(final int position, final ContactsAdapter adapter, final SelectItemsFragment fragment) {
    this.adapter = adapter;
    this.position = position;
    this.fragment = fragment;
  }

  @Override
  public final Object f(final Object text) {
    final String s = (String)text;
    j.g(s, "text");

    ((AppItem)this.adapter.items.get(this.position)).label = s;

    this.fragment.getGridAdapter().a.d(this.position, 1);
    return gb.a0_2.a;
  }
}
