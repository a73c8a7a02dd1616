/*
 * Switches the slider panel to volume mode, mirroring the brightness listener. It animates the
 * three header icons, and it sets flags[0] to false so that a SliderTouchListener holding the same
 * array changes stream volume. It then positions the slider and the filled bar at the stream's
 * current volume, read from the AudioManager.
 */
package app.ui;

import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brasadex.android.edge4.legacy.JavaEdgeService;

import app.anim.AnimationUtils;
import app.util.MiscUtils;

public final class ShowVolumePanelListener implements View.OnClickListener {

    public final JavaEdgeService service;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final ImageView tertiaryIcon;
    public final boolean[] flags;
    public final AudioManager audioManager;
    public final int streamType;
    public final int maxVolume;
    public final int scale;
    public final int trackSize;
    public final ImageView sliderIcon;
    public final View panel;

    public ShowVolumePanelListener(JavaEdgeService service, ImageView imageView, ImageView imageView2, ImageView imageView3, boolean[] flags, AudioManager audioManager, int streamType, int maxVolume, int scale, int trackSize, ImageView sliderIcon, View panel) {
        this.service = service;
        this.primaryIcon = imageView;
        this.secondaryIcon = imageView2;
        this.tertiaryIcon = imageView3;
        this.flags = flags;
        this.audioManager = audioManager;
        this.streamType = streamType;
        this.maxVolume = maxVolume;
        this.scale = scale;
        this.trackSize = trackSize;
        this.sliderIcon = sliderIcon;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        final JavaEdgeService service = this.service;
        service.onUserInteraction();
        final ImageView primary = this.primaryIcon;
        primary.setVisibility(View.VISIBLE);
        primary.setAlpha(0.0f);
        int dp = MiscUtils.dpToPx(service.context, 16);
        final ImageView secondary = this.secondaryIcon;
        // HideViewTask mode 1 hides the secondary icon, and ShowIconTask mode 1 gives the tertiary
        // icon the brightness drawable.
        AnimationUtils.slideFade(secondary, 1, 2, dp, 0.0f, 150, 0, new HideViewTask(secondary, 1));
        AnimationUtils.slideFade(primary, 0, 2, MiscUtils.dpToPx(service.context, 16), 0.0f, 150, 150, null);
        int dp3 = MiscUtils.dpToPx(service.context, 16);
        final ImageView tertiary = this.tertiaryIcon;
        AnimationUtils.slideFade(tertiary, 1, 2, dp3, 0.0f, 150, 0, new ShowIconTask(service, tertiary, 1));
        flags[0] = false;
        // Place the slider at the current volume level
        final int percent = (100 - audioManager.getStreamVolume(streamType) * 100 / maxVolume) * scale / 100;
        final int correction = trackSize / 2;
        // With trackSize 30 the correction is 15, so the slider top lands at 147 and the panel
        // height below is back at 162.
        int finalTop = percent - correction;
        sliderIcon.setY(finalTop);
        final View panel = this.panel;
        RelativeLayout.LayoutParams panelParams = (RelativeLayout.LayoutParams) panel.getLayoutParams();
        panelParams.height = finalTop + correction;
        panel.setLayoutParams(panelParams);
    }
}
