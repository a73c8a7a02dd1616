/*
 * Dismisses a one-time hint overlay on touch. It removes the hint's view from the window manager
 * and writes false under the hint's preference key, so code checking that key can skip the hint
 * afterwards. Mode 0 handles the pull-release hint laid out as a RelativeLayout. Any other mode
 * handles the brightness-control hint laid out as a LinearLayout.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.legacy.JavaEdgeService;

public final class HintDismissListener implements View.OnTouchListener {

    public final int mode;
    public final JavaEdgeService service;
    public final ViewGroup container;

    public HintDismissListener(JavaEdgeService service, ViewGroup layout, int mode) {
        this.mode = mode;
        this.service = service;
        this.container = layout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {
                // The container must be a RelativeLayout for mode 0 and a LinearLayout otherwise,
                // or the cast throws ClassCastException.
                final RelativeLayout hint = (RelativeLayout) container;
                final JavaEdgeService service = this.service;
                service.windowManager.removeView(hint);
                SharedPreferences pref = service.prefs;
                String pull_release_hint = service.getString(R.string.pref_first_run_pull_release_hint);
                // apply() stores the change asynchronously and does not report failure.
                pref.edit().putBoolean(pull_release_hint, false).apply();
                break;
            }
            default: {
                final LinearLayout layout = (LinearLayout) container;
                final JavaEdgeService service2 = this.service;
                service2.windowManager.removeView(layout);
                SharedPreferences pref2 = service2.prefs;
                String control_hint = service2.getString(R.string.pref_first_brightness_control_hint);
                pref2.edit().putBoolean(control_hint, false).apply();
                break;
            }
        }

        // Returning true consumes the touch, so no other listener handles it.
        return true;
    }
}
