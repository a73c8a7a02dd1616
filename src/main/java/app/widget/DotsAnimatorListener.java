/*
 * Sets up and clears indicator state around a DotsGrowAnimator run. On start it zeroes K, seeds N
 * at each listed dot with 1.0E-5, and copies the owner's start values into L and M. On end it sets
 * L and M to -1. Each change is followed by postInvalidateOnAnimation so the indicator redraws on
 * the next frame.
 */
package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator;

import j4.g0_2;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class DotsAnimatorListener extends AnimatorListenerAdapter {
    public final DotsGrowAnimator owner;
    public final int[] dots;
    public final float startValue;
    public final float endValue;

    public DotsAnimatorListener(DotsGrowAnimator dotsGrowAnimator, int[] dots, float startValue, float endValue) {
        this.owner = dotsGrowAnimator;
        this.dots = dots;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        InkPageIndicator indicator = this.owner.indicator;
        // onAnimationEnd also runs after a cancel, so L and M return to -1 either way.
        indicator.L = -1.0f;
        indicator.M = -1.0f;
        WeakHashMap weakHashMap = g0_2.a;
        indicator.postInvalidateOnAnimation();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        InkPageIndicator indicator = this.owner.indicator;
        Arrays.fill(indicator.K, 0.0f);
        WeakHashMap weakHashMap = g0_2.a;
        indicator.postInvalidateOnAnimation();
        for (int dot : this.dots) {
            float[] fractions = indicator.N;
            // Dot indices at or past the length of N are skipped.
            if (dot < fractions.length) {
                fractions[dot] = 1.0E-5f;
            }
            WeakHashMap viewMap = g0_2.a;
            indicator.postInvalidateOnAnimation();
        }
        // These are DotsGrowAnimator's startFrom and endFrom; its update listener then moves one
        // of them frame by frame.
        indicator.L = this.startValue;
        indicator.M = this.endValue;
        indicator.postInvalidateOnAnimation();
    }
}
