/*
 * Only the constructor matters: it fixes the overlay window type, the focus and touch flags and a
 * translucent format. A window of this type can be added only with the overlay permission.
 */
package com.brasadex.android.edge4;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Window parameters of an edge trigger strip: an overlay of the given size at height y on the side
 * given by gravity. It takes touches but never focus, so typing and BACK stay with the app below.
 */
public class EdgeLayoutParams extends WindowManager.LayoutParams {
    public EdgeLayoutParams(int width, int height, int y, int gravity) {
        super(width, height, TYPE_APPLICATION_OVERLAY,
                FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCH_MODAL | FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        // TOP is always added, so y counts from the top edge: gravity LEFT with y 400 places the
        // strip 400 px down on the left side.
        this.gravity = gravity | Gravity.TOP;
        this.y = y;
    }
}
