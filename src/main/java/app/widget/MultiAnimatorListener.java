/*
 * Shares one listener class among unrelated animations, choosing the action by kind and casting
 * the target to that kind's type. Kind 0 clears a DotAnimator's slot in the indicator's N array.
 * Kind 1 forwards start, end and cancel to a k0_2 as c, a and b. Kind 2 calls p and starts r,
 * kinds 3 and 4 null a field, and kind 5 calls m and detaches. Kind 6 tints a drawable from the
 * tint lists of its callbacks' checkboxes. Callbacks a kind does not handle fall back to the
 * adapter's empty methods.
 */
package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.checkbox.MaterialCheckBox;

import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator;

import j4.g0_2;
import j4.k0_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;

    public final Object target;

    public MultiAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiAnimatorListener(k0_2 listener, View view) {
        // This form is fixed to kind 1, so start, end and cancel all reach the listener.
        this.kind = 1;
        this.target = listener;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                ((k0_2) target).b();
                break;
            case 4:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                // Kind 4 does the same on cancel as on end; since onAnimationEnd also follows a
                // cancel, the reset runs twice, with the same result.
                actionBarOverlayLayout.H = null;
                actionBarOverlayLayout.u = false;
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DotAnimator dotAnimator = (DotAnimator) target;
                InkPageIndicator inkPageIndicator = dotAnimator.indicator;
                int index = dotAnimator.index;
                float[] fractions = inkPageIndicator.N;
                // An index at or past the length of N is skipped, as in MultiUpdateListener kind
                // 1, so the value written per frame is replaced by 0 once the dot finishes.
                if (index < fractions.length) {
                    fractions[index] = 0.0f;
                }
                WeakHashMap weakHashMap = g0_2.a;
                inkPageIndicator.postInvalidateOnAnimation();
                inkPageIndicator.postInvalidateOnAnimation();
                break;
            case 1:
                ((k0_2) target).a();
                break;
            case 2:
                // The end of the listened animation calls p first and then starts r.
                k9.j helper = (k9.j) target;
                helper.p();
                helper.r.start();
                break;
            case 3:
                ((HideBottomViewOnScrollBehavior) target).h = null;
                break;
            case 4:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout.H = null;
                actionBarOverlayLayout.u = false;
                break;
            case 5:
                ((y5.p_2) target).m();
                // Removing itself after m means kind 5 acts only on the first end, even if the
                // animator is started again.
                animator.removeListener(this);
                break;
            default:
                // Every kind from 6 up lands here at end.
                z5.f_2 drawable = (z5.f_2) target;
                // The callbacks are copied into a new list first, so a callback that changes p
                // during the loop does not disturb the iteration.
                ArrayList callbacks = new ArrayList(drawable.p);
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    ColorStateList colorStateList = ((t8.a_2) callbacks.get(i)).b.z;
                    // Callbacks whose checkbox has no tint list are skipped; if several have one,
                    // the last applied wins.
                    if (colorStateList != null) {
                        drawable.setTintList(colorStateList);
                    }
                }
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                ((k0_2) target).c();
                break;
            case 6:
                z5.f_2 drawable = (z5.f_2) target;
                ArrayList callbacks = new ArrayList(drawable.p);
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    MaterialCheckBox materialCheckBox = ((t8.a_2) callbacks.get(i)).b;
                    ColorStateList colorStateList = materialCheckBox.z;
                    if (colorStateList != null) {
                        // At start the drawable gets one color, the one the list gives for the
                        // checkbox's state D, or its default color; at end it gets the whole list.
                        drawable.setTint(colorStateList.getColorForState(materialCheckBox.D, colorStateList.getDefaultColor()));
                    }
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
