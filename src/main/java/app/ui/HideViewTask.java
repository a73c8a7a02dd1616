/*
 * Runnable that hides an icon when run, passed to slideFade by the brightness and volume panel
 * listeners for their secondary icon.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public final class HideViewTask implements Runnable {

    /**
     * Picks one of the two branches; the brightness listener passes 0 and the volume listener
     * passes 1.
     */
    public final int mode;
    public final ImageView view;

    public HideViewTask(ImageView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        // Both modes set INVISIBLE, which keeps the view's layout space.
        switch (mode) {
            case 0: {
                final ImageView view = this.view;
                view.setVisibility(View.INVISIBLE);
                break;
            }
            default: {
                final ImageView view2 = this.view;
                view2.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }
}
