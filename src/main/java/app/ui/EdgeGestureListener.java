/*
 * Turns gestures on the edge panel into a hide. A double tap, or a horizontal fling that is long
 * and fast enough, gives feedback and hides the JavaEdgeService.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.brasadex.android.edge4.legacy.JavaEdgeService;

public final class EdgeGestureListener extends GestureDetector.SimpleOnGestureListener {
	public final JavaEdgeService service;

	public EdgeGestureListener(JavaEdgeService service) {
		this.service = service;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		e.getRawX();
		e.getRawY();
		service.performFeedback();
		JavaEdgeService.hide(service);
		return true;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		// Returning true here lets the detector go on to report double taps and flings.
		return true;
	}

	@Override
	// A horizontal fling acts like a double tap.
	public final boolean onFling(MotionEvent e1, MotionEvent e2,
								 float velocityX, float velocityY) {
		// Both limits are 100. For example, a 150 px drag at 80 px/s fails the speed test, while
		// the same drag at 300 px/s counts as a double tap.
		if (Math.abs(e2.getX() - e1.getX()) > 100 &&
			Math.abs(velocityX) > 100)
		{
			onDoubleTap(e1);
			return true;
		}
		return false;
	}
}
