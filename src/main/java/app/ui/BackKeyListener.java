/*
 * Closes the service's panel without animation when the back key is released, and never consumes
 * the key.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.brasadex.android.edge4.legacy.JavaEdgeService;

public final class BackKeyListener implements View.OnKeyListener {

    public final JavaEdgeService service;

    public BackKeyListener(JavaEdgeService service) {
        this.service = service;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        final JavaEdgeService service = this.service;
        // Action 1 is ACTION_UP, so holding back does nothing until release. Returning false
        // leaves the event to other handlers.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == 1) {
            service.closePanel(Boolean.valueOf(false));
        }
        return false;
    }
}
