/*
 * A no-argument callback that sets a shared boolean state to false and returns the unit value; the
 * stored selector decides whether this goes through SelectedItemsScreen.updateFlag or through a
 * direct setValue.
 */
package app.launcher;

import d1.a1_2;

public final class FlagResetAction implements tb.a_2 {
    public final int $r8$classId;
    public final a1_2 $flagState;

    public FlagResetAction(a1_2 flagState, int classId) {
        this.$r8$classId = classId;
        this.$flagState = flagState;
    }

    @Override
    public final Object a() {
        switch ($r8$classId) {
            case 0:
                SelectedItemsScreen.updateFlag($flagState, false);
                return gb.a0_2.a;
            default:
                $flagState.setValue(Boolean.FALSE);
                return gb.a0_2.a;
        }
    }
}
