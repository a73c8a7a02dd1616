/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * composer. The constructor takes kind as a parameter. Kind 0 calls MiscUtils.drawOverlay and
 * every other value calls z3.c, each with the stored int holder and a fixed changed-flags value.
 */
package app.ui2;

import app.edge.MainViewModel;
import app.util.MiscUtils;
import com.google.android.gms.internal.measurement.z3;
import runtime.Composer;
import runtime.ComposerUtil;
import base.Unit;
import functions.Function1;
import functions.Function2;
import text.TextStyleHolder;

public final class ContentHolderLambda implements Function2 {
    public final int kind;
    public final Object handler;
    public final int holder;
    /**
     * Holds a MainViewModel for kind 0 or a String otherwise. handler is the matching Function1 or
     * TextStyleHolder.
     */
    public final Object someOtherValue;

    public ContentHolderLambda(Object value, int holder, Object handler, int flags, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.someOtherValue = value;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                MainViewModel mainViewModel = (MainViewModel) this.someOtherValue;
                Function1 function = (Function1) this.handler;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MiscUtils.drawOverlay(mainViewModel, this.holder, function, composer, ComposerUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here. A mismatched constructor argument therefore
            // surfaces as a ClassCastException at invoke time, not at construction.
            default: {
                String str = (String) this.someOtherValue;
                TextStyleHolder textStyleHolder = (TextStyleHolder) this.handler;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                z3.c(str, this.holder, textStyleHolder, composer, ComposerUtil.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
