/*
 * Turns media transport notifications into song info for the edge overlay and announces when that
 * media goes away. When a transport notification is posted, the first active media session
 * supplies title, artist, album art and playback state. These are written into the shared
 * OverlayState and sent as a local EDGE_SONG_INFO broadcast, which lastSongInfo keeps from being
 * resent for an unchanged song and state. Removing the notification whose key was stored clears
 * the active flag and broadcasts that. onCreate fills the lateinit fields the other callbacks use.
 */
package com.brasadex.android.edge4.services

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.VibrationEffect
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.telecom.TelecomManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brasadex.android.edge4.R
import haptics.VibratorHelper
import app.iconpack.PermissionHelper
import java.io.ByteArrayOutputStream
import app.overlay.OverlayState

class EdgeNotificationService : NotificationListenerService() {
    override fun onCreate() {
        super.onCreate()
        // getActiveSessions is called with this listener's own component, which is what allows the
        // session list to be read once notification access is granted.
        component =
            ComponentName(this@EdgeNotificationService, EdgeNotificationService::class.java)
        mediaSessionManager =
            getSystemService(MEDIA_SESSION_SERVICE) as MediaSessionManager
        val telecomManager =
            getSystemService(TELECOM_SERVICE) as TelecomManager
        val audioManager =
            getSystemService(AUDIO_SERVICE) as AudioManager
        vibrator =
            VibratorHelper(this)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        if (sbn == null) return
        val notification = sbn.notification
        // Only transport category notifications go on; a null notification fails this check too,
        // since the safe call yields null.
        if (notification?.category != Notification.CATEGORY_TRANSPORT) return

        var mediaController: MediaController? = null
        // Only the first active session is read, even if several are playing; an empty list leaves
        // the controller null and the call ends just below.
        mediaSessionManager.getActiveSessions(component).let {
            if (!it.isEmpty()) {
                mediaController = it[0]
            }
        }

        // Check if we have an active media session
        if (mediaController == null) return

        // Get current playback info
        val metadata = mediaController?.metadata
        val playbackState = mediaController?.playbackState

        // Get state (using the integer state instead of enum)
        val stateValue = playbackState?.state

        // Get metadata fields
        val title = metadata?.getString(MediaMetadata.METADATA_KEY_TITLE)
        val artist = metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST)
        var placeholderBitmap = metadata?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)

        OverlayState.hasPermission = true
        // The notification key is kept so onNotificationRemoved can tell when this same media
        // notification is removed.
        OverlayState.lastError = sbn.key
        OverlayState.packageName = title ?: "No title"
        OverlayState.appLabel = artist ?: "No artist"

        // Fall back to the bundled music icon when the session has no album art
        if (placeholderBitmap == null) {
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_music, null)!!
            placeholderBitmap = drawable.toBitmap()
        }

        OverlayState.placeholderBitmap = placeholderBitmap

        val intent = Intent("EDGE_SONG_INFO")
        intent.putExtra("title", OverlayState.packageName)
        intent.putExtra("artist", OverlayState.appLabel)
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 90 has no effect on the bytes.
        OverlayState.placeholderBitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
        intent.putExtra("album_art", stream.toByteArray())
        intent.putExtra("playback_state", stateValue)
        intent.putExtra("isMediaActive", OverlayState.hasPermission)

        // Only broadcast when the song or its playback state changed
        val key = "${title + artist + stateValue}"
        // OverlayState is updated on every call, but the broadcast goes out only when the key
        // differs, so repeated updates for the same song and state send nothing.
        if (key != lastSongInfo) {
            lastSongInfo = key
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }

    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        // Matches the key saved in onNotificationPosted. Clearing lastSongInfo makes the next
        // posted notification broadcast even for the same song and state. This intent carries only
        // isMediaActive, which is now false.
        if (sbn != null && sbn.key == OverlayState.lastError) {
            OverlayState.hasPermission = false
            lastSongInfo = ""
            val intent = Intent("EDGE_SONG_INFO")
            intent.putExtra("isMediaActive", OverlayState.hasPermission)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
        if (sbn != null && null == sbn.key) {
            // The waveform 0, 100, 100, 100 means no delay, 100 ms on, 100 ms off and 100 ms on;
            // the repeat index -1 plays it once.
            vibrator.vibrator?.vibrate(
                VibrationEffect.createWaveform(
                    longArrayOf(0, 100, 100, 100),
                    -1
                )
            )
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only a toast is shown; the superclass result is returned whether or not access is
        // granted.
        if (!PermissionHelper.isNotificationListenerEnabled(this)) {
            Toast.makeText(this, "Need notification access permission!", Toast.LENGTH_SHORT).show()
        }
        return super.onStartCommand(intent, flags, startId)
    }
    lateinit var mediaSessionManager: MediaSessionManager
    lateinit var component: ComponentName
    /**
     * Built keys always contain at least the text null, so they never equal this empty start value
     * and the first transport notification always broadcasts.
     */
    var lastSongInfo = ""
    private val tag = EdgeNotificationService::class.simpleName
    lateinit var vibrator: VibratorHelper
}
