/*
 * Draws the text label of a button for whichever preset instance is invoked, choosing by index:
 * agree and continue (0), not now (1, 12), unlock (11), get pro (13), and ok or cancel for the
 * rest, each string read from resources through the composer. The ok, agree and unlock cases check
 * the scope under the name $this$Button, and the cancel, not-now and get-pro cases check it under
 * $this$TextButton. The instances hold only a final index, so one shared constant can be reused
 * wherever its label is needed.
 */
package app.quicksettings2;

import app.ui.compose.a6_2;

import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import g0.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LabeledButtonContent implements Function3 {
    /**
     * Each constant gets a distinct index from 0 to 20, and only that index picks the label; for
     * example, CancelButtonA has index 2 and renders cancel.
     */
    public static final LabeledButtonContent AgreeButton = new LabeledButtonContent(0);
    public static final LabeledButtonContent NotNowButton = new LabeledButtonContent(1);
    public static final LabeledButtonContent CancelButtonA = new LabeledButtonContent(2);
    public static final LabeledButtonContent CancelButtonB = new LabeledButtonContent(3);
    public static final LabeledButtonContent OkButtonA = new LabeledButtonContent(4);
    public static final LabeledButtonContent OkButtonB = new LabeledButtonContent(5);
    public static final LabeledButtonContent OkButtonC = new LabeledButtonContent(6);
    public static final LabeledButtonContent CancelButtonC = new LabeledButtonContent(7);
    public static final LabeledButtonContent CancelButtonD = new LabeledButtonContent(8);
    public static final LabeledButtonContent CancelButtonE = new LabeledButtonContent(9);
    public static final LabeledButtonContent OkButtonD = new LabeledButtonContent(10);
    public static final LabeledButtonContent UnlockButton = new LabeledButtonContent(11);
    public static final LabeledButtonContent NotNowButtonB = new LabeledButtonContent(12);
    public static final LabeledButtonContent GetProButton = new LabeledButtonContent(13);
    public static final LabeledButtonContent CancelButtonF = new LabeledButtonContent(14);
    public static final LabeledButtonContent OkButtonE = new LabeledButtonContent(15);
    public static final LabeledButtonContent CancelButtonG = new LabeledButtonContent(16);
    public static final LabeledButtonContent OkButtonF = new LabeledButtonContent(17);
    public static final LabeledButtonContent CancelButtonH = new LabeledButtonContent(18);
    public static final LabeledButtonContent OkButtonG = new LabeledButtonContent(19);
    public static final LabeledButtonContent CancelButtonI = new LabeledButtonContent(20);
    /**
     * Fixed at construction, this is the only input to the switch in invoke; the public
     * constructor accepts any int, and unlisted values fall to the get-pro default.
     */
    public final int index;

    public LabeledButtonContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        d1.p_2 composer2 = (d1.p_2) composer;
        int intValue = ((Number) changed).intValue();
        // Every branch skips drawing in one case: when (changed & 0x11) == 0x10 and composer2.B()
        // is true, only R() runs. Example: changed 16 gives 16 & 17 = 16, so B() decides; changed
        // 17 gives 17, so the label is always drawn.
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter((z0_2) scope, "$this$Button");
                if ((intValue & 0x11) == 0x10 && composer2.B()) {
                    composer2.R();
                }
                else {
                    // Only the string resource differs between branches; every other argument to
                    // a6_2.b is the same.
                    a6_2.b(q1_2.S(R.string.agree_and_continue, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4:
            case 5:
            case 6:
            case 10:
            case 15:
            case 17:
            case 19: {
                Intrinsics.checkNotNullParameter((z0_2) scope, "$this$Button");
                if ((intValue & 17) == 16 && composer2.B()) {
                    composer2.R();
                    return Unit.INSTANCE;
                }
                a6_2.b(q1_2.S(R.string.ok, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 2:
            case 3:
            case 7:
            case 8:
            case 9:
            case 14:
            case 16:
            case 18:
            case 20: {
                z0_2 buttonScope = (z0_2) scope;
                // The scope is only null-checked here, under the TextButton name, and is not
                // otherwise used.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 0x11) == 0x10 && composer2.B()) {
                    composer2.R();
                    return Unit.INSTANCE;
                }
                a6_2.b(q1_2.S(R.string.cancel, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 1:
            case 12: {
                z0_2 buttonScope = (z0_2) scope;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // This condition is the negation of the other branches' skip test, so the label is
                // drawn unless both the flag test and B() call for a skip, which gives the same
                // result as the other cases.
                if ((intValue & 17) != 16 || !composer2.B()) {
                    a6_2.b(q1_2.S(R.string.not_now, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer2.R();
                return Unit.INSTANCE;
            }
            case 11: {
                z0_2 buttonScope = (z0_2) scope;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue & 0x11) == 0x10 && composer2.B()) {
                    composer2.R();
                }
                else {
                    a6_2.b(q1_2.S(R.string.unlock, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Among the preset constants only index 13, GetProButton, reaches this branch; it also
            // catches any other index given to the constructor.
            default: {
                z0_2 buttonScope = (z0_2) scope;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 0x11) == 0x10 && composer2.B()) {
                    composer2.R();
                }
                else {
                    a6_2.b(q1_2.S(R.string.get_pro, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
