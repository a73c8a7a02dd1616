/*
 * Handles completion actions that save or refresh view model state and then route to main_screen
 * through the ClickTracker held as preferences. Kind 0 stores false under p33 and clears
 * introPending before navigating. Kind 1 serializes the item list to JSON under p10, then pops
 * back or navigates with single-top options. Other kinds refresh and update permissions, then pop
 * back or navigate.
 */
package app.launcher;

import app.edge.EdgeViewModel;

import app.ui.compose.OptionPair;

import app.iconpack.BaseShortcut;

import app.util.MiscUtils;

import coroutines.RouteOptionsBlock;

import core.Unit;

import functions.ContentLambda;

import intrinsics.KotlinIntrinsics;

import tracking.ClickTracker;
import tracking.RouteOptions;
import tracking.RouteOptionsBuilder;

import snapshot.ItemList;

public final class SaveSettingsAction implements ContentLambda {
    public final EdgeViewModel viewModel;
    public final ClickTracker preferences;
    public final int kind;

    public SaveSettingsAction(EdgeViewModel edgeViewModel, ClickTracker clickTracker, int i) {
        this.kind = i;
        this.viewModel = edgeViewModel;
        this.preferences = clickTracker;
    }

    @Override
    public final Object invoke() {
        EdgeViewModel edgeViewModel;
        switch (kind) {
            case 0:
                EdgeViewModel edgeViewModel2 = this.viewModel;
                // The store takes the value first and the key second.
                edgeViewModel2.settingsStore.put(Boolean.FALSE, "p33");
                edgeViewModel2.introPending = false;
                // Navigation happens unconditionally here, without first trying to pop the back
                // stack.
                this.preferences.navigate("main_screen", new RouteOptionsBlock(21));
                return Unit.INSTANCE;
            case 1:
                EdgeViewModel edgeViewModel3 = this.viewModel;
                ItemList items = edgeViewModel3.items;
                // A null items list throws before anything is written to p10.
                KotlinIntrinsics.checkNotNullParameter(items, "items");
                edgeViewModel3.settingsStore.put(edgeViewModel3.json.encode(MiscUtils.listSerializer(BaseShortcut.Companion.serializer()), items), "p10");
                ClickTracker clickTracker = this.preferences;
                // Navigation to main_screen is only the fallback, used when popBackStack returns
                // false.
                if (!clickTracker.popBackStack()) {
                    RouteOptionsBuilder builder = new RouteOptionsBuilder();
                    // singleTop is set before applyDefaults, and every option is read back after
                    // it, so whatever applyDefaults leaves in the builder is what RouteOptions
                    // receives.
                    builder.singleTop = true;
                    RouteOptionsBuilder.applyDefaults(builder);
                    boolean singleTop = builder.singleTop;
                    boolean restoreState = builder.restoreState;
                    int popUpTarget = builder.popUpTarget;
                    boolean saveState = builder.saveState;
                    OptionPair animations = builder.animations;
                    // The option fields go in the order singleTop, restoreState, popUpTarget, a
                    // fixed false, saveState, then both animation values.
                    ClickTracker.navigateWithOptions(clickTracker, "main_screen", new RouteOptions(singleTop, restoreState, popUpTarget, false, saveState, animations.first, animations.second), 4);
                }
                return Unit.INSTANCE;
            case 2:
                edgeViewModel = this.viewModel;
                edgeViewModel.refresh();
                edgeViewModel.updatePermissions();
                ClickTracker clickTracker2 = this.preferences;
                if (!clickTracker2.popBackStack()) {
                    clickTracker2.navigate("main_screen", new RouteOptionsBlock(22));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Behaves like kind 2, differing only in the RouteOptionsBlock argument.
            default:
                edgeViewModel = this.viewModel;
                edgeViewModel.refresh();
                edgeViewModel.updatePermissions();
                ClickTracker clickTracker3 = this.preferences;
                if (!clickTracker3.popBackStack()) {
                    clickTracker3.navigate("main_screen", new RouteOptionsBlock(23));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
