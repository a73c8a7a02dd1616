/*
 * Callable that makes sure the host's engine is initialized and then asks it for results for the
 * stored AppInfo and Bundle. Both kind branches run the same steps, so kind does not change the
 * result.
 */
package app.handlers;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ResultCall implements Callable {
    public final int kind;
    public final AppInfo request;
    public final Bundle extras;
    public final ServiceHost host;

    public ResultCall(ServiceHost serviceHost, AppInfo appInfo, Bundle bundle, int i) {
        this.kind = i;
        this.request = appInfo;
        this.extras = bundle;
        this.host = serviceHost;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ServiceHost serviceHost = this.host;
                // Initialization has to finish before getResults reads engine state, and the
                // engine is read from the host again afterwards.
                serviceHost.engine.ensureInitialized();
                MeasurementEngine engine = serviceHost.engine;
                AppInfo appInfo = this.request;
                return engine.getResults(this.extras, appInfo);
            default:
                ServiceHost serviceHost2 = this.host;
                serviceHost2.engine.ensureInitialized();
                MeasurementEngine engine2 = serviceHost2.engine;
                AppInfo appInfo2 = this.request;
                return engine2.getResults(this.extras, appInfo2);
        }
    }
}
