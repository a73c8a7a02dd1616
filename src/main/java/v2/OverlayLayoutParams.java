/*
 * Builds the panel's window parameters in one constructor call, so callers pass only a width and a
 * height.
 */
package v2;

import android.graphics.PixelFormat;
import android.view.WindowManager;

/** Window parameters of the panel: an overlay window of the given size that dims what lies behind. */
public class OverlayLayoutParams extends WindowManager.LayoutParams {
    public OverlayLayoutParams(int width, int height) {
        super(width, height, TYPE_APPLICATION_OVERLAY, FLAG_DIM_BEHIND, PixelFormat.TRANSLUCENT);
        // With FLAG_DIM_BEHIND set, 0.3 darkens whatever lies behind the window; 0 would leave it
        // unchanged and 1 would make it fully black.
        dimAmount = 0.3f;
    }
}
