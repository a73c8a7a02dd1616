/*
 * Ends a drag. It clears two boolean flags, saves the current progress as a fraction of screen
 * height under the settings key "p14", then runs the supplied callback.
 */
package app.ui2;

import app.edge.MainViewModel;
import runtime.DeviceStateHolder;
import runtime.SnapshotHolder;
import base.Unit;
import functions.ContentLambda;

public final class DragStopHandler implements ContentLambda {
    public final DeviceStateHolder progress;
    public final SnapshotHolder state;
    public final MainViewModel view;
    public final ContentLambda viewConfig;
    public final SnapshotHolder wasDragging;

    public DragStopHandler(MainViewModel view, ContentLambda viewConfig, SnapshotHolder state, SnapshotHolder wasDragging, DeviceStateHolder progress) {
        this.view = view;
        this.viewConfig = viewConfig;
        this.state = state;
        this.wasDragging = wasDragging;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        this.wasDragging.setValue(Boolean.FALSE);
        // The stored value is progress divided by screenHeight, so 540 over 1080 gives 0.5. A zero
        // screenHeight gives an infinite or NaN ratio.
        this.view.settings.applyFloat(this.progress.getFloatValue() / this.view.screenHeight, "p14");
        // The callback runs last, after both flags are false and the ratio is stored.
        this.viewConfig.invoke();
        return Unit.INSTANCE;
    }
}
