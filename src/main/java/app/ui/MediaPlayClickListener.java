/*
 * Toggles media playback from a play/pause button and updates its icon. Mode 0 expects the service
 * as target and the button ImageView as extra. Any other mode expects a ServiceHolder and a
 * ViewHolder, whose mediaPlayPause view is updated. Both branches send a pause key while music is
 * active and a play key otherwise, then pick the icon from a second isMusicActive reading.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;

import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.legacy.JavaEdgeService;

import app.resources.ResourceUtils;
import app.util.MiscUtils;

public final class MediaPlayClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Typed as Object because its type depends on mode; a wrong pairing fails with
     * ClassCastException in onClick.
     */
    public final Object target;
    public final AudioManager audioManager;
    public final Object extra;

    public MediaPlayClickListener(Object target, AudioManager audioManager, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.audioManager = audioManager;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final JavaEdgeService service = (JavaEdgeService) this.target;
                final AudioManager audioManager = this.audioManager;
                final ImageView imageView = (ImageView) this.extra;
                service.onUserInteraction();
                Context context = service.context;
                // 127 pauses while music plays, 126 starts playback
                int keyCode = audioManager.isMusicActive() ? 127 : 126;
                MiscUtils.sendMediaKeyEvent(context, keyCode);
                Context context2 = service.context;
                // isMusicActive is read again after the key is sent: true shows the play drawable
                // and false the pause drawable.
                Drawable drawable = ResourceUtils.getDrawable(context2,
                        audioManager.isMusicActive() ? R.drawable.ic_media_play :
                                R.drawable.ic_media_pause);
                imageView.setImageDrawable(drawable);
                break;
            }
            default: {
                final ServiceHolder holder = (ServiceHolder) target;
                final ViewHolder holder1 = (ViewHolder) extra;
                final JavaEdgeService service2 = holder.service;
                service2.onUserInteraction();
                Context context3 = service2.context;
                // Same key choice as mode 0: 127 (KEYCODE_MEDIA_PAUSE) while music is active, and
                // 126 (KEYCODE_MEDIA_PLAY) otherwise.
                int keyCode2 = audioManager.isMusicActive() ? 127 : 126;
                MiscUtils.sendMediaKeyEvent(context3, keyCode2);
                ImageView imageView3 = holder1.mediaPlayPause;
                Context context4 = service2.context;
                Drawable drawable2 = ResourceUtils.getDrawable(context4,
                        audioManager.isMusicActive() ? R.drawable.ic_media_play :
                                R.drawable.ic_media_pause);
                imageView3.setImageDrawable(drawable2);
                break;
            }
        }
    }
}
