/*
 * Handles taps on the panel's action buttons, and the constructor's action number chooses what a
 * tap does. Each branch records a user interaction on the service and closes its panel using the
 * service's closeAnimated setting. It then starts an activity, sends a broadcast or pauses the
 * edge views. The pause branch hands the restoring work to a RestoreViewsTask posted on the
 * service's handler. The vibrate branch keeps its on/off state in the static
 * MiscUtils.pendingFlag.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.legacy.ActivityEdge;
import com.brasadex.android.edge4.legacy.JavaEdgeService;

import java.util.List;

import app.util.MiscUtils;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: values 0 to 5 each have a case, and any other value falls to
     * the voice command default.
     */
    public final int action;
    public final JavaEdgeService service;

    public ActionClickListener(JavaEdgeService service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final JavaEdgeService service = this.service;
                service.onUserInteraction();
                service.closePanel(service.closeAnimated);
                // The flag mask includes FLAG_ACTIVITY_NEW_TASK (0x10000000), which Android
                // requires when a Service rather than an Activity starts an activity.
                service.startActivity(new Intent(service.context, ActivityEdge.class).addFlags(0x10400000));
                break;
            }
            case 1: {
                final JavaEdgeService service = this.service;
                service.onUserInteraction();
                service.closePanel(service.closeAnimated);
                // Each edge is removed only while it is attached, because removeView on a view
                // that is not in the window manager throws, and either edge may already be gone.
                if (service.leftEdge.getParent() != null) {
                    service.windowManager.removeView(service.leftEdge);
                }
                if (service.rightEdge.getParent() != null) {
                    service.windowManager.removeView(service.rightEdge);
                }
                int i20 = 20;
                // Bring the edges back after the pause
                RestoreViewsTask task = new RestoreViewsTask(service, 0);
                // The delay is in milliseconds, so 20 becomes 20000 ms. The same 20 fills the
                // toast's format argument, so the message and the delay agree.
                service.handler.postDelayed(task, i20 * 1000);
                Context context2 = service.context;
                String text = service.getString(R.string.edge_paused_time, Integer.valueOf(i20));
                Toast.makeText(context2, text, Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                final JavaEdgeService service = this.service;
                service.onUserInteraction();
                service.closePanel(service.closeAnimated);
                Context context3 = service.context;
                MiscUtils.expandStatusBar(context3);
                break;
            }
            case 3: {
                final JavaEdgeService service = this.service;
                String action = "android.settings.SETTINGS";
                Intent intent6 = new Intent(action);
                int flags = 0x10000000;
                Intent intent7 = intent6.addFlags(flags);
                service.onUserInteraction();
                service.closePanel(service.closeAnimated);
                service.startActivity(intent7);
                break;
            }
            case 4: {
                final JavaEdgeService service = this.service;
                Intent intent9 = new Intent();
                // pendingFlag holds the state requested last: true sends VIBRATE_MODE_OFF and
                // false sends VIBRATE_MODE_ON. The flip after the broadcast makes the next tap
                // send the other one, so starting from false, taps go ON, OFF, ON.
                if (MiscUtils.pendingFlag) {
                    intent9.setAction("com.brasadex.android.edge4.intent.action.VIBRATE_MODE_OFF");
                    intent9.putExtra("sender", "com.brasadex.android.edge4");
                } else {
                    intent9.setAction("com.brasadex.android.edge4.intent.action.VIBRATE_MODE_ON");
                    intent9.putExtra("sender", "com.brasadex.android.edge4");
                }
                service.onUserInteraction();
                service.closePanel(service.closeAnimated);
                service.sendBroadcast(intent9);
                boolean pendingFlag = MiscUtils.pendingFlag;
                MiscUtils.pendingFlag = !pendingFlag;
                break;
            }
            case 5: {
                final JavaEdgeService service = this.service;
                service.onUserInteraction();
                service.closePanel(service.closeAnimated);
                // API level 31 and up take the broadcast path below. Older releases open the
                // settings media output panel as an activity, and if it fails to start, the error
                // is printed and the tap does nothing more.
                if (Build.VERSION.SDK_INT < 31) {
                    Context context4 = service.context;
                    Intent intent13 = new Intent("com.android.settings.panel.action.MEDIA_OUTPUT");
                    intent13.addFlags(0x10000000);
                    try {
                        context4.startActivity(intent13);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Newer releases open the output switcher through a System UI broadcast
                    Intent intent13 = new Intent("com.android.systemui.action.LAUNCH_MEDIA_OUTPUT_DIALOG")
                            .setFlags(32);
                    intent13.putExtra("package_name", "com.android.systemui");
                    // The intent was built with flag 32, FLAG_INCLUDE_STOPPED_PACKAGES, so the
                    // query also matches receivers in stopped packages. Each match gets its own
                    // explicit send with its component set, and if nothing matches, no broadcast
                    // goes out.
                    List<ResolveInfo> list = service.getPackageManager().queryBroadcastReceivers(intent13, 0);
                    for (ResolveInfo resolveInfo2 : list) {
                        String str2 = resolveInfo2.activityInfo.packageName;
                        String str3 = resolveInfo2.activityInfo.name;
                        intent13.setComponent(new ComponentName(str2, str3));
                        service.sendBroadcast(intent13);
                    }
                }
                break;
            }
            // Any action value outside 0..5 lands here and starts the voice command activity with
            // FLAG_ACTIVITY_NEW_TASK.
            default: {
                final JavaEdgeService service = this.service;
                String action4 = "android.intent.action.VOICE_COMMAND";
                int flags3 = 0x10000000;
                Intent flags4 = new Intent(action4).setFlags(flags3);
                service.onUserInteraction();
                service.closePanel(service.closeAnimated);
                service.startActivity(flags4);
                break;
            }
        }
    }
}
