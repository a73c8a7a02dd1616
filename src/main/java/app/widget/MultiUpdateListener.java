/*
 * Routes ValueAnimator frames to one of seven targets by kind. Kinds 0, 1, 3, 4 and 5 read the
 * frame as a Float, kind 2 reads it as an Integer, and other kinds read the animated fraction. A
 * frame of the wrong type throws ClassCastException. Kinds 0 and 1 drive InkPageIndicator: 0
 * stores the value in H and passes it to T.updateProgress, and 1 writes a DotAnimator's value into
 * N. The others scroll a TabLayout, pass the value to helpers of a text layout or bottom sheet, or
 * set the alpha of two drawables.
 */
package app.widget;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator;

import j4.g0_2;

import java.util.WeakHashMap;

public final class MultiUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final Object target;

    public MultiUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                InkPageIndicator inkPageIndicator = (InkPageIndicator) target;
                inkPageIndicator.H = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                inkPageIndicator.T.updateProgress(inkPageIndicator.H);
                WeakHashMap weakHashMap = g0_2.a;
                inkPageIndicator.postInvalidateOnAnimation();
                break;
            }
            case 1: {
                DotAnimator dotAnimator = (DotAnimator) target;
                InkPageIndicator inkPageIndicator2 = dotAnimator.indicator;
                int index = dotAnimator.index;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float[] fractions = inkPageIndicator2.N;
                // An index at or past the length of N is skipped, so the frame is lost but no
                // exception is thrown.
                if (index < fractions.length) {
                    fractions[index] = floatValue;
                }
                WeakHashMap weakHashMap = g0_2.a;
                inkPageIndicator2.postInvalidateOnAnimation();
                break;
            }
            case 2:
                TabLayout tabLayout = (TabLayout) target;
                // Only the horizontal scroll follows the animation; the vertical scroll is reset
                // to 0 each frame.
                tabLayout.scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                break;
            case 3:
                ((TextInputLayout) target).G0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            case 4:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                g9.g shapeDrawable = ((BottomSheetBehavior) target).i;
                // If the bottom sheet's i is null, the frame is ignored.
                if (shapeDrawable != null) {
                    shapeDrawable.l(floatValue2);
                    break;
                }
                break;
            case 5:
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                u5.k drawable = (u5.k) target;
                // Scales the 0..1 value to 0..255 by truncation: 0.5 gives 127 and 1.0 gives 255;
                // both drawables get the same alpha before s is invalidated.
                int alpha = (int) (255.0f * floatValue3);
                drawable.c.setAlpha(alpha);
                drawable.d.setAlpha(alpha);
                drawable.s.invalidate();
                break;
            default:
                ((u5.p_2) target).m = valueAnimator.getAnimatedFraction();
                break;
        }
    }
}
