/*
 * Recomposes one item by calling b5_2.l with the captured click action, text, color, position and
 * modifier, plus the Composer passed in, and then returns Unit.
 */
package app.ui2;

import base.Unit;
import com.google.android.gms.internal.measurement.b5_2;
import functions.ContentLambda;
import functions.Function2;
import runtime.ComposeHelpers;
import runtime.Composer;
import ui.ModifierChain;

public final class ItemActionHandler implements Function2 {
    public final ContentLambda $onClick;
    public final int $this_run;
    public final String $text;
    public final long $color;
    public final int $position;
    public final ModifierChain $this_VerticalRow;

    public ItemActionHandler(ContentLambda onClick, int thisRun, String text, long color, int position, ModifierChain modifier, int defaults) {
        this.$onClick = onClick;
        this.$this_run = thisRun;
        this.$text = text;
        this.$color = color;
        this.$position = position;
        this.$this_VerticalRow = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer, which throws if it is not one; its value is
        // never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed constant, so every call passes the same flags whatever the
        // caller supplied.
        int flags = ComposeHelpers.updateChangedFlags(24583);
        b5_2.l(this.$onClick, this.$this_run, this.$text, this.$color, this.$position, this.$this_VerticalRow, composer, flags);
        return Unit.INSTANCE;
    }
}
