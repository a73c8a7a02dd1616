package v2;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the user has granted this app notification access (needed to read media sessions). */
public final class NotificationAccess {
    private NotificationAccess() {
    }

    public static boolean isGranted(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
