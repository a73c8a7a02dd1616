/*
 * Reorders a list after a drag. g receives the dragged entry and the target entry, builds a fresh
 * instance for the same owner and mode, stores both entries in it and runs l on it at once, so the
 * move is done before g returns. l reads each entry's a field as an index and moves the element
 * within a list. In mode 0 that list is the items of a MainViewModel, in mode 1 it is the owner
 * itself, and in any other mode it is the items of an EdgeViewModel.
 */
package app.ui2;

import app.edge.EdgeViewModel;
import app.edge.MainViewModel;
import app.model.Item;
import app.model.ItemGroup;

/** Moves a dragged entry from its old index to its new one in the owner's list. */
public final class ItemMoveSuspend extends mb.i_2 implements tb.g {
    /**
     * from and to are set only by g, after construction; l needs both of them set, or reading
     * their a field throws a NullPointerException.
     */
    public j0.s_2 from;
    public j0.s_2 to;
    public final int mode;
    public final Object owner;

    public ItemMoveSuspend(Object owner, kb.d_2 continuation, int mode) {
        super(4, continuation);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object g(
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4) {
        int mode = this.mode;
        fc.x_2 callbacks = (fc.x_2) obj;
        j0.s_2 fromItem = (j0.s_2) obj2;
        j0.s_2 toItem = (j0.s_2) obj3;
        kb.d_2 continuation = (kb.d_2) obj4;
        switch (mode) {
            case 0: {
                // The owner is cast to the type that l expects for this mode, so a mismatched
                // owner fails here rather than inside l.
                ItemMoveSuspend move = new ItemMoveSuspend((MainViewModel) this.owner, continuation, 0);
                move.from = fromItem;
                move.to = toItem;
                gb.a0_2 unit = gb.a0_2.a;
                move.l(unit);
                return unit;
            }
            case 1: {
                ItemMoveSuspend move = new ItemMoveSuspend((n1.r_2) this.owner, continuation, 1);
                move.from = fromItem;
                move.to = toItem;
                gb.a0_2 unit = gb.a0_2.a;
                move.l(unit);
                return unit;
            }
            default: {
                ItemMoveSuspend move = new ItemMoveSuspend((EdgeViewModel) this.owner, continuation, 2);
                move.from = fromItem;
                move.to = toItem;
                gb.a0_2 unit = gb.a0_2.a;
                move.l(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object l(Object obj) {
        switch (mode) {
            case 0: {
                gb.a_2.e(obj);
                int fromIndex = this.from.a;
                int toIndex = this.to.a;
                n1.r_2 items = ((MainViewModel) this.owner).items;
                // Worked example: for [A, B, C, D] with fromIndex 0 and toIndex 2, A is read,
                // removal gives [B, C, D] and insertion gives [B, C, A, D]. toIndex applies to the
                // list after removal, so both indices must be between 0 and size minus 1 of the
                // original list.
                Item dragItem = (Item) items.get(fromIndex);
                items.remove(fromIndex);
                items.add(toIndex, dragItem);
                return gb.a0_2.a;
            }
            case 1: {
                gb.a_2.e(obj);
                int fromIndex = this.from.a;
                int toIndex = this.to.a;
                n1.r_2 groups = (n1.r_2) this.owner;
                ItemGroup dragGroup = (ItemGroup) groups.get(fromIndex);
                groups.remove(fromIndex);
                groups.add(toIndex, dragGroup);
                return gb.a0_2.a;
            }
            default: {
                gb.a_2.e(obj);
                int fromIndex = this.from.a;
                int toIndex = this.to.a;
                n1.r_2 items = ((EdgeViewModel) this.owner).items;
                Item dragItem = (Item) items.get(fromIndex);
                items.remove(fromIndex);
                items.add(toIndex, dragItem);
                return gb.a0_2.a;
            }
        }
    }
}
