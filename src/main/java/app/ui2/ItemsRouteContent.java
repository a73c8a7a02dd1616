/*
 * Draws one item with the composable that matches mode. Mode 0 casts the item to CardItem for
 * cc.j.a, mode 1 casts it to RowItem for q9.b_2.d, and any other mode passes the plain Item to
 * g4_2.i. All three calls receive the same two callbacks, enabled flag, index, p1.r_2 value and
 * trailing int, so the branches differ only in the cast and the callee.
 */
package app.ui2;

import app.model.CardItem;
import app.model.Item;
import app.model.RowItem;

import com.google.android.gms.internal.measurement.g4_2;

/** Calls the composable that fits the item's kind, chosen by mode. */
public final class ItemsRouteContent implements tb.e_2 {
    public final int mode;
    public final Item source;
    public final tb.c_2 onSuccess;
    public final tb.c_2 onError;
    public final boolean enabled;
    public final int index;
    public final p1.r_2 source2;
    public final int source3;
    public final int source4;

    public ItemsRouteContent(
        Item source,
        tb.c_2 onSuccess,
        tb.c_2 onError,
        boolean enabled,
        int index,
        p1.r_2 source2,
        int source3,
        int source4,
        int mode) {
        this.mode = mode;
        this.source  = source;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.enabled = enabled;
        this.index   = index;
        this.source2  = source2;
        this.source3 = source3;
        this.source4 = source4;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                // If source is not a CardItem this cast throws ClassCastException, so mode must
                // match the item's actual class; the same holds for RowItem in mode 1.
                CardItem item = (CardItem) this.source;
                d1.p_2 composer = (d1.p_2) obj;
                ((Integer) obj2).getClass();
                // OR with 1 always sets the lowest bit before A is called: a source3 of 6 becomes
                // 7, and 7 stays 7.
                int changed = d1.c_2.A(this.source3 | 1);
                cc.j.a(item, this.onSuccess, this.onError, this.enabled, this.index, this.source2, composer,
                        changed, this.source4);
                break;
            }
            case 1: {
                RowItem item = (RowItem) this.source;
                d1.p_2 composer = (d1.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = d1.c_2.A(this.source3 | 1);
                q9.b_2.d(item, this.onSuccess, this.onError, this.enabled, this.index, this.source2, composer,
                        changed, this.source4);
                break;
            }
            default: {
                d1.p_2 composer = (d1.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = d1.c_2.A(this.source3 | 1);
                g4_2.i(this.source, this.onSuccess, this.onError, this.enabled, this.index, this.source2, composer,
                        changed, this.source4);
                break;
            }
        }
        // Every branch breaks to this shared return.
        return gb.a0_2.a;
    }
}
