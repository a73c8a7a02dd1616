/*
 * Implements a four-argument callback whose behaviour is fixed by `kind` at construction, so
 * `items` and `content` mean different things per kind. Kinds 0 and 1 draw an element of the
 * `items` list by index through `cc.j.a` or `q9.b_2.d`, passing `content` as the callback. Kind 2
 * draws an icon and label from a `gb.p_2` pair with a remembered click action. Any other kind
 * writes four ints into a shared `Rect` and passes it to `AutofillManager.requestAutofill`. A
 * `kind` that does not match the stored objects fails with `ClassCastException`.
 */
package app.ui2;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.autofill.AutofillManager;

import com.google.android.gms.internal.measurement.z3;

import java.util.List;

public final class ItemRenderer extends ub.k implements tb.g {
    public final Object content;
    public final int kind;
    public final Object items;

    public ItemRenderer(int i, Object items, Object content) {
        super(4);
        this.kind = i;
        this.items = items;
        this.content = content;
    }

    // kind selects the renderer: list item, second list item type, grid item, or autofill bounds update
    @Override
    public final Object g(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0:
                j0.l_2 lazyItemScope = (j0.l_2) first;
                int index = ((Number) second).intValue();
                d1.p_2 composer = (d1.p_2) third;
                int changed = ((Number) fourth).intValue();
                // Change flags are filled in when the caller left them unset: 4 or 2 for the scope
                // and 32 or 16 for the index. For example, flags 0 with an unchanged scope and a
                // changed index become 34, and 34 & 147 = 2, which is not 146, so the item is
                // built.
                if ((changed & 6) == 0) {
                    changed |= composer.g(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                // The second argument is false only when the masked bits equal 146, meaning the
                // caller's bit 128 plus 16 and 2, that is, neither argument changed.
                if (composer.O(changed & 1, (changed & 147) != 146)) {
                    // `index` must be within the list's bounds or `List.get` throws
                    // `IndexOutOfBoundsException`.
                    pa.f_2 item = (pa.f_2) ((List) this.items).get(index);
                    composer.W(2101513074);
                    // Every item receives a full-width modifier, which is then passed through
                    // `layout.c_2.o(..., 3)`.
                    cc.j.a(item, (tb.c_2) this.content, null, false, 2,
                            androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(p1.o_2.l,
                            1.0F), 3), composer, 221184, 12);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return gb.a0_2.a;
            case 1:
                j0.l_2 lazyItemScope2 = (j0.l_2) first;
                int index2 = ((Number) second).intValue();
                d1.p_2 composer2 = (d1.p_2) third;
                int changed2 = ((Number) fourth).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.g(lazyItemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.e(index2) ? 32 : 16;
                }
                if (composer2.O(changed2 & 1, (changed2 & 147) != 146)) {
                    // Same flow as kind 0, but the list holds `pa.k` values and the body is
                    // `q9.b_2.d`.
                    pa.k item2 = (pa.k) ((List) this.items).get(index2);
                    composer2.W(-192269791);
                    q9.b_2.d(item2, (tb.c_2) this.content, null, false, 2,
                            androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(p1.o_2.l,
                            1.0F), 3), composer2, 221184, 12);
                    composer2.p(false);
                } else {
                    composer2.R();
                }
                return gb.a0_2.a;
            case 2:
                i0.c_2 itemScope = (i0.c_2) first;
                int index3 = ((Number) second).intValue();
                d1.p_2 composer3 = (d1.p_2) third;
                int changed3 = ((Number) fourth).intValue();
                tb.c_2 onItemClick = (tb.c_2) this.content;
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.g(itemScope) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    changed3 |= composer3.e(index3) ? 32 : 16;
                }
                if (composer3.O(changed3 & 1, (changed3 & 147) != 146)) {
                    gb.p_2 entry = (gb.p_2) ((List) this.items).get(index3);
                    composer3.W(-997476490);
                    // The pair's `n` must be a `Drawable` and `m` a `String`, or these casts
                    // throw.
                    Drawable icon = (Drawable) entry.n;
                    String label = (String) entry.m;
                    composer3.W(-2110383799);
                    // The click action is rebuilt when `onItemClick` or the entry is reported
                    // changed, so an index that now holds a different pair does not keep the old
                    // entry's action.
                    boolean invalid = composer3.g(onItemClick) | composer3.i(entry);
                    Object clickSlot = composer3.L();
                    if (invalid || clickSlot == d1.l_2.a) {
                        clickSlot = new dd.k(2, onItemClick, entry);
                        composer3.h0(clickSlot);
                    }
                    tb.a_2 clickAction = (tb.a_2) clickSlot;
                    composer3.p(false);
                    z3.d(icon, label, clickAction, null, composer3, 0);
                    composer3.p(false);
                } else {
                    composer3.R();
                }
                return gb.a0_2.a;
            default:
                // Autofill branch: the arguments are left, top, right and bottom. For example, (0,
                // 10, 200, 60) sets the `Rect` to that box, and the same `Rect` instance is
                // overwritten and passed on each call.
                int left = ((Number) first).intValue();
                int top = ((Number) second).intValue();
                int right = ((Number) third).intValue();
                int bottom = ((Number) fourth).intValue();
                q1.b_2 autofill = (q1.b_2) this.items;
                autofill.f.set(left, top, right, bottom);
                Rect bounds = autofill.f;
                ((AutofillManager) autofill.a.m).requestAutofill(autofill.c, ((n2.f0_2) this.content).m, bounds);
                return gb.a0_2.a;
        }
    }
}
