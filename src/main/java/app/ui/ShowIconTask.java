/*
 * Runnable that shows an icon again after a slide-fade. It restores full opacity, shifts the icon
 * 26 dp left, and sets the music drawable for mode 0 or the brightness drawable for any other
 * mode. The brightness panel listener passes mode 0 and the volume panel listener passes mode 1,
 * so the icon shows the mode that is not active.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.legacy.JavaEdgeService;

import app.util.MiscUtils;

public final class ShowIconTask implements Runnable {

    public final int mode;
    public final JavaEdgeService service;
    public final ImageView icon;

    public ShowIconTask(JavaEdgeService service, ImageView imageView, int mode) {
        this.mode = mode;
        this.service = service;
        this.icon = imageView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final JavaEdgeService service = this.service;
                final ImageView icon = this.icon;
                icon.setAlpha(1.0f);
                // dpToPx is given -26, so the shift is negative and moves the icon left, in pixels
                // for the current density.
                icon.setTranslationX(MiscUtils.dpToPx(service.context, -26));
                Drawable drawable = service.getDrawable(R.drawable.ic_music);
                icon.setImageDrawable(drawable);
                break;
            }
            default: {
                final JavaEdgeService service2 = this.service;
                final ImageView icon2 = this.icon;
                icon2.setAlpha(1.0f);
                icon2.setTranslationX(MiscUtils.dpToPx(service2.context, -26));
                Drawable drawable2 = service2.getDrawable(R.drawable.ic_brightness);
                icon2.setImageDrawable(drawable2);
                break;
            }
        }
    }
}
