/*
 * A single static method drives the view's translationX and alpha through its
 * ViewPropertyAnimator, keeping no state between calls.
 */
package com.brasadex.android.edge4;

import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

/** Slide-and-fade animations of the panel and its parts. */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    /**
     * Slides view in (mode 0: from distancePx on the given side to its place, fading in) or out
     * (mode 1: from its place to distancePx on that side, fading out). direction 2 is the left side,
     * 3 the right. tension shapes the motion (overshoot coming in, anticipation going out; 0 gives a
     * plain ease). end, if not null, runs when the animation has finished.
     */
    public static void animate(View view, int mode, int direction, int distancePx, float tension, int durationMs,
                               int delayMs, Runnable end) {
        // Only 2 gives a negative, leftward offset; every other direction value means the right
        // side. Example: distancePx 300 with direction 2 starts an incoming view at -300.
        float offset = direction == 2 ? -distancePx : distancePx;
        // Cancelling first stops any slide still running on the view before the new one is set up.
        view.animate().cancel();
        // Any mode other than 0 is treated as sliding out.
        if (mode == 0) {
            view.setTranslationX(offset);
            view.setAlpha(0f);
            view.animate().translationX(0f).alpha(1f).setInterpolator(new OvershootInterpolator(tension));
        } else {
            view.animate().translationX(offset).alpha(0f).setInterpolator(new AnticipateInterpolator(tension));
        }
        // Duration, delay and end action go onto the same animator, which starts on its own at the
        // next frame.
        view.animate().setDuration(durationMs).setStartDelay(delayMs).withEndAction(end);
    }
}
