/*
 * Allocates two paths and one path measure once, so callers reuse them.
 */
package app.ui.compose;

import android.graphics.PathMeasure;

/**
 * Holds two paths and a path measure.
 */
public final class PathState {
    public final w1.f_2 path;
    public final w1.g pathMeasure;
    public final w1.f_2 scratchPath;

    public PathState() {
        w1.f_2 path = w1.h_2.a();
        // The measure wraps a newly created android PathMeasure rather than a shared one.
        w1.g pathMeasure = new w1.g(new PathMeasure());
        w1.f_2 scratchPath = w1.h_2.a();
        this.path = path;
        this.pathMeasure = pathMeasure;
        this.scratchPath = scratchPath;
    }
}
