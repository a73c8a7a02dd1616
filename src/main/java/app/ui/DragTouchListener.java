/*
 * Lets the user drag an edge handle vertically and open the panel with a long enough drag. A press
 * stops both edge animations and a move follows the finger. A release restarts the touched edge's
 * animation, opens the panel if the finger travelled more than 64 dp, and performs a click. Every
 * event is also passed to the service's gesture detector, whose result is returned.
 */
package app.ui;

import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.brasadex.android.edge4.legacy.JavaEdgeService;

import app.util.MiscUtils;

public final class DragTouchListener implements View.OnTouchListener {

    /**
     * Y of the press in the view's own coordinates, set on ACTION_DOWN and read on move and
     * release.
     */
    public int downY;

    public final JavaEdgeService service;

    public DragTouchListener(JavaEdgeService service) {
        this.service = service;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        final JavaEdgeService service = this.service;
        RelativeLayout leftEdge = service.leftEdge;
        if (view == leftEdge || view == service.rightEdge) {
            // Records which side was touched; touches on any other view leave leftEdgeTouched
            // unchanged.
            service.leftEdgeTouched = view == leftEdge;
        }

        if (event.getAction() == 0) {
            this.downY = (int) event.getY();
            event.getRawY();
            // Stop both edge animations; cancelling is only allowed on the main thread
            v4.d_2 leftAnimation = service.leftEdgeAnimation;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new AndroidRuntimeException("Animations may only be canceled on the main thread");
            }
            if (leftAnimation.f) {
                leftAnimation.a(true);
            }

            v4.d_2 rightAnimation = service.rightEdgeAnimation;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new AndroidRuntimeException("Animations may only be canceled on the main thread");
            }
            if (rightAnimation.f) {
                rightAnimation.a(true);
            }
        } else if (event.getAction() == 2) {
            // Action 2 is ACTION_MOVE. Subtracting downY keeps the grab point under the finger
            // instead of jumping the view's top to it.
            view.setY(event.getY() - this.downY);
        } else if (event.getAction() == 1) {
            if (view == service.leftEdge) {
                service.leftEdgeAnimation.c();
            }

            if (view == service.rightEdge) {
                service.rightEdgeAnimation.c();
            }

            // Example: a press at y 10 and a release at y 250 give 240 px, so if 64 dp converts to
            // 168 px, the panel opens.
            float distance = Math.abs(this.downY - event.getY());
            if (distance > MiscUtils.dpToPx(service.context, 64)) {
                service.onUserInteraction();
                JavaEdgeService.openPanel(service);
            }

            view.performClick();
        }

        return service.gestureDetector.onTouchEvent(event);
    }
}
