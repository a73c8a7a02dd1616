package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;

    public final InkPageIndicator indicator;

    public IndicatorAnimatorListener(InkPageIndicator inkPageIndicator, int kind) {
        this.kind = kind;
        this.indicator = inkPageIndicator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        InkPageIndicator inkPageIndicator = this.indicator;
        switch (kind) {
            case 0:
                int ignored = InkPageIndicator.V;
                inkPageIndicator.d();
                inkPageIndicator.P = false;
                break;
            default:
                // Every kind other than 0 ends here, not only kind 1.
                inkPageIndicator.I = true;
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        int kind = this.kind;
        InkPageIndicator inkPageIndicator = this.indicator;
        switch (kind) {
            case 1:
                inkPageIndicator.I = false;
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
