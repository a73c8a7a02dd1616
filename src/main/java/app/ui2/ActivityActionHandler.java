/*
 * Recomposes one shortcut entry by passing its captured arguments to a b5_2 function chosen by
 * classId. 0 casts $shortcut to ActivityItem and calls b5_2.a, 1 casts it to InAppShortcut and
 * calls b5_2.c, and any other value casts it to WebsiteItem and calls b5_2.o. Each branch takes
 * the Composer from the first argument and computes the flag value from $changed the same way.
 * invoke always returns Unit.
 */
package app.ui2;

import app.iconpack.ActivityItem;
import app.iconpack.BaseShortcut;
import app.iconpack.InAppShortcut;
import app.iconpack.WebsiteItem;
import base.Unit;
import com.google.android.gms.internal.measurement.b5_2;
import functions.Function1;
import functions.Function2;
import runtime.ComposeHelpers;
import runtime.Composer;
import ui.ModifierChain;

public final class ActivityActionHandler implements Function2 {
    /**
     * Must match the runtime type of $shortcut, because each branch casts it without a check and a
     * mismatch throws ClassCastException.
     */
    public final int classId;
    public final BaseShortcut $shortcut;
    public final Function1 $onLaunch;
    public final Function1 $onPin;
    public final boolean $multiWindow;
    public final int $position;
    public final ModifierChain $modifier;
    public final int $changed;

    public ActivityActionHandler(BaseShortcut shortcut, Function1 onLaunch, Function1 onPin, boolean multiWindow, int position, ModifierChain modifier, int changed, int classId) {
        this.classId = classId;
        this.$shortcut = shortcut;
        this.$onLaunch = onLaunch;
        this.$onPin = onPin;
        this.$multiWindow = multiWindow;
        this.$position = position;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                ActivityItem activityItem = (ActivityItem) this.$shortcut;
                // The second argument is only cast to Integer, which throws if it is anything
                // else; its value is never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before conversion, so a stored $changed of 4 is passed on as
                // 5.
                int flags = ComposeHelpers.updateChangedFlags(this.$changed | 1);
                b5_2.a(activityItem, this.$onLaunch, this.$onPin, this.$multiWindow, this.$position, this.$modifier, composer, flags);
                break;
            }
            case 1: {
                InAppShortcut inAppShortcut = (InAppShortcut) this.$shortcut;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeHelpers.updateChangedFlags(this.$changed | 1);
                b5_2.c(inAppShortcut, this.$onLaunch, this.$onPin, this.$multiWindow, this.$position, this.$modifier, composer, flags);
                break;
            }
            default: {
                WebsiteItem websiteItem = (WebsiteItem) this.$shortcut;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeHelpers.updateChangedFlags(this.$changed | 1);
                b5_2.o(websiteItem, this.$onLaunch, this.$onPin, this.$multiWindow, this.$position, this.$modifier, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
