/*
 * Passes each frame of a DotsGrowAnimator to the indicator. Kind 0 writes the animated value into
 * L and kind 1 writes it into M. Each then requests a redraw and hands the same value to every
 * DotAnimator in U. DotsGrowAnimator uses kind 0 when it animates the start values and kind 1 when
 * it animates the end values.
 */
package app.widget;

import android.animation.ValueAnimator;
import android.view.View;

import j4.g0_2;

import java.util.WeakHashMap;

public final class DotsUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final DotsGrowAnimator owner;

    public DotsUpdateListener(DotsGrowAnimator dotsGrowAnimator, int kind) {
        this.kind = kind;
        this.owner = dotsGrowAnimator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        DotsGrowAnimator dotsGrowAnimator = this.owner;
        switch (kind) {
            case 0: {
                dotsGrowAnimator.indicator.L = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = dotsGrowAnimator.indicator;
                WeakHashMap weakHashMap = g0_2.a;
                view.postInvalidateOnAnimation();
                // Calling this on every frame starts each dot at most once, because updateProgress
                // returns at once after its first start.
                for (DotAnimator dotAnimator : dotsGrowAnimator.indicator.U) {
                    dotAnimator.updateProgress(dotsGrowAnimator.indicator.L);
                }
                break;
            }
            default: {
                // Same steps as kind 0 but for M, with the dots armed to start as the value falls.
                dotsGrowAnimator.indicator.M = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = dotsGrowAnimator.indicator;
                WeakHashMap weakHashMap = g0_2.a;
                view.postInvalidateOnAnimation();
                for (DotAnimator dotAnimator2 : dotsGrowAnimator.indicator.U) {
                    dotAnimator2.updateProgress(dotsGrowAnimator.indicator.M);
                }
                break;
            }
        }
    }
}
