/*
 * Moves an OverScrollViewPager from one offset to another over about 300 ms, posting itself again
 * on each animation frame. The first run only records the start time. Later runs turn elapsed time
 * into progress from 0 to 1000, shape it with the interpolator, and pass the resulting position to
 * the pager's a. It stops posting once the position equals the target.
 */
package app.widget;

import android.view.animation.AccelerateInterpolator;

import io.github.dreierf.materialintroscreen.widgets.OverScrollViewPager;

import j4.g0_2;

import java.util.WeakHashMap;

public final class OverScrollRunnable implements Runnable {

    public final OverScrollViewPager viewPager;

    public long startTime;

    public int current;

    public final int from;

    public final int to;

    public final AccelerateInterpolator interpolator;

    public OverScrollRunnable(OverScrollViewPager overScrollViewPager, int from, int to, AccelerateInterpolator accelerateInterpolator) {
        this.viewPager = overScrollViewPager;
        // -1 marks both fields as not yet set; the first run fills startTime.
        this.startTime = -1L;
        this.current = -1;
        this.from = from;
        this.to = to;
        this.interpolator = accelerateInterpolator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.startTime == -1) {
            this.startTime = System.currentTimeMillis();
        } else {
            long scale = 1000;
            // Progress over 300 ms, scaled to 0..1000.
            long elapsed = ((System.currentTimeMillis() - this.startTime) * scale) / 300;
            long limit = scale;
            // Progress is clamped to 0..1000, so after 300 ms current lands exactly on to.
            // Example: 150 ms gives 500, so 0.5 goes to the interpolator; if it returns 0.25 with
            // from = 200 and to = 0, current = 200 - round(0.25 * 200) = 150.
            this.current = this.from - Math.round(this.interpolator.getInterpolation(((float) Math.max(Math.min(elapsed, limit), 0L)) / 1000.0f) * (this.from - this.to));
            OverScrollViewPager overScrollViewPager = this.viewPager;
            int ignored = OverScrollViewPager.p;
            overScrollViewPager.a((float) this.current);
        }
        // On the first run current is still -1, so the runnable posts itself again unless the
        // target is -1.
        if (this.to != this.current) {
            OverScrollViewPager overScrollViewPager2 = this.viewPager;
            WeakHashMap weakHashMap = g0_2.a;
            overScrollViewPager2.postOnAnimation(this);
        }
    }
}
