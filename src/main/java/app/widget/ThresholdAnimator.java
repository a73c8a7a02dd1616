/*
 * A ValueAnimator that waits until updateProgress reports a value past its ThresholdConfig, then
 * starts itself. started is set after the first start and is not cleared in this class, so later
 * progress values, even ones crossing back and forth, do not start it again.
 */
package app.widget;

import android.animation.ValueAnimator;

public abstract class ThresholdAnimator extends ValueAnimator {
    public final ThresholdConfig threshold;
    public boolean started;

    public ThresholdAnimator(ThresholdConfig thresholdConfig) {
        this.threshold = thresholdConfig;
        this.started = false;
    }

    // Starts once, when the progress passes the configured value in the configured direction.
    public final void updateProgress(float progress) {
        if (this.started) {
            return;
        }
        ThresholdConfig thresholdConfig = this.threshold;
        boolean reached = false;
        int direction = thresholdConfig.direction;
        float value = thresholdConfig.value;
        switch (direction) {
            case 0:
                // Example: direction 0 with value 40 starts on progress 30 but not on 50; a
                // progress equal to the value never counts in either direction.
                if (progress < value) {
                    reached = true;
                    break;
                }
                break;
            default:
                // Every direction other than 0 is treated as rising past the value.
                if (progress > value) {
                    reached = true;
                    break;
                }
                break;
        }
        if (reached) {
            start();
            this.started = true;
        }
    }
}
