package com.brasadex.android.edge4

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * a broadcast receiver for re-starting the edge service on boot
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED && context != null) {
            // A missing pref_first_time_activity counts as first run, so nothing starts until the
            // intro has stored it as false.
            val firstTime: Boolean = context.getSharedPreferences(context.packageName + context.getString(R.string._prefs), Context.MODE_MULTI_PROCESS)
                .getBoolean(context.getString(R.string.pref_first_time_activity), true)

            // Both overlay permission and a completed first run are needed before the service
            // restarts.
            if (Settings.canDrawOverlays(context) && !firstTime) {
                context.startForegroundService(Intent(context, EdgeService::class.java))
            }
        }
    }

}
