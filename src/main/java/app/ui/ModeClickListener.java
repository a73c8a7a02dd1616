/*
 * Handles four panel buttons chosen by mode: previous track, next track, auto-rotate toggle and
 * flashlight toggle. The track buttons send a media key and show the pause drawable on their icon,
 * and they leave the panel open. The two toggles close the panel and change the setting through
 * MiscUtils. They then tint the icon with the service's accent color when the setting ended up on,
 * and clear the tint when it is off.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.legacy.JavaEdgeService;

import app.resources.ResourceUtils;
import app.util.MiscUtils;

public final class ModeClickListener implements View.OnClickListener {

    public final int mode;
    public final JavaEdgeService service;
    public final ImageView icon;

    public ModeClickListener(JavaEdgeService service, ImageView imageView, int mode) {
        this.mode = mode;
        this.service = service;
        this.icon = imageView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final JavaEdgeService service = this.service;
                final ImageView icon = this.icon;
                service.onUserInteraction();
                Context context = service.context;
                // 88 is KEYCODE_MEDIA_PREVIOUS.
                int keyCode = 88;
                MiscUtils.sendMediaKeyEvent(context, keyCode);
                Context context2 = service.context;
                Drawable drawable = ResourceUtils.getDrawable(context2, R.drawable.ic_media_pause);
                icon.setImageDrawable(drawable);
                break;
            }
            case 1: {
                final JavaEdgeService service2 = this.service;
                final ImageView icon2 = this.icon;
                service2.onUserInteraction();
                Context context3 = service2.context;
                // 87 is KEYCODE_MEDIA_NEXT.
                int keyCode2 = 87;
                MiscUtils.sendMediaKeyEvent(context3, keyCode2);
                Context context4 = service2.context;
                Drawable drawable2 = ResourceUtils.getDrawable(context4, R.drawable.ic_media_pause);
                icon2.setImageDrawable(drawable2);
                break;
            }
            case 2: {
                final JavaEdgeService service3 = this.service;
                final ImageView icon3 = this.icon;
                service3.onUserInteraction();
                service3.closePanel(service3.closeAnimated);
                MiscUtils.toggleAutoRotate(service3.context);
                // The tint follows the setting read back after the toggle, not the state assumed
                // before it, so the icon matches what the system reports.
                boolean z2 = MiscUtils.isAutoRotateEnabled(service3.context);
                if (z2) {
                    ColorStateList list = ColorStateList.valueOf(service3.accentColor);
                    icon3.setImageTintList(list);
                } else {
                    icon3.setImageTintList(null);
                }
                break;
            }
            // Any mode other than 0, 1 or 2 is the flashlight toggle.
            default: {
                final JavaEdgeService service4 = this.service;
                final ImageView icon4 = this.icon;
                service4.onUserInteraction();
                service4.closePanel(service4.closeAnimated);
                MiscUtils.toggleFlashlight(service4.context);
                // Flashlight state comes from the static MiscUtils.torchEnabled field rather than
                // a system query, so the tint reflects that field as it stands after
                // toggleFlashlight returns.
                boolean z3 = MiscUtils.torchEnabled;
                if (z3) {
                    ColorStateList list2 = ColorStateList.valueOf(service4.accentColor);
                    icon4.setImageTintList(list2);
                } else {
                    icon4.setImageTintList(null);
                }
                break;
            }
        }
    }
}
