/*
 * Listens for posted notifications and, when one is a transport (media playback) notification,
 * reads the first active media session's title, artist, album art and playback state. It stores
 * these in a shared holder, with placeholders and a drawable for missing values, then sends them
 * as a local broadcast with the art encoded as PNG bytes. A key built from the raw values
 * suppresses repeated broadcasts. onCreate must run first, since notification and start handling
 * both use the component name and session manager it sets.
 */
package com.brasadex.android.edge4

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaMetadata
import android.media.session.MediaSessionManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.iconpack.PermissionHelper
import java.io.ByteArrayOutputStream

class EdgeNotificationService: NotificationListenerService() {

    private val tag = EdgeNotificationService::class.simpleName

    private fun toPngBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument 90 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
        return stream.toByteArray()
    }

    /**
     * Both are assigned in onCreate; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var componentName: ComponentName
    private lateinit var sessionManager: MediaSessionManager

    // Title, artist and playback state of the last broadcast song, used to skip duplicate broadcasts
    private var lastSongKey = ""

    /**
     * Shared process-wide; until the first transport notification it holds empty strings and a
     * transparent 128x128 bitmap.
     */
    object SongInfoHolder {
        var title: String = ""
        var artist: String = ""
        var albumArt: Bitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888)
    }

    companion object {}

    override fun onCreate() {
        super.onCreate()
        componentName = ComponentName(this, EdgeNotificationService::class.java)

        sessionManager = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        if(sbn == null) return
        if(sbn.notification?.category != Notification.CATEGORY_TRANSPORT) return

        // This listener's component name is passed so the session list is granted through
        // notification listener access.
        val maybeSessions = sessionManager.getActiveSessions(componentName)
        if(maybeSessions.isEmpty()) return

        // Only the first session is read, so any other active sessions are ignored.
        val metadata = maybeSessions[0].metadata
        val playbackState = maybeSessions[0].playbackState?.state

        val title = metadata?.getString(MediaMetadata.METADATA_KEY_TITLE)
        val artist = metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST)
        var albumArt = metadata?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)

        Log.i(tag, "Song Title: $title, Artist: $artist, Album Art: $albumArt")

        SongInfoHolder.title = title ?: "No title"
        SongInfoHolder.artist = artist ?: "No artist"

        if (albumArt == null) {
            val defaultDrawable: Drawable =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_music, null)!!
            albumArt = defaultDrawable.toBitmap()
        }
        SongInfoHolder.albumArt = albumArt

        // Broadcast data
        val songInfoIntent: Intent = Intent("EDGE_SONG_INFO")
        songInfoIntent.putExtra("title", SongInfoHolder.title)
        songInfoIntent.putExtra("artist", SongInfoHolder.artist)
        // The holder's bitmap is re-encoded on every transport notification, even when the
        // broadcast below is skipped.
        songInfoIntent.putExtra("album_art", toPngBytes(SongInfoHolder.albumArt))
        // playbackState is a nullable Int, so with no session state the extra holds null.
        songInfoIntent.putExtra("playback_state", playbackState)
        // The key uses the raw title, artist and playback state, so a null part appears as "null"
        // rather than the placeholder. A change in playback state for the same song is broadcast.
        if (title + artist + playbackState != lastSongKey) {
            lastSongKey = title + artist + playbackState

            // Only receivers in this process get it; for example, title "Song", artist null and
            // state 3 give the key "Songnull3".
            LocalBroadcastManager.getInstance(this).sendBroadcast(songInfoIntent)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without access only a toast is shown, and the call still falls through to the base
        // class.
        if(!PermissionHelper.isNotificationListenerEnabled(this)) {
            Toast.makeText(this, "Need notification access permission!", Toast.LENGTH_SHORT).show()
        }
        else {
            val maybeSessions = sessionManager.getActiveSessions(componentName)
            Log.i(tag, "Sessions size -> ${maybeSessions.size}")

            for (session in maybeSessions) {
                Log.d(tag, "Media Session -> ${session.metadata?.keySet()?.joinToString()}")
                Log.d(tag, "Media Session -> ${session.metadata?.getString(MediaMetadata.METADATA_KEY_TITLE)}")
            }
        }
        // The start mode comes from the base class's default.
        return super.onStartCommand(intent, flags, startId)
    }
}
