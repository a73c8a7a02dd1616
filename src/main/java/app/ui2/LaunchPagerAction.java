/*
 * Starts a HighlightAnimation when invoked. Each call builds a new animation from the captured
 * spring and tween specs, the target page and the state holders, and launches it in the captured
 * CoroutineScope.
 */
package app.ui2;

import animspec.SpringAnimationSpec;
import animspec.TweenAnimationSpec;
import concurrent.CoroutineBuilders;
import concurrent.CoroutineScope;
import functions.ContentLambda;
import runtime.DeviceStateHolder;
import runtime.SnapshotHolder;

public final class LaunchPagerAction implements ContentLambda {
    /**
     * This is the CoroutineScope that every launch uses.
     */
    public final CoroutineScope $widthWithPaddingPx$delegate;
    public final SpringAnimationSpec $springSpec;
    public final int $targetPage;
    public final TweenAnimationSpec $tweenSpec;
    public final SnapshotHolder $appShortcuts;
    public final SnapshotHolder $appShortcuts2;
    public final DeviceStateHolder $touchableListState;
    public final SnapshotHolder $appShortcuts$delegate;

    public LaunchPagerAction(CoroutineScope scope, SpringAnimationSpec springSpec, int targetPage, TweenAnimationSpec tweenSpec, SnapshotHolder appShortcuts, SnapshotHolder appShortcuts2, DeviceStateHolder touchableListState, SnapshotHolder appShortcutsDelegate) {
        this.$widthWithPaddingPx$delegate = scope;
        this.$springSpec = springSpec;
        this.$targetPage = targetPage;
        this.$tweenSpec = tweenSpec;
        this.$appShortcuts = appShortcuts;
        this.$appShortcuts2 = appShortcuts2;
        this.$touchableListState = touchableListState;
        this.$appShortcuts$delegate = appShortcutsDelegate;
    }

    @Override
    public final Object invoke() {
        // A new HighlightAnimation is built for each call, so no animation object is shared
        // between launches.
        HighlightAnimation animation = new HighlightAnimation(this.$springSpec, this.$targetPage, this.$tweenSpec, this.$appShortcuts, this.$appShortcuts2, this.$touchableListState, this.$appShortcuts$delegate, null);
        // The value returned by launch is handed back to the caller instead of Unit.
        return CoroutineBuilders.launch(this.$widthWithPaddingPx$delegate, null, animation, 3);
    }
}
