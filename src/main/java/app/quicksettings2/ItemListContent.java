/*
 * Renders one entry of an indexed collection. invoke receives an item scope, an index, the
 * composer and change flags, then looks up the QuickSettingItem at that index in $items. It builds
 * a QuickSettingItemContent that shares the selected-items set, enabled flag, toggle callback,
 * state holder and drag state captured by the constructor, plus a selection state kept per item in
 * the composer.
 */
package app.quicksettings2;

import d1.a1_2;
import d1.g1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.iconpack.QuickSettingItem;

public final class ItemListContent extends Lambda implements Function4 {
    public final Function0 $onToggle;
    public final List $items;
    public final n1.r_2 $selectedItems;
    public final g1_2 $stateHolder;
    public final a1_2 $dragState;
    public final ld.x_2 $scope;
    public final boolean $enabled;

    public ItemListContent(List items, ld.x_2 scope, n1.r_2 selectedItems, boolean enabled, Function0 onToggle, g1_2 stateHolder, a1_2 dragState) {
        super(4);
        this.$items = items;
        this.$scope = scope;
        this.$selectedItems = selectedItems;
        this.$enabled = enabled;
        this.$onToggle = onToggle;
        this.$stateHolder = stateHolder;
        this.$dragState = dragState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        j0.l_2 itemScope = (j0.l_2) obj;
        int i = ((Number) obj2).intValue();
        d1.p_2 composer = (d1.p_2) obj3;
        int changed = ((Number) obj4).intValue();

        int code;
        // The mask-6 bits describe itemScope and are set to 4 or 2 from composer.g(itemScope) only
        // when the caller left them zero; the mask-0x30 bits for the index get 32 or 16 from
        // composer.e(i) in the same way.
        if ((changed & 6) == 0) {
            code = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            code = changed;
        }
        if ((changed & 0x30) == 0) {
            code |= composer.e(i) ? 32 : 16;
        }
        // Example: for code 2|16|128 = 146 the masked value equals 146, so false is passed, and if
        // O returns false only R() runs and no content is built.
        if (composer.O(code & 1, (code & 147) != 146)) {
            // The index goes straight to List.get, so it must lie in 0 until $items.size().
            QuickSettingItem quickSettingItem = (QuickSettingItem) this.$items.get(i);
            composer.W(1110400463);
            composer.W(-1765297659);
            // Per-item state, seeded once from the item
            Object selectedState = composer.L();
            // The state is created only while the slot holds the d1.l_2.a marker, so a later
            // change to the item's isSelected does not reset it.
            if (selectedState == d1.l_2.a) {
                selectedState = d1.c_2.t(quickSettingItem.isSelected);
                composer.h0(selectedState);
            }
            composer.p(false);
            l1.c_2 content = l1.i_2.d(1614188134, new QuickSettingItemContent(itemScope, quickSettingItem, this.$selectedItems, this.$enabled, this.$onToggle, (a1_2) selectedState, this.$stateHolder, this.$dragState), composer);
            // The item's id is passed as the key, and code & 14 forwards only the itemScope flag
            // bits.
            cc.j.d(itemScope, this.$scope, quickSettingItem.id, null, false, null, content, composer, code & 14 | 0x180000);
            composer.p(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
