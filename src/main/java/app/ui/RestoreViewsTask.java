/*
 * Runnable posted to the service's handler for delayed view work. Mode 0, posted by the pause
 * action, shows a restart toast and re-adds each enabled edge that is not attached, using its
 * stored layout params. Any other mode hides the warning view and detaches it if it is attached.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.legacy.JavaEdgeService;

public final class RestoreViewsTask implements Runnable {

    public final int mode;
    public final JavaEdgeService service;

    public RestoreViewsTask(JavaEdgeService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final JavaEdgeService service = this.service;
                Context context = service.context;
                String edge_restarted = service.getString(R.string.edge_restarted);
                Toast.makeText(context, edge_restarted, Toast.LENGTH_SHORT).show();

                boolean left_active = service.leftEdgeEnabled;
                // A disabled edge stays off. An edge with a parent is already in the window
                // manager, where adding it again would throw.
                if (left_active && service.leftEdge.getParent() == null) {
                    service.windowManager.addView(service.leftEdge, service.leftEdgeParams);
                }

                boolean right_active = service.rightEdgeEnabled;
                if (right_active && service.rightEdge.getParent() == null) {
                    service.windowManager.addView(service.rightEdge, service.rightEdgeParams);
                }
                break;
            }
            default: {
                final JavaEdgeService service5 = this.service;
                // The view is hidden before removal, and removal happens only while it is
                // attached, so a repeated run does not throw.
                service5.warningView.setVisibility(View.INVISIBLE);
                if (service5.warningView.getParent() != null) {
                    service5.windowManager.removeView(service5.warningView);
                }
                break;
            }
        }
    }
}
