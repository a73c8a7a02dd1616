/*
 * Fills a tutorial card. Both branches give the card the theme's cardContainer colour and the same
 * elevation, and wrap a TutorialCardContent built from action as its composable body. Variant 0
 * selects TutorialCardContent variant 0, and every other value selects variant 1, each under its
 * own fixed composableLambda key.
 */
package app.quicksettings2;

import app.ui.compose.CardColors;
import app.ui.compose.LocalProviderKeys;
import app.ui.compose.NavigationBarDefaults;
import app.ui.compose.NavigationBarSettings;
import app.ui.compose.ProviderValues;

import core.Unit;
import functions.ContentLambda;
import functions.Function2;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;
import runtime.Composer;
import ui.ModifierCompanion;

public final class TutorialSheet implements Function2 {
    public final int variant;
    public final ContentLambda action;

    /**
     * The parameters come as action then variant, the reverse of TutorialCardContent's
     * constructor.
     */
    public TutorialSheet(ContentLambda action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int changedFlags = ((Number) changedObj).intValue();
        switch (this.variant) {
            case 0:
                // The masked value 2 means bit 1 is set and bit 0 is clear. Only then, with a
                // skipping composer, is the card left untouched; flags 0 or 3 always compose.
                if ((changedFlags & 3) != 2 || !((Composer) composerObj).getSkipping()) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    CardColors cardColors = NavigationBarDefaults.cardColors(((ProviderValues) ((Composer) composerObj).consume(LocalProviderKeys.COLORS)).cardContainer, (Composer) composerObj);
                    NavigationBarSettings elevation = NavigationBarDefaults.cardElevation(62, 1);
                    // The two branches use different fixed keys, 489509217 here and 773059765
                    // below, so each card body has its own composable lambda.
                    ComposableLambda content = ComposableLambdaKt.composableLambda(489509217, new TutorialCardContent(0, this.action), (Composer) composerObj);
                    NavigationBarDefaults.card(modifier, null, cardColors, elevation, content, (Composer) composerObj, 196608, 18);
                } else {
                    ((Composer) composerObj).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same skip rule as variant 0, applied to every variant value other than 0.
                if ((changedFlags & 3) != 2 || !((Composer) composerObj).getSkipping()) {
                    ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
                    CardColors cardColors2 = NavigationBarDefaults.cardColors(((ProviderValues) ((Composer) composerObj).consume(LocalProviderKeys.COLORS)).cardContainer, (Composer) composerObj);
                    NavigationBarSettings elevation2 = NavigationBarDefaults.cardElevation(62, 1);
                    ComposableLambda content2 = ComposableLambdaKt.composableLambda(773059765, new TutorialCardContent(1, this.action), (Composer) composerObj);
                    NavigationBarDefaults.card(modifier2, null, cardColors2, elevation2, content2, (Composer) composerObj, 196608, 18);
                } else {
                    ((Composer) composerObj).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
