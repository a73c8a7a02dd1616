/*
 * Draws a promotional card whose body is a PromoCardContent built from two actions, with the card
 * style chosen by kind. Kind 0 colours the card from the provider's surface value and uses the
 * kind 0 layout of PromoCardContent. Every other kind passes no colours, a different final flag
 * and the kind 1 layout. Both branches use the same elevation and the same modifier chain built
 * from ModifierCompanion with the arguments 16, 1.0F and 3.
 */
package app.quicksettings2;

import app.ui.compose.LocalProviderKeys;
import app.ui.compose.NavigationBarColors;
import app.ui.compose.NavigationBarDefaults;
import app.ui.compose.NavigationBarSettings;
import app.ui.compose.ProviderValues;

import composables.ComposableLambdaKt;

import functions.ContentLambda;
import functions.Function2;

import lang.Unit;

import modifiers.ModifierChain;
import modifiers.ModifierCompanion;

import runtime.Composer;

public final class PromoBody implements Function2 {
    public final int kind;
    public final ContentLambda primaryAction;
    public final ContentLambda secondaryAction;

    public PromoBody(ContentLambda primaryAction, ContentLambda secondaryAction, int kind) {
        this.kind = kind;
        // Both branches store the actions in the same way, so kind only matters once invoke runs.
        switch (kind) {
            case 1:
                this.primaryAction = primaryAction;
                this.secondaryAction = secondaryAction;
                return;
            default:
                this.primaryAction = primaryAction;
                this.secondaryAction = secondaryAction;
                return;
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // This uses the same skip rule as the other card wrappers: when the low two
                    // bits equal 2 and the composer may skip, the card group is left as it was.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        NavigationBarColors cardColors = NavigationBarDefaults.cardColors(((ProviderValues) composer.consume(LocalProviderKeys.current)).surface, composer);
                        NavigationBarSettings cardElevation = NavigationBarDefaults.cardElevation(62, 1);
                        ModifierChain cardModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE,
                                16), 1.0F), 3);
                        // The actions are copied into locals and passed to PromoCardContent with
                        // the primary action first.
                        ContentLambda secondary = this.secondaryAction;
                        ContentLambda primary = this.primaryAction;
                        // The lambda key differs from the default branch's key, which keeps the
                        // two card bodies apart in the composer's slots.
                        NavigationBarDefaults.card(cardModifier, null, cardColors, cardElevation, ComposableLambdaKt.rememberLambda(-681768703, new PromoCardContent(primary, secondary, 0), composer), composer, 196608, 18);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        NavigationBarSettings cardElevation = NavigationBarDefaults.cardElevation(62, 1);
                        ModifierChain cardModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE,
                                16), 1.0F), 3);
                        ContentLambda secondary = this.secondaryAction;
                        ContentLambda primary = this.primaryAction;
                        // Compared with kind 0, this branch passes null colours and a final
                        // argument of 22 instead of 18, and its content is the kind 1 layout.
                        NavigationBarDefaults.card(cardModifier, null, null, cardElevation, ComposableLambdaKt.rememberLambda(-344845311, new PromoCardContent(primary, secondary, 1), composer), composer, 196608, 22);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
