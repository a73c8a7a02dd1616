/*
 * Switches the slider panel to brightness mode. It animates the three header icons, and it sets
 * flags[0] to true so that a SliderTouchListener holding the same array adjusts brightness. It
 * then positions the slider and the filled bar at the brightness stored in levels[0].
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brasadex.android.edge4.legacy.JavaEdgeService;

import app.anim.AnimationUtils;
import app.util.MiscUtils;

public final class ShowBrightnessPanelListener implements View.OnClickListener {

    public final JavaEdgeService service;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final ImageView tertiaryIcon;
    public final boolean[] flags;
    public final int[] levels;
    public final int maxLevel;
    public final int scale;
    public final int trackSize;
    public final ImageView sliderIcon;
    public final View panel;

    public ShowBrightnessPanelListener(JavaEdgeService service, ImageView imageView, ImageView imageView2, ImageView imageView3, boolean[] flags, int[] levels, int maxLevel, int scale, int trackSize, ImageView sliderIcon, View panel) {
        this.service = service;
        this.primaryIcon = imageView;
        this.secondaryIcon = imageView2;
        this.tertiaryIcon = imageView3;
        this.flags = flags;
        this.levels = levels;
        this.maxLevel = maxLevel;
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
        // HideViewTask mode 0, passed to the secondary icon's slideFade, hides that icon.
        // ShowIconTask mode 0 gives the tertiary icon the music drawable.
        AnimationUtils.slideFade(secondary, 1, 2, dp, 0.0f, 150, 0, new HideViewTask(secondary, 0));
        AnimationUtils.slideFade(primary, 0, 2, MiscUtils.dpToPx(service.context, 16), 0.0f, 150, 150, null);
        int dp3 = MiscUtils.dpToPx(service.context, 16);
        final ImageView tertiary = this.tertiaryIcon;
        AnimationUtils.slideFade(tertiary, 1, 2, dp3, 0.0f, 150, 0, new ShowIconTask(service, tertiary, 0));
        flags[0] = true;
        // Place the slider at the current brightness level
        final int percent = (100 - levels[0] * 100 / maxLevel) * scale / 100;
        // Half the slider size is subtracted to center the slider on the level line; with
        // trackSize 40 the slider top is 180.
        final int correction = trackSize / 2;
        int finalTop = percent - correction;
        sliderIcon.setY(finalTop);
        final View panel = this.panel;
        RelativeLayout.LayoutParams panelParams = (RelativeLayout.LayoutParams) panel.getLayoutParams();
        // Adding the correction back makes the panel height equal to percent, which is 200 in the
        // example.
        panelParams.height = finalTop + correction;
        panel.setLayoutParams(panelParams);
    }
}
