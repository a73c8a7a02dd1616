package com.brasadex.android.edge4

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.iconpack.AppPreferences
import com.brasadex.android.edge4.services.EdgeService

/**
 * a broadcast receiver for re-starting the edge service on boot
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED && context != null) {
            // A missing or non-Boolean "p1" counts as first run, so nothing starts until it is
            // stored as false.
            val firstTime: Boolean = (AppPreferences.getInstance(context.applicationContext as Application).settingsMap["p1"] as? Boolean) ?: true

            // Both overlay permission and a completed first run are needed before the service
            // restarts.
            if (Settings.canDrawOverlays(context) && !firstTime) {
                context.startForegroundService(Intent(context, EdgeService::class.java))
            }
        }
    }

}
