/*
 * Supplies the content for one cell of a reorderable grid. Given a scope and an index, it derives
 * change flags from the composer, and when the cell must be drawn it looks up the item and wraps a
 * ReorderableItemContent in a cc.j.d call keyed by the item's id. Every other field is passed
 * through unchanged to that content.
 */
package app.ui2;

import java.util.List;

import app.edge.MainViewModel;
import app.model.Item;

/** Grid cell content: wraps one item in a reorderable item keyed by its id. */
public final class ItemCardContent extends ub.k implements tb.g {
    public final List items;
    public final ld.x_2 listState;
    public final MainViewModel viewModel;
    public final v.r_2 navigator;
    public final int columns;
    public final fc.x_2 callbacks;
    public final tb.c_2 onItemClick;
    public final d1.a1_2 countState;
    public final d1.a1_2 selectedState;

    public ItemCardContent(
            List list,
            ld.x_2 listState,
            MainViewModel viewModel,
            v.r_2 navigator,
            int columns,
            fc.x_2 callbacks,
            tb.c_2 onItemClick,
            d1.a1_2 countState,
            d1.a1_2 selectedState) {
        super(4);
        this.items           = list;
        this.listState       = listState;
        this.viewModel       = viewModel;
        this.navigator       = navigator;
        this.columns         = columns;
        this.callbacks       = callbacks;
        this.onItemClick     = onItemClick;
        this.countState      = countState;
        this.selectedState   = selectedState;
    }

    @Override
    public final Object g(
            Object obj,
            Object obj1,
            Object obj2,
            Object obj3) {
        j0.l_2 itemScope = (j0.l_2) obj;
        int intValue = ((Number) obj1).intValue();
        d1.p_2 composer = (d1.p_2) obj2;
        int intValue2 = ((Number) obj3).intValue();
        // dirty starts from the caller's flags, and a flag group is filled in here only when the
        // caller left it zero: 4 or 2 for itemScope (mask 6), and 32 or 16 for the index (mask
        // 48).
        int dirty = intValue2;
        if ((intValue2 & 6) == 0) {
            dirty = intValue2 | (composer.g(itemScope) ? 4 : 2);
        }
        if ((intValue2 & 48) == 0) {
            dirty |= composer.e(intValue) ? 32 : 16;
        }
        // Worked example: with obj3 = 0 and both checks true, dirty is 36, and 36 & 147 is 0, not
        // 146, so the cell is drawn rather than taking the R branch.
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            // The index must lie within items or get throws; the item's id becomes the key passed
            // to cc.j.d.
            Item first = (Item) this.items.get(intValue);
            composer.W(1690609931);
            // dirty & 14 forwards only the itemScope flags, combined with the fixed 0x180000.
            cc.j.d(itemScope, this.listState, first.getId(),
                    null, false, null, l1.i_2.d(2091609182, new ReorderableItemContent(this.viewModel,
                            this.navigator, this.columns, intValue, first,
                            this.callbacks, this.onItemClick, this.countState,
                            this.selectedState), composer), composer,
                    dirty & 14 | 0x180000);
            composer.p(false);
        } else {
            composer.R();
        }
        return gb.a0_2.a;
    }
}
