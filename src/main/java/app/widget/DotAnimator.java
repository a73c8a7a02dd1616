/*
 * Animates one indicator dot from 1.0E-5 to 1 once its ThresholdConfig is crossed. Each frame goes
 * into slot index of the indicator's N array through MultiUpdateListener kind 1, and
 * MultiAnimatorListener kind 0 zeroes that slot at the end. Duration and interpolator come from
 * the indicator.
 */
package app.widget;

import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator;

public final class DotAnimator extends ThresholdAnimator {
    public final InkPageIndicator indicator;
    public final int index;

    public DotAnimator(InkPageIndicator indicator, int index, ThresholdConfig thresholdConfig) {
        super(thresholdConfig);
        this.indicator = indicator;
        setFloatValues(1.0E-5f, 1.0f);
        this.index = index;
        setDuration(indicator.z);
        setInterpolator(indicator.q);
        addUpdateListener(new MultiUpdateListener(1, this));
        addListener(new MultiAnimatorListener(0, this));
    }
}
