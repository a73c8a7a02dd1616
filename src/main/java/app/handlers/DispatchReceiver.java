/*
 * A single BroadcastReceiver whose behavior is chosen by the type given at construction, with
 * `the` cast to whatever that type expects. Type 0 routes measurement broadcasts to the runtime's
 * scheduler, and type 1 refreshes a menu listener. Types 2 and 3 read song-info extras and push
 * them either into a media panel or into shared MediaState and the visible edge view. Any other
 * type turns action strings into accessibility global actions. The boolean constructor argument is
 * not stored, so both constructors produce the same receiver.
 */
package app.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import anim.AnimationUtils;
import app.iconpack.MediaInfo;
import app.overlay.MediaPanelState;
import app.ui.MediaState;
import callbacks.ViewAction;
import menu.MenuItemClickListener;
import resources.ResourceUtils;
import tasks.BoundRunnable;
import util.KotlinIntrinsics;

import com.google.android.gms.internal.measurement.n8_2;
import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.legacy.JavaEdgeService;
import com.brasadex.android.edge4.services.EdgeAccessibilityService;

public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * The target object for the handler; if its class does not match the type, the cast in
     * onReceive throws ClassCastException when a broadcast arrives.
     */
    public final Object the;
    public final int type;

    public DispatchReceiver(int i, Object obj) {
        this.type = i;
        this.the = obj;
    }

    public DispatchReceiver(int i, Object obj, boolean z) {
        this.type = i;
        this.the = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String str;
        switch (this.type) {
            case 0: {
                MeasurementRuntime runtime = (MeasurementRuntime) this.the;
                // A null intent or a null action only logs a warning and returns.
                if (intent == null) {
                    MeasurementLog log = runtime.log;
                    MeasurementRuntime.checkInitialized(log);
                    log.warn.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    MeasurementLog log = runtime.log;
                    MeasurementRuntime.checkInitialized(log);
                    log.warn.log("App receiver called with null action");
                    return;
                }
                int hashCode = action.hashCode();
                // The hash check only narrows the choice, and equals confirms the exact text. A
                // matching hash with different text falls through to the unknown-action warning.
                if (hashCode != -1928239649) {
                    if (hashCode == 1279883384
                            && action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                        MeasurementLog log = runtime.log;
                        MeasurementRuntime.checkInitialized(log);
                        log.verbose.log("[sgtm] App Receiver notified batches are available");
                        TaskScheduler scheduler = runtime.scheduler;
                        MeasurementRuntime.checkInitialized(scheduler);
                        // For batches it posts a BoundRunnable with code 9 bound to this receiver,
                        // not to the runtime.
                        scheduler.post(new BoundRunnable(9, this));
                        return;
                    }
                } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    n8_2.a();
                    // Trigger notices are dropped without logging when the flag is off; the null
                    // name checks the flag without an audience name.
                    if (!runtime.config.isEnabled((String) null, Flags.TRIGGERS)) {
                        return;
                    }
                    MeasurementLog log = runtime.log;
                    MeasurementRuntime.checkInitialized(log);
                    log.verbose.log("App receiver notified triggers are available");
                    TaskScheduler scheduler = runtime.scheduler;
                    MeasurementRuntime.checkInitialized(scheduler);
                    scheduler.post(new BoundRunnable(10, runtime));
                    return;
                }
                // Reached for any other action, including a hash match whose text differs.
                MeasurementLog log = runtime.log;
                MeasurementRuntime.checkInitialized(log);
                log.warn.log("App receiver called with unknown action");
                return;
            }
            case 1:
                ((MenuItemClickListener) this.the).refresh();
                return;
            case 2:
                // The action check tolerates a null intent, and extras must be present. Any
                // missing string extra becomes a null field in MediaInfo.
                if (KotlinIntrinsics.areEqual(intent != null ? intent.getAction() : null, "EDGE_SONG_INFO") && intent.getExtras() != null) {
                    byte[] byteArrayExtra = intent.getByteArrayExtra("album_art");
                    String stringExtra = intent.getStringExtra("title");
                    String stringExtra2 = intent.getStringExtra("artist");

                    // Album art is decoded only when bytes are present; if the data cannot be
                    // decoded, BitmapFactory returns null.
                    Bitmap decodeByteArray = byteArrayExtra != null ? BitmapFactory.decodeByteArray(byteArrayExtra, 0, byteArrayExtra.length) : null;

                    boolean boolExtra = intent.getBooleanExtra("isMediaActive", false);
                    // When absent, the playback state defaults to 0 and isMediaActive to false.
                    int intExtra = intent.getIntExtra("playback_state", 0);

                    MediaInfo mediaInfo = new MediaInfo(stringExtra, stringExtra2, decodeByteArray, intExtra, boolExtra, 224);
                    MediaPanelState panelState = (MediaPanelState) this.the;
                    panelState.setMediaInfo(mediaInfo);
                    return;
                }
                return;
            case 3: {
                JavaEdgeService javaEdgeService = (JavaEdgeService) this.the;
                Intent intent2 = intent;
                // Putting the literal first means a null action simply gives false.
                if ("EDGE_SONG_INFO".equals(intent2.getAction()) && intent2.getExtras() != null) {
                    // MediaState is static and is updated even when the view is hidden, so the
                    // media page can read it when it is shown later.
                    MediaState.mediaTitle = intent2.getStringExtra("title");
                    MediaState.mediaArtist = intent2.getStringExtra("artist");
                    byte[] byteArrayExtra2 = intent2.getByteArrayExtra("album_art");
                    int serviceState = JavaEdgeService.serviceState;
                    MediaState.albumArt = byteArrayExtra2 != null
                            ? BitmapFactory.decodeByteArray(byteArrayExtra2, 0, byteArrayExtra2.length) : null;
                    MediaState.mediaStatus = intent2.getIntExtra("playback_state", 0);
                    // Views are touched only when the edge view is attached and the pager is on
                    // the media page. That page is found by the index of the localized media title
                    // in pageTitles.
                    if (javaEdgeService.edgeView.getParent() != null) {
                        ViewPager2 viewPager2 = (ViewPager2) javaEdgeService.edgeView.findViewById(R.id.contents_pager);
                        int indexOf = javaEdgeService.pageTitles.indexOf(javaEdgeService.getString(R.string.media));
                        if (viewPager2.getCurrentItem() == indexOf) {
                            ImageView imageView = (ImageView) javaEdgeService.edgeView.findViewById(R.id.album_art);
                            TextView textView = (TextView) javaEdgeService.edgeView.findViewById(R.id.song_title);
                            TextView textView2 = (TextView) javaEdgeService.edgeView.findViewById(R.id.artist_name);
                            ImageView imageView2 = (ImageView) javaEdgeService.edgeView.findViewById(R.id.media_play_pause);
                            int direction = MediaState.mediaDirection;
                            // The animation mode is 3 when mediaDirection is 1 and 2 otherwise,
                            // and the same value goes to the ViewAction.
                            int animationMode = 3;
                            if (direction != 1) {
                                animationMode = 2;
                            }
                            AnimationUtils.animate(imageView, 1, animationMode, 50, 0.0f, 250, 0, new ViewAction(animationMode, 3, imageView));
                            textView.setText(MediaState.mediaTitle);
                            textView2.setText(MediaState.mediaArtist);
                            // A status of 3 shows the pause icon, and any other status shows the
                            // play icon.
                            imageView2.setImageDrawable(ResourceUtils.getDrawable(javaEdgeService.context,
                                    MediaState.mediaStatus == 3 ? R.drawable.ic_media_pause : R.drawable.ic_media_play));
                        }
                        viewPager2.getCurrentItem();
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                EdgeAccessibilityService edgeAccessibilityService = (EdgeAccessibilityService) this.the;
                String tag = edgeAccessibilityService.tag;
                if (intent != null) {
                    str = intent.getAction();
                } else {
                    str = null;
                }
                // A null action is ignored, and so is any action not listed. Each listed action
                // maps to exactly one accessibility global action code.
                if (str != null) {
                    switch (str) {
                        case "com.brasadex.android.edge4.ACTION_SHOW_QUICKSETTINGS":
                            edgeAccessibilityService.performGlobalAction(5);
                            break;
                        case "com.brasadex.android.edge4.ACTION_POWER_DIALOG":
                            edgeAccessibilityService.performGlobalAction(6);
                            break;
                        case "com.brasadex.android.edge4.ACTION_LOCK_SCREEN":
                            edgeAccessibilityService.performGlobalAction(8);
                            break;
                        case "com.brasadex.android.edge4.ACTION_TAKE_SCREENSHOT":
                            edgeAccessibilityService.performGlobalAction(9);
                            break;
                        case "com.brasadex.android.edge4.ACTION_SPLIT_SCREEN":
                            edgeAccessibilityService.performGlobalAction(7);
                            break;
                        case "com.brasadex.android.edge4.ACTION_SHOW_NOTIFICATIONS":
                            edgeAccessibilityService.performGlobalAction(4);
                            break;
                        default:
                            break;
                    }
                }
                return;
        }
    }
}
