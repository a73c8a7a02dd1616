/*
 * Responds to a drag value by moving both edge handles to the vertical offset held in the overlay
 * view model, then refreshing one handle view if it is attached. The Float argument is unboxed but
 * its value is not used; the position always comes from scaledHeight. Both kinds store the float
 * in dragState.offset and its truncated int in the y of both params. Kind 0 then relayouts
 * leftHandleView with leftParams, and any other kind relayouts rightHandleView with rightParams.
 * The params objects are the ones OverlayContent also gives to HandleAddAction, so a later add
 * uses the updated y.
 */
package app.overlay;

import android.view.ViewManager;

import com.brasadex.android.edge4.services.EdgeService;

import core.Unit;

import functions.Function1;

import internal.KotlinIntrinsics;
import internal.SettingsFragment;

import platform.ArgbColor;

import app.edge.MainViewModel;
import app.edge.OverlayLayoutParams;

public final class HandleDragAction implements Function1 {
    /**
     * 0 refreshes the left handle view; any other value refreshes the right one.
     */
    public final int kind;
    /**
     * Receives the float offset unrounded, unlike the int y written into the params.
     */
    public final SettingsFragment dragState;
    public final EdgeService service;
    public final OverlayLayoutParams leftParams;
    public final OverlayLayoutParams rightParams;

    public HandleDragAction(int kind, EdgeService edgeService, OverlayLayoutParams overlayLayoutParams, OverlayLayoutParams overlayLayoutParams2, SettingsFragment settingsFragment) {
        this.kind = kind;
        this.dragState = settingsFragment;
        this.service = edgeService;
        this.leftParams = overlayLayoutParams;
        this.rightParams = overlayLayoutParams2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Float) obj).floatValue();
                // The cast above runs first: a null argument throws NullPointerException and a
                // non-Float throws ClassCastException, both before any field is written.
                EdgeService edgeService = this.service;
                MainViewModel mainViewModel = edgeService.overlayViewModel;
                if (mainViewModel == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                    throw null;
                }
                // Move both handles to the current vertical offset.
                float f = mainViewModel.scaledHeight;
                this.dragState.offset = f;
                // The int cast truncates toward zero: 412.7 becomes 412 and -3.9 becomes -3, while
                // dragState keeps 412.7.
                this.leftParams.y = (int) f;
                // Both params move together, so either handle sits at the same height whenever it
                // is next laid out or added.
                this.rightParams.y = (int) f;
                ArgbColor argbColor = this.service.leftHandleView;
                if (argbColor == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("leftHandleView");
                    throw null;
                }
                // updateViewLayout only works on a view the window manager holds. A null parent
                // means the handle is detached, so only the params change, and the view takes the
                // new y when it is added again.
                if (argbColor.getParent() != null) {
                    ViewManager windowManager = this.service.getWindowManager();
                    ArgbColor argbColor2 = this.service.leftHandleView;
                    if (argbColor2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("leftHandleView");
                        throw null;
                    }
                    windowManager.updateViewLayout(argbColor2, this.leftParams);
                }
                break;
            default:
                ((Float) obj).floatValue();
                EdgeService edgeService2 = this.service;
                MainViewModel mainViewModel2 = edgeService2.overlayViewModel;
                if (mainViewModel2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                    throw null;
                }
                // Same steps as kind 0; only the view and params passed to updateViewLayout
                // differ.
                float f2 = mainViewModel2.scaledHeight;
                this.dragState.offset = f2;
                this.leftParams.y = (int) f2;
                this.rightParams.y = (int) f2;
                ArgbColor argbColor3 = this.service.rightHandleView;
                if (argbColor3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("rightHandleView");
                    throw null;
                }
                // A detached right handle skips the relayout, and the new y waits in rightParams.
                if (argbColor3.getParent() != null) {
                    ViewManager windowManager2 = this.service.getWindowManager();
                    ArgbColor argbColor4 = this.service.rightHandleView;
                    if (argbColor4 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("rightHandleView");
                        throw null;
                    }
                    windowManager2.updateViewLayout(argbColor4, this.rightParams);
                }
                break;
        }
        // Unit is returned whether or not a relayout happened.
        return Unit.INSTANCE;
    }
}
