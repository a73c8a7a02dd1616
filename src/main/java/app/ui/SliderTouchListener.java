/*
 * Turns a vertical touch on the slider panel into a brightness or volume level and redraws the
 * slider to match. Each event converts the touch Y into a 0..100 percentage from the bottom. The
 * value goes to the system brightness setting when flags[0] is true, or to the audio stream
 * otherwise. The code then moves the thumb and handle, resizes the bar, and updates the value text
 * and popup. A press shows the handle and value text, and a release hides the handle and posts a
 * DelayedAction 1.5 seconds later.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.legacy.JavaEdgeService;

import app.anim.AnimationUtils;
import app.task.DelayedAction;
import app.util.MiscUtils;
import app.widget.PopupView;

public final class SliderTouchListener implements View.OnTouchListener {

    public final JavaEdgeService service;

    public final View panel;

    /**
     * The panel listeners set flags[0], true for brightness and false for volume, and it is read
     * on each event.
     */
    public final boolean[] flags;

    public final int maxBrightness;

    /**
     * levels[0] receives each brightness written here, which the brightness panel listener reads
     * to position the slider.
     */
    public final int[] levels;

    public final AudioManager audioManager;

    public final int streamType;

    public final TextView valueText;

    public final ImageView thumb;

    public final int thumbHeight;

    public final ImageView handle;

    public final int handleHeight;

    public final RelativeLayout.LayoutParams layoutParams;

    public final View barView;

    public final PopupView popup;

    public final ImageView fadeView;

    public SliderTouchListener(JavaEdgeService service, View panelView, boolean[] brightnessFlag, int maxBrightness, int[] brightnessLevels, AudioManager audioManager, int streamType, TextView vol_value_text, ImageView thumb, int thumbHeight, ImageView handle, int handleHeight, RelativeLayout.LayoutParams barLayoutParams, View barView, PopupView popupThumb, ImageView fadeView) {
        this.service = service;
        this.panel = panelView;
        this.flags = brightnessFlag;
        this.maxBrightness = maxBrightness;
        this.levels = brightnessLevels;
        this.audioManager = audioManager;
        this.streamType = streamType;
        this.valueText = vol_value_text;
        this.thumb = thumb;
        this.thumbHeight = thumbHeight;
        this.handle = handle;
        this.handleHeight = handleHeight;
        this.layoutParams = barLayoutParams;
        this.barView = barView;
        this.popup = popupThumb;
        this.fadeView = fadeView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        final JavaEdgeService service = this.service;
        final View panel = this.panel;
        final boolean[] flag = this.flags;
        final int maxB = this.maxBrightness;
        final int[] brightness = this.levels;
        final AudioManager audioManager = this.audioManager;
        final int streamType = this.streamType;
        final TextView valueText = this.valueText;
        final ImageView thumb = this.thumb;
        final int thumbHeight = this.thumbHeight;
        final ImageView handle = this.handle;
        final int handleHeight = this.handleHeight;
        final RelativeLayout.LayoutParams lParams = this.layoutParams;
        final View bar = this.barView;
        final PopupView popup = this.popup;
        final ImageView fader = this.fadeView;
        // Touch position as a percentage from the bottom, clamped to 0..100
        float percentage = event.getY() * 100.0f / panel.getHeight();
        int percent = (int) (100.0f - percentage);
        int newPercent = percent > 100 ? 100 : percent;
        int value = newPercent < 0 ? 0 : newPercent;

        boolean brightnessFlag = flag[0];
        if (brightnessFlag) {
            Context context = service.context;
            // Writing system settings needs the WRITE_SETTINGS grant. Without it, every touch
            // event, each move included, shows a toast and nothing is written.
            boolean allowSettings = Settings.System.canWrite(context);
            if (allowSettings) {
                // Scales the percentage to the brightness range: maxBrightness 255 at 75% gives
                // 19125 / 100 = 191.
                int newBrightness = maxB * value / 100;
                ContentResolver contentResolver = service.context.getContentResolver();
                String brightnessSetting = "screen_brightness";
                Settings.System.putInt(contentResolver, brightnessSetting, newBrightness);
                brightness[0] = newBrightness;
            } else {
                Context context2 = service.context;
                String string = service.getString(R.string.need_permission_to_write_settings);
                Toast.makeText(context2, string, Toast.LENGTH_SHORT).show();
            }
        } else {
            int max_volume = audioManager.getStreamMaxVolume(streamType);
            // Integer math rounds down, so a maximum volume of 15 at 75% gives 11. Passing 0 as
            // flags requests no system volume UI.
            int volume = max_volume * value / 100;
            audioManager.setStreamVolume(streamType, volume, 0);
        }

        String valueString = String.valueOf(value);
        valueText.setText(valueString);

        // The thumb is centered on the finger using the raw Y, which the two checks below pull
        // back to the touched view's edges.
        float yOffset = thumbHeight / 2.0f;
        thumb.setY(event.getY() - yOffset);

        float handleOffset = handleHeight / 2.0f;
        handle.setY(event.getY() - handleOffset);
        // The bar reaches down to the thumb's lower edge. thumbHeight / 2 is integer division
        // here, unlike yOffset, so an odd height loses half a pixel.
        int newHeight = (int) (event.getY() + thumbHeight / 2);
        lParams.height = newHeight;
        bar.setLayoutParams(lParams);
        popup.text = value + "%";
        // Clamping uses the touched view's height, not the panel's, and overrides the earlier
        // setY, so an out-of-range touch leaves the thumb and handle centered on the top or bottom
        // edge.
        if (event.getY() > view.getHeight()) {
            thumb.setY(view.getHeight() - yOffset);
            handle.setY(view.getHeight() - handleOffset);
        }
        if (event.getY() < 0.0f) {
            thumb.setY(0.0f - yOffset);
            handle.setY(0.0f - handleOffset);
        }

        int action = event.getAction();
        // Action 0 is ACTION_DOWN. If the value text is already VISIBLE (0), its animations are
        // cleared and the callbacks and messages queued on its handler are removed. This takes out
        // a DelayedAction from an earlier release that has not run yet. Otherwise the text starts
        // at alpha 0 and is animated in.
        if (action == 0) {
            handle.setVisibility(View.VISIBLE);
            int visibility = valueText.getVisibility();
            if (visibility == 0) {
                fader.clearAnimation();
                valueText.clearAnimation();
                valueText.getHandler().removeCallbacksAndMessages(null);
            } else {
                valueText.setVisibility(0);
                valueText.setAlpha(0.0f);
                int dp = MiscUtils.dpToPx(service.context, 16);
                AnimationUtils.slideFade(fader, 1, 2, dp, 0.0f, 150, 0, null);
                int dp1 = MiscUtils.dpToPx(service.context, 16);
                AnimationUtils.slideFade(valueText, 0, 2, dp1, 0.0f, 150, 150, null);
            }
        } else {
            // Action 2 (ACTION_MOVE) does nothing more here. Only 1 (ACTION_UP) sets the handle
            // GONE (8), posts the DelayedAction 1500 ms later and performs a click, and other
            // actions such as cancel take neither path.
            action = event.getAction();
            if (action != 2) {
                action = event.getAction();
                if (action == 1) {
                    handle.setVisibility(8);
                    valueText.getHandler().postDelayed(new DelayedAction(service, valueText, fader, 2), 1500L);
                    view.performClick();
                }
            }
        }

        // Returning true for every event keeps the gesture's later move and up events coming to
        // this listener.
        return true;
    }
}
