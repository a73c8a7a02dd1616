/*
 * Stores the arguments of ResourceUtils.renderScreen and replays them when invoked as a
 * composable, adding a composer and a fixed changed-flags value.
 */
package app.ui2;

import app.edge.MainViewModel;
import runtime.Composer;
import runtime.ComposerUtil;
import base.Unit;
import modifier.ModifierChain;
import functions.ContentLambda;
import functions.Function1;
import functions.Function2;
import resources.ResourceUtils;

public final class ScreenContentLambda implements Function2 {
    public final ModifierChain modifier;
    /**
     * Passed to renderScreen as is; nothing here checks its range.
     */
    public final int mode;
    public final ContentLambda onFifth;
    public final ContentLambda onFirst;
    public final ContentLambda onFourth;
    public final Function1 onSelect;
    public final ContentLambda onSecond;
    public final ContentLambda onThird;
    public final MainViewModel state;

    public ScreenContentLambda(MainViewModel state, int mode, ContentLambda onFirst, ContentLambda onSecond, ContentLambda onThird, ContentLambda onFourth, ContentLambda onFifth, Function1 onSelect, ModifierChain modifier, int flags) {
        this.state = state;
        this.mode = mode;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Arguments go through in constructor order, so mode and the five ContentLambda callbacks
        // keep their positions. Swapping two callbacks in the constructor call swaps them in the
        // renderScreen call.
        ResourceUtils.renderScreen(this.state, this.mode, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSelect, this.modifier, composer, ComposerUtil.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
