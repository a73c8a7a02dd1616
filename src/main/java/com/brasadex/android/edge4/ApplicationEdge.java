package com.brasadex.android.edge4;

import android.app.Application;

/**
 * Application class for the Edge app.
 */
public final class ApplicationEdge extends Application {

    /**
     * Only delegates to the platform; app-wide setup would go after the super call.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

}
