/*
 * Attaches one edge handle view to the service's window manager with the stored layout params, but
 * only when the overlay view model's side setting covers that side. Kind 0 checks for setting 1 or
 * 2 and adds rightHandleView. Any other kind checks for 0 or 2 and adds leftHandleView.
 * OverlayContent remembers one instance per side, so the same params object travels from
 * composition to addView.
 */
package app.overlay;

import android.view.ViewManager;

import com.brasadex.android.edge4.services.EdgeService;

import core.Unit;

import functions.ContentLambda;

import internal.KotlinIntrinsics;

import platform.ArgbColor;

import app.edge.MainViewModel;
import app.edge.OverlayLayoutParams;

public final class HandleAddAction implements ContentLambda {
    /**
     * 0 selects the right handle; every other value, negatives included, selects the left.
     */
    public final int kind;
    public final EdgeService service;
    /**
     * The exact params object given to addView; HandleDragAction writes its y in place, so an add
     * after a drag uses the dragged height.
     */
    public final OverlayLayoutParams layoutParams;

    public HandleAddAction(EdgeService edgeService, OverlayLayoutParams overlayLayoutParams, int kind) {
        this.kind = kind;
        this.service = edgeService;
        this.layoutParams = overlayLayoutParams;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Attach the right handle when the side setting is 1 or 2.
                EdgeService edgeService = this.service;
                MainViewModel mainViewModel = edgeService.overlayViewModel;
                // An unset overlayViewModel goes to throwUninitializedPropertyAccessException
                // instead of silently skipping the add.
                if (mainViewModel == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                    throw null;
                }
                // Trace for the right side: with setting 1 this test is false and control reaches
                // addView. With setting 2 it is true, the next test is false, and control also
                // reaches addView. With setting 0 both tests are true, so the break runs and
                // nothing is added.
                if (mainViewModel.tintColor.getIntValue() != 1) {
                    MainViewModel mainViewModel2 = edgeService.overlayViewModel;
                    if (mainViewModel2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                        throw null;
                    }
                    if (mainViewModel2.tintColor.getIntValue() != 2) {
                        break;
                    }
                }
                ViewManager windowManager = edgeService.getWindowManager();
                ArgbColor argbColor = edgeService.rightHandleView;
                if (argbColor == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("rightHandleView");
                    throw null;
                }
                windowManager.addView(argbColor, this.layoutParams);
                break;
            default:
                // Attach the left handle when the side setting is 0 or 2.
                EdgeService edgeService2 = this.service;
                MainViewModel mainViewModel3 = edgeService2.overlayViewModel;
                if (mainViewModel3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                    throw null;
                }
                // Trace for the left side: setting 0 goes straight to addView, 2 reaches it after
                // the second test, and 1 breaks with nothing added.
                if (mainViewModel3.tintColor.getIntValue() != 0) {
                    MainViewModel mainViewModel4 = edgeService2.overlayViewModel;
                    if (mainViewModel4 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                        throw null;
                    }
                    if (mainViewModel4.tintColor.getIntValue() != 2) {
                        break;
                    }
                }
                ViewManager windowManager2 = edgeService2.getWindowManager();
                ArgbColor argbColor2 = edgeService2.leftHandleView;
                if (argbColor2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("leftHandleView");
                    throw null;
                }
                windowManager2.addView(argbColor2, this.layoutParams);
                break;
        }
        // Unit is returned on every path, including those that break without adding a view.
        return Unit.INSTANCE;
    }
}
