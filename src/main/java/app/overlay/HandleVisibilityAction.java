/*
 * Runs an overlay step picked by kind, as a no-argument callback. Kinds 0 to 2 call
 * EdgeService.showOverlay with 3, and kinds 4 to 6 call it with 5. Kind 3 detaches rightHandleView
 * and any other kind detaches leftHandleView, each only when that view currently has a parent.
 * OverlayContent hands kinds 0 to 3 to ResourceUtils.Handle together with the value 3, and kinds 4
 * to 7 together with 5, so each side's showOverlay argument matches its Handle call.
 */
package app.overlay;

import android.view.ViewManager;

import com.brasadex.android.edge4.services.EdgeService;

import core.Unit;

import functions.ContentLambda;

import internal.KotlinIntrinsics;

import platform.ArgbColor;

public final class HandleVisibilityAction implements ContentLambda {
            /**
             * Owner of both handle views and of the window manager used to remove them.
             */
            public final EdgeService service;

    /**
     * Kinds 0, 1 and 2 behave identically, as do 4, 5 and 6; only 3 and the default case remove
     * views.
     */
    public final int kind;

    public HandleVisibilityAction(EdgeService edgeService, int kind) {
        this.kind = kind;
        this.service = edgeService;
    }

            @Override
            public final Object invoke() {
                switch (kind) {
                    case 0:
                        EdgeService.showOverlay(this.service, 3);
                        break;
                    case 1:
                        EdgeService.showOverlay(this.service, 3);
                        break;
                    case 2:
                        EdgeService.showOverlay(this.service, 3);
                        break;
                    case 3:
                        // Detach the right handle if it is currently attached.
                        EdgeService edgeService = this.service;
                        ArgbColor argbColor = edgeService.rightHandleView;
                        if (argbColor == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("rightHandleView");
                            throw null;
                        }
                        // removeView on a view the window manager does not hold would fail, so a
                        // null parent means there is nothing to detach and this kind does nothing.
                        if (argbColor.getParent() != null) {
                            ViewManager windowManager = edgeService.getWindowManager();
                            ArgbColor argbColor2 = edgeService.rightHandleView;
                            if (argbColor2 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("rightHandleView");
                                throw null;
                            }
                            // After removal the view has no parent, so running kind 3 twice
                            // removes the view once and then does nothing.
                            windowManager.removeView(argbColor2);
                        }
                        break;
                    case 4:
                        // The value 5 pairs with the left-side Handle call in OverlayContent, as 3
                        // pairs with the right side.
                        EdgeService.showOverlay(this.service, 5);
                        break;
                    case 5:
                        EdgeService.showOverlay(this.service, 5);
                        break;
                    case 6:
                        EdgeService.showOverlay(this.service, 5);
                        break;
                    // Reached by 7 and by every value outside 0 to 6, negatives included.
                    default:
                        // Detach the left handle if it is currently attached.
                        EdgeService edgeService2 = this.service;
                        ArgbColor argbColor3 = edgeService2.leftHandleView;
                        if (argbColor3 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("leftHandleView");
                            throw null;
                        }
                        if (argbColor3.getParent() != null) {
                            ViewManager windowManager2 = edgeService2.getWindowManager();
                            ArgbColor argbColor4 = edgeService2.leftHandleView;
                            if (argbColor4 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("leftHandleView");
                                throw null;
                            }
                            windowManager2.removeView(argbColor4);
                            break;
                        }
                        break;
                }
                // Unit in every case, whether or not a view was removed.
                return Unit.INSTANCE;
            }
        }
