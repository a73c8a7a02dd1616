/*
 * Forwards adapter data-set notifications to one of two kinds of target. Kind 0 calls
 * InkPageIndicator's static b with the indicator and the result of a on it. Any other kind treats
 * the target as a w1_2 and calls c when K reports it is showing. Only kind 1 calls dismiss on
 * invalidation; kind 0 leaves it to the default.
 */
package app.widget;

import android.database.DataSetObserver;

import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator;

import o.w1_2;

public final class IndicatorDataObserver extends DataSetObserver {

    public final int kind;

    public final Object target;

    public IndicatorDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                InkPageIndicator inkPageIndicator = (InkPageIndicator) this.target;
                InkPageIndicator.b(inkPageIndicator, InkPageIndicator.a(inkPageIndicator));
                break;
            default:
                w1_2 popup = (w1_2) this.target;
                // When K is not showing, the change is ignored.
                if (popup.K.isShowing()) {
                    popup.c();
                    break;
                }
                break;
        }
    }

    @Override // android.database.DataSetObserver
    public void onInvalidated() {
        switch (this.kind) {
            case 1:
                ((w1_2) this.target).dismiss();
                break;
            default:
                super.onInvalidated();
                break;
        }
    }
}
