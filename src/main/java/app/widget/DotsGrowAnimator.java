/*
 * Builds the animator that moves one of two indicator values, L or M, between positions taken from
 * J and offset by x. It creates one DotAnimator per dot in U, each armed at that dot's J position,
 * so that DotsUpdateListener starts the dots one by one as the value passes them.
 * DotsAnimatorListener seeds and resets the shared state around the run.
 */
package app.widget;

import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator;

public final class DotsGrowAnimator extends ThresholdAnimator {
    public final InkPageIndicator indicator;

    public DotsGrowAnimator(InkPageIndicator inkPageIndicator, int from, int to, int count, ThresholdConfig thresholdConfig) {
        super(thresholdConfig);
        this.indicator = inkPageIndicator;
        setDuration(inkPageIndicator.z);
        setInterpolator(inkPageIndicator.q);
        float radius = inkPageIndicator.x;
        float startFrom = (to > from ? Math.min(inkPageIndicator.J[from], inkPageIndicator.H) : inkPageIndicator.J[to]) - radius;
        // Both arms give J[to] - x, so whenever to <= from, startFrom equals startTo and the else
        // branch below is chosen.
        float startTo = (to > from ? inkPageIndicator.J[to] : inkPageIndicator.J[to]) - radius;
        float endFrom = (to > from ? inkPageIndicator.J[to] : Math.max(inkPageIndicator.J[from], inkPageIndicator.H)) + radius;
        float endTo = (to > from ? inkPageIndicator.J[to] : inkPageIndicator.J[to]) + radius;
        // U is replaced on every construction, and DotsUpdateListener iterates whatever U holds at
        // each frame.
        inkPageIndicator.U = new DotAnimator[count];
        int[] dots = new int[count];
        // Animates the start edge unless it is already in place, otherwise the end edge.
        if (startFrom != startTo) {
            setFloatValues(startFrom, startTo);
            for (int i = 0; i < count; i++) {
                int dot = from + i;
                inkPageIndicator.U[i] = new DotAnimator(this.indicator, dot, new ThresholdConfig(1, inkPageIndicator.J[dot]));
                dots[i] = dot;
            }
            addUpdateListener(new DotsUpdateListener(this, 0));
        } else {
            setFloatValues(endFrom, endTo);
            for (int i = 0; i < count; i++) {
                int dot = from - i;
                inkPageIndicator.U[i] = new DotAnimator(this.indicator, dot, new ThresholdConfig(0, inkPageIndicator.J[dot]));
                dots[i] = dot;
            }
            addUpdateListener(new DotsUpdateListener(this, 1));
        }
        addListener(new DotsAnimatorListener(this, dots, startFrom, endFrom));
    }
}
