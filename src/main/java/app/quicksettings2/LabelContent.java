/*
 * Supplies three shared label contents. Each one looks up a single string resource through q1_2.S
 * with the composer and passes it to a6_2.b with otherwise fixed arguments. The kind picks the
 * string: 0 is name, 1 is url, and any other value is item_name. SettingsLambdas wraps the first
 * two shared instances and BottomBarLambdas wraps the third.
 */
package app.quicksettings2;

import app.ui.compose.a6_2;

import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

public final class LabelContent implements tb.e_2 {
    public static final LabelContent nameLabel = new LabelContent(0);
    public static final LabelContent urlLabel = new LabelContent(1);
    public static final LabelContent itemNameLabel = new LabelContent(2);
    public final int kind;

    public LabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                d1.p_2 composer = (d1.p_2) obj;
                // When the low two bits of the flag equal 2 and composer.B() returns true, only
                // composer.R() runs; flags 2 or 6 qualify, while 3 or 0 do not.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    a6_2.b(q1_2.S(R.string.name, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                return gb.a0_2.a;
            }
            case 1: {
                d1.p_2 composer2 = (d1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    a6_2.b(q1_2.S(R.string.url, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer2, 0, 0, 131070);
                }
                return gb.a0_2.a;
            }
            // Every kind other than 0 and 1 falls through to here, so an unexpected kind still
            // shows item_name instead of failing.
            default: {
                d1.p_2 composer = (d1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    a6_2.b(q1_2.S(R.string.item_name, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070);
                }
                return gb.a0_2.a;
            }
        }
    }
}
