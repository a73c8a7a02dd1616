/*
 * Times how long a screen has been engaged and logs that time as an engagement event. startTime
 * and lastEventTime both begin at the same elapsedRealtime reading, and sendEngagement measures
 * the caller's now against them. After a send it resets startTime and reschedules the listener
 * task for the configured interval. The call must run on the worker thread after the component is
 * initialized, as the checks at its start require.
 */
package app.handlers;

import android.os.Bundle;
import android.os.SystemClock;

public final class EngagementTimer {
    public final EngagementComponent owner;
    public final EngagementTask listener;
    public long startTime;
    public long lastEventTime;

    public EngagementTimer(EngagementComponent owner) {
        this.owner = owner;
        this.listener = new EngagementTask(this, (MeasurementRuntime) owner.host, 0);
        ((MeasurementRuntime) owner.host).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.lastEventTime = elapsedRealtime;
        this.startTime = elapsedRealtime;
    }

    /**
     * When not forced and under 1000 ms, it logs and returns false; for example, startTime 10000
     * and now 10800 give 800, which is skipped. Otherwise it records the engagement and returns
     * true.
     */
    public final boolean sendEngagement(boolean force, boolean skipEvent, long now) {
        EngagementComponent component = this.owner;
        component.checkOnWorker();
        component.checkInitialized();
        MeasurementRuntime runtime = (MeasurementRuntime) component.host;
        // The wall-clock time of the last engagement is saved before the threshold check, so it
        // updates even when no event is sent.
        if (runtime.isActive()) {
            MeasurementPrefs prefs = runtime.prefs;
            MeasurementRuntime.checkLoaded(prefs);
            LongPreference lastEngagement = prefs.lastEngagement;
            runtime.clock.getClass();
            lastEngagement.set(System.currentTimeMillis());
        }
        long elapsed = now - this.startTime;
        if (!force && elapsed < 1000) {
            MeasurementLog log = runtime.log;
            MeasurementRuntime.checkInitialized(log);
            log.verbose.logValue(Long.valueOf(elapsed), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        // When skipEvent is false, _et is the time since the last sent event; for example,
        // lastEventTime 2000 and now 9000 give 7000. When it is true, _et stays the time since
        // startTime and lastEventTime does not move.
        if (!skipEvent) {
            elapsed = now - this.lastEventTime;
            this.lastEventTime = now;
        }
        MeasurementLog log2 = runtime.log;
        MeasurementRuntime.checkInitialized(log2);
        log2.verbose.logValue(Long.valueOf(elapsed), "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        // getScreen receives whether config is unrestricted, and the screen info it returns is
        // added to the bundle.
        boolean includeScreen = !runtime.config.isRestricted();
        ScreenTracker screenTracker = runtime.screenTracker;
        MeasurementRuntime.checkActive(screenTracker);
        BundleUtils.addScreenInfo(screenTracker.getScreen(includeScreen), bundle, true);
        if (!skipEvent) {
            EventLogger eventLogger = runtime.eventLogger;
            MeasurementRuntime.checkActive(eventLogger);
            eventLogger.logEvent("auto", "_e", bundle);
        }
        // startTime is reset even when skipEvent is true, so the next threshold counts from here.
        // Any pending run is cancelled before the new one is scheduled.
        this.startTime = now;
        ScheduledTask task = this.listener;
        task.cancel();
        task.schedule(((Long) Flags.ENGAGEMENT_INTERVAL.get((Object) null)).longValue());
        return true;
    }
}
