/*
 * A composable two-argument lambda that shows the host state through k2_2.f, paired with one of
 * three fixed content lambdas chosen by the selector: 0 uses SettingsLambdas, 1 uses
 * DialogLambdas, and any other value uses PermissionLambdas. Every branch skips its body when the
 * change mask and the composer allow it, and every branch returns the unit value.
 */
package app.launcher;

import app.ui.compose.b4_2;
import app.ui.compose.k2_2;

public final class ScaffoldContentLambda implements tb.e_2 {
    public final int $r8$classId;
    public final b4_2 hostState;

    public ScaffoldContentLambda(b4_2 hostState, int classId) {
        $r8$classId = classId;
        this.hostState = hostState;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch ($r8$classId) {
            case 0:
                {
                    d1.p_2 $composer = (d1.p_2) composerArg;
                    // Mask 3 keeps bits 1 and 2; a result of 2 means bit 2 is set and bit 1 is
                    // clear, and with B() true, R() skips the group instead of calling k2_2.f.
                    if ((((Number) changedArg).intValue() & 3) == 2 && $composer.B()) {
                        $composer.R();
                    } else {
                        l1.c_2 content = SettingsLambdas.lambdaD;
                        k2_2.f(hostState, null, content, $composer, 390);
                    }
                    return gb.a0_2.a;
                }
            case 1:
                {
                    d1.p_2 $composer = (d1.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && $composer.B()) {
                        $composer.R();
                    } else {
                        l1.c_2 content = DialogLambdas.lambdaE;
                        k2_2.f(hostState, null, content, $composer, 390);
                    }
                    return gb.a0_2.a;
                }
            default:
                {
                    d1.p_2 $composer = (d1.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && $composer.B()) {
                        $composer.R();
                    } else {
                        l1.c_2 content = PermissionLambdas.lambdaD;
                        k2_2.f(hostState, null, content, $composer, 390);
                    }
                    return gb.a0_2.a;
                }
        }
    }
}
