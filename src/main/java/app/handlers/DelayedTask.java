/*
 * Runnable that carries a millisecond time to one of two trackers, with the constructor used
 * deciding kind. Kind 0 passes the time to SessionTracker.onStart. Kind 1 reaches the session
 * tracker through the screen tracker's runtime, calls onEnd, and then clears the screen tracker's
 * pendingTask.
 */
package app.handlers;

import java.util.Objects;

public final class DelayedTask implements Runnable {
    public final MeasurementComponent owner;
    public final long timeMillis;
    public final int kind;

    public DelayedTask(ScreenTracker screenTracker, long timeMillis) {
        this.kind = 1;
        this.timeMillis = timeMillis;
        Objects.requireNonNull(screenTracker);
        this.owner = screenTracker;
    }

    public DelayedTask(SessionTracker sessionTracker, long timeMillis) {
        this.kind = 0;
        this.timeMillis = timeMillis;
        Objects.requireNonNull(sessionTracker);
        this.owner = sessionTracker;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SessionTracker) this.owner).onStart(this.timeMillis);
                return;
            default:
                ScreenTracker screenTracker = (ScreenTracker) this.owner;
                SessionTracker sessionTracker = ((MeasurementRuntime) screenTracker.host).sessionTracker;
                MeasurementRuntime.checkReady(sessionTracker);
                sessionTracker.onEnd(this.timeMillis);
                // Cleared only after onEnd has run, so the screen tracker no longer holds this
                // task once it has done its work.
                screenTracker.pendingTask = null;
                return;
        }
    }
}
