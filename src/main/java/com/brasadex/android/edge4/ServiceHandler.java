/*
 * Binding to the service's main looper makes every message and delayed post run on the main
 * thread, whichever thread sends it.
 */
package com.brasadex.android.edge4;

import android.app.Service;
import android.os.Handler;

/**
 * The edge service's Handler on the main thread: backs its Messenger and runs the delayed restore of
 * the edge strips after a pause.
 */
public class ServiceHandler extends Handler {
    public ServiceHandler(Service service) {
        super(service.getMainLooper());
    }
}
