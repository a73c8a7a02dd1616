/*
 * Applies preference changes to the two edge handle windows of EdgeService. Each event's key
 * selects a setting: p14 moves both handles vertically, p15 sets their height, p17 their width,
 * p18 chooses which handles are attached, and p34 swaps the handles for a snackbar overlay. The
 * left and right OverlayLayoutParams are mutated in place, and they are the same objects later
 * passed to addView and updateViewLayout, so a change made while a handle is detached still
 * applies when it is added. New values come from the service's overlayViewModel, which must be set
 * before any recognised key arrives.
 */
package app.overlay;

import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.brasadex.android.edge4.services.EdgeService;

import fc.a0_2;

import o2.d1_2;

import app.iconpack.PreferenceChange;

import app.edge.MainViewModel;
import app.edge.OverlayLayoutParams;

import app.layout.SizeUtils;

import app.quicksettings.ActionSuspendLambda;

import app.snackbar.SnackbarState;

import ub.s_2;
import ub.t_2;

/**
 * The five references are captured once at construction. Apart from the window params, the only
 * writes this handler makes are to heightState.l and positionState.l.
 */
public final class OverlayEventHandler implements ic.f_2 {
    public final EdgeService service;
    public final OverlayLayoutParams leftParams;
    public final OverlayLayoutParams rightParams;
    public final t_2 heightState;
    public final s_2 positionState;

    public OverlayEventHandler(EdgeService service, OverlayLayoutParams leftParams, OverlayLayoutParams rightParams, t_2 heightState, s_2 positionState) {
        this.service = service;
        this.leftParams = leftParams;
        this.rightParams = rightParams;
        this.heightState = heightState;
        this.positionState = positionState;
    }

    @Override
    public final Object c(Object event, kb.d_2 $completion) {
        PreferenceChange preferenceChange = (PreferenceChange) event;
        String key;
        if (preferenceChange != null) {
            key = preferenceChange.key;
        } else {
            key = null;
        }
        if (key != null) {
            // Matches by string hash first and then by equals, the scheme a Java switch on a
            // String uses. Each case label is the hash of its key: "p14" gives 112 * 961 + 49 * 31
            // + 52 = 109203. The equals check rejects other strings that share the hash.
            int hashCode = key.hashCode();
            WindowManager.LayoutParams rightParams = this.rightParams;
            WindowManager.LayoutParams leftParams = this.leftParams;
            EdgeService service = this.service;
            switch (hashCode) {
                case 109203: {
                    if (!key.equals("p14")) {
                        break;
                    }
                    // Each recognised key re-reads overlayViewModel from the service, so values
                    // come from the model current when the event arrives.
                    MainViewModel mainViewModel = service.overlayViewModel;
                    if (mainViewModel == null) {
                        ub.j.k("overlayViewModel");
                        throw null;
                    }
                    // The float scaledHeight goes unrounded into positionState but is truncated
                    // toward zero for the window params, so 412.7 becomes y = 412 on both handles.
                    float position = mainViewModel.scaledHeight;
                    positionState.l = position;
                    rightParams.y = leftParams.y = (int) position;
                    View leftView = service.leftHandleView;
                    if (leftView == null) {
                        ub.j.k("leftHandleView");
                        throw null;
                    }
                    // Only an attached handle is relaid out. A detached one keeps the new y in its
                    // params and picks it up when addView is later called with them.
                    if (leftView.getParent() != null) {
                        ViewManager windowManager = service.getWindowManager();
                        d1_2 leftHandle = service.leftHandleView;
                        if (leftHandle == null) {
                            ub.j.k("leftHandleView");
                            throw null;
                        }
                        windowManager.updateViewLayout(leftHandle, leftParams);
                    }
                    // The right handle is checked on its own, so one side can be updated while the
                    // other is detached.
                    View rightView = service.rightHandleView;
                    if (rightView == null) {
                        ub.j.k("rightHandleView");
                        throw null;
                    }
                    if (rightView.getParent() != null) {
                        ViewManager windowManager = service.getWindowManager();
                        d1_2 rightHandle = service.rightHandleView;
                        if (rightHandle == null) {
                            ub.j.k("rightHandleView");
                            throw null;
                        }
                        windowManager.updateViewLayout(rightHandle, rightParams);
                    }
                    break;
                }
                case 109204: {
                    if (!key.equals("p15")) {
                        break;
                    }
                    MainViewModel mainViewModel = service.overlayViewModel;
                    if (mainViewModel == null) {
                        ub.j.k("overlayViewModel");
                        throw null;
                    }
                    int itemHeight = mainViewModel.itemHeight;
                    // Height is the converted maxItems plus itemHeight; if
                    // SizeUtils.toInt(maxItems) gave 300 and itemHeight were 48, heightState and
                    // both handles would get 348.
                    int height = SizeUtils.toInt(mainViewModel.maxItems) + itemHeight;
                    this.heightState.l = height;
                    leftParams.height = height;
                    rightParams.height = height;
                    View leftView = service.leftHandleView;
                    if (leftView == null) {
                        ub.j.k("leftHandleView");
                        throw null;
                    }
                    // Same attached-only relayout as p14; the detached side keeps the new height
                    // in its params.
                    if (leftView.getParent() != null) {
                        ViewManager windowManager = service.getWindowManager();
                        d1_2 leftHandle = service.leftHandleView;
                        if (leftHandle == null) {
                            ub.j.k("leftHandleView");
                            throw null;
                        }
                        windowManager.updateViewLayout(leftHandle, leftParams);
                    }
                    View rightView = service.rightHandleView;
                    if (rightView == null) {
                        ub.j.k("rightHandleView");
                        throw null;
                    }
                    if (rightView.getParent() != null) {
                        ViewManager windowManager = service.getWindowManager();
                        d1_2 rightHandle = service.rightHandleView;
                        if (rightHandle == null) {
                            ub.j.k("rightHandleView");
                            throw null;
                        }
                        windowManager.updateViewLayout(rightHandle, rightParams);
                    }
                    break;
                }
                case 109206:
                    if (key.equals("p17")) {
                        MainViewModel mainViewModel = service.overlayViewModel;
                        if (mainViewModel == null) {
                            ub.j.k("overlayViewModel");
                            throw null;
                        }
                        // Both handles take the view model's secondaryHeight as their width in one
                        // chained assignment. Neither heightState nor positionState is touched by
                        // this key.
                        rightParams.width = leftParams.width = mainViewModel.secondaryHeight;
                        View leftView = service.leftHandleView;
                        if (leftView == null) {
                            ub.j.k("leftHandleView");
                            throw null;
                        }
                        if (leftView.getParent() != null) {
                            ViewManager windowManager = service.getWindowManager();
                            d1_2 leftHandle = service.leftHandleView;
                            if (leftHandle == null) {
                                ub.j.k("leftHandleView");
                                throw null;
                            }
                            windowManager.updateViewLayout(leftHandle, leftParams);
                        }
                        View rightView = service.rightHandleView;
                        if (rightView == null) {
                            ub.j.k("rightHandleView");
                            throw null;
                        }
                        if (rightView.getParent() != null) {
                            ViewManager windowManager = service.getWindowManager();
                            d1_2 rightHandle = service.rightHandleView;
                            if (rightHandle == null) {
                                ub.j.k("rightHandleView");
                                throw null;
                            }
                            windowManager.updateViewLayout(rightHandle, rightParams);
                        }
                    }
                    break;
                case 109207: {
                    if (!key.equals("p18")) {
                        break;
                    }
                    MainViewModel mainViewModel = service.overlayViewModel;
                    if (mainViewModel == null) {
                        ub.j.k("overlayViewModel");
                        throw null;
                    }
                    // 0: left handle only, 1: right handle only, 2: both handles
                    int g = mainViewModel.tintColor.g();
                    // Each branch adds before it removes, and each addView is guarded by a null
                    // parent so a handle already on screen is not added twice. Any value of g
                    // other than 0, 1 or 2 leaves both windows as they are.
                    if (g == 0) {
                        View leftView = service.leftHandleView;
                        if (leftView == null) {
                            ub.j.k("leftHandleView");
                            throw null;
                        }
                        if (leftView.getParent() == null) {
                            ViewManager windowManager = service.getWindowManager();
                            d1_2 leftHandle = service.leftHandleView;
                            if (leftHandle == null) {
                                ub.j.k("leftHandleView");
                                throw null;
                            }
                            // The left handle is added with leftParams, which already carry any
                            // position, height and width set by earlier events.
                            windowManager.addView(leftHandle, leftParams);
                        }
                        View rightView = service.rightHandleView;
                        if (rightView == null) {
                            ub.j.k("rightHandleView");
                            throw null;
                        }
                        if (rightView.getParent() != null) {
                            ViewManager windowManager = service.getWindowManager();
                            d1_2 rightHandle = service.rightHandleView;
                            if (rightHandle == null) {
                                ub.j.k("rightHandleView");
                                throw null;
                            }
                            // Removal is also guarded, so choosing the same side twice in a row
                            // changes nothing the second time.
                            windowManager.removeView(rightHandle);
                        }
                    } else if (g == 1) {
                        // For g = 1 the right handle is added with rightParams, then the left one
                        // is taken out if attached.
                        View rightView = service.rightHandleView;
                        if (rightView == null) {
                            ub.j.k("rightHandleView");
                            throw null;
                        }
                        if (rightView.getParent() == null) {
                            ViewManager windowManager = service.getWindowManager();
                            d1_2 rightHandle = service.rightHandleView;
                            if (rightHandle == null) {
                                ub.j.k("rightHandleView");
                                throw null;
                            }
                            windowManager.addView(rightHandle, rightParams);
                        }
                        View leftView = service.leftHandleView;
                        if (leftView == null) {
                            ub.j.k("leftHandleView");
                            throw null;
                        }
                        if (leftView.getParent() != null) {
                            ViewManager windowManager = service.getWindowManager();
                            d1_2 leftHandle = service.leftHandleView;
                            if (leftHandle == null) {
                                ub.j.k("leftHandleView");
                                throw null;
                            }
                            windowManager.removeView(leftHandle);
                        }
                    } else if (g == 2) {
                        // For g = 2 nothing is removed; each handle is added only if it is
                        // missing.
                        View leftView = service.leftHandleView;
                        if (leftView == null) {
                            ub.j.k("leftHandleView");
                            throw null;
                        }
                        if (leftView.getParent() == null) {
                            ViewManager windowManager = service.getWindowManager();
                            d1_2 leftHandle = service.leftHandleView;
                            if (leftHandle == null) {
                                ub.j.k("leftHandleView");
                                throw null;
                            }
                            windowManager.addView(leftHandle, leftParams);
                        }
                        View rightView = service.rightHandleView;
                        if (rightView == null) {
                            ub.j.k("rightHandleView");
                            throw null;
                        }
                        if (rightView.getParent() == null) {
                            ViewManager windowManager = service.getWindowManager();
                            d1_2 rightHandle = service.rightHandleView;
                            if (rightHandle == null) {
                                ub.j.k("rightHandleView");
                                throw null;
                            }
                            windowManager.addView(rightHandle, rightParams);
                        }
                    }
                    break;
                }
                case 109265: {
                    if (!key.equals("p34")) {
                        break;
                    }
                    MainViewModel mainViewModel = service.overlayViewModel;
                    if (mainViewModel == null) {
                        ub.j.k("overlayViewModel");
                        throw null;
                    }
                    // When enabled, the handles are hidden and the snackbar overlay is shown instead
                    if (ub.j.b(mainViewModel.settings.values.get("p34"), Boolean.TRUE)) {
                        // Both handles are detached first, each only if currently attached.
                        View leftView = service.leftHandleView;
                        if (leftView == null) {
                            ub.j.k("leftHandleView");
                            throw null;
                        }
                        if (leftView.getParent() != null) {
                            ViewManager windowManager = service.getWindowManager();
                            d1_2 leftHandle = service.leftHandleView;
                            if (leftHandle == null) {
                                ub.j.k("leftHandleView");
                                throw null;
                            }
                            windowManager.removeView(leftHandle);
                        }
                        View rightView = service.rightHandleView;
                        if (rightView == null) {
                            ub.j.k("rightHandleView");
                            throw null;
                        }
                        if (rightView.getParent() != null) {
                            ViewManager windowManager = service.getWindowManager();
                            d1_2 rightHandle = service.rightHandleView;
                            if (rightHandle == null) {
                                ub.j.k("rightHandleView");
                                throw null;
                            }
                            windowManager.removeView(rightHandle);
                        }
                        SnackbarState snackbarState = new SnackbarState(3);
                        View view = service.overlaySnackbarView;
                        if (view == null) {
                            ub.j.k("overlaySnackbarView");
                            throw null;
                        }
                        // If the snackbar view is already attached, the case ends here, leaving
                        // its content and window as they are.
                        if (view.getParent() != null) {
                            break;
                        }
                        d1_2 snackbarView = service.overlaySnackbarView;
                        if (snackbarView == null) {
                            ub.j.k("overlaySnackbarView");
                            throw null;
                        }
                        // The content is the themed wrapper (SnackbarContentLambda with selector
                        // 1) around the new state, and it is set before the window params are
                        // built.
                        SnackbarContentLambda snackbarContent = new SnackbarContentLambda(snackbarState, 1);
                        snackbarView.setContent(new l1.c_2(90043256, snackbarContent, true));
                        MainViewModel viewModel = service.overlayViewModel;
                        if (viewModel == null) {
                            ub.j.k("overlayViewModel");
                            throw null;
                        }
                        // Screen size is read from the view model at this moment, and the snackbar
                        // spans the full screen width.
                        int screenWidth = viewModel.screenWidth;
                        int screenHeight = viewModel.screenHeight;
                        OverlayLayoutParams overlayLayoutParams = new OverlayLayoutParams();
                        overlayLayoutParams.width = screenWidth;
                        // The remaining window fields are fixed values, the same on every call;
                        // only width and y depend on the screen.
                        overlayLayoutParams.height = -2;
                        overlayLayoutParams.type = 2038;
                        overlayLayoutParams.flags = 262664;
                        overlayLayoutParams.format = -2;
                        overlayLayoutParams.gravity = 81;
                        overlayLayoutParams.dimAmount = 0.35f;
                        // The vertical offset is 5% of the screen height, truncated toward zero: a
                        // 2400-pixel screen gives y = 120, and a 1999-pixel one gives 99.95, so y
                        // = 99.
                        overlayLayoutParams.y = (int) (screenHeight * 0.05d);
                        // Attaching the snackbar is left to an ActionSuspendLambda handed to
                        // a0_2.t with service.scope and the new params; this method itself never
                        // adds the snackbar view.
                        a0_2.t(service.scope, null, new ActionSuspendLambda(service, overlayLayoutParams, null, 4), 3);
                        break;
                    }
                    // Restore path: handles are re-added from tintColor using the same 0/1/2
                    // mapping as p18. Nothing is removed here, and the snackbar view is not
                    // touched.
                    MainViewModel mainViewModel2 = service.overlayViewModel;
                    if (mainViewModel2 == null) {
                        ub.j.k("overlayViewModel");
                        throw null;
                    }
                    // showLeft is true when tintColor.g() is 0 or 2, read twice from the view
                    // model; for g = 1 it stays false and the left handle is not added.
                    boolean showLeft = mainViewModel2.tintColor.g() == 0;
                    if (!showLeft) {
                        MainViewModel mainViewModel3 = service.overlayViewModel;
                        if (mainViewModel3 == null) {
                            ub.j.k("overlayViewModel");
                            throw null;
                        }
                        showLeft = mainViewModel3.tintColor.g() == 2;
                    }
                    if (showLeft) {
                        View leftView = service.leftHandleView;
                        if (leftView == null) {
                            ub.j.k("leftHandleView");
                            throw null;
                        }
                        if (leftView.getParent() == null) {
                            ViewManager windowManager = service.getWindowManager();
                            d1_2 leftHandle = service.leftHandleView;
                            if (leftHandle == null) {
                                ub.j.k("leftHandleView");
                                throw null;
                            }
                            windowManager.addView(leftHandle, leftParams);
                        }
                    }
                    MainViewModel mainViewModel4 = service.overlayViewModel;
                    if (mainViewModel4 == null) {
                        ub.j.k("overlayViewModel");
                        throw null;
                    }
                    // showRight mirrors it and is true for 1 or 2, so g = 0 ends the case without
                    // touching the right handle.
                    boolean showRight = mainViewModel4.tintColor.g() == 1;
                    if (!showRight) {
                        MainViewModel mainViewModel5 = service.overlayViewModel;
                        if (mainViewModel5 == null) {
                            ub.j.k("overlayViewModel");
                            throw null;
                        }
                        showRight = mainViewModel5.tintColor.g() == 2;
                    }
                    if (!showRight) {
                        break;
                    }
                    View rightView = service.rightHandleView;
                    if (rightView == null) {
                        ub.j.k("rightHandleView");
                        throw null;
                    }
                    if (rightView.getParent() == null) {
                        ViewManager windowManager = service.getWindowManager();
                        d1_2 rightHandle = service.rightHandleView;
                        if (rightHandle == null) {
                            ub.j.k("rightHandleView");
                            throw null;
                        }
                        windowManager.addView(rightHandle, rightParams);
                    }
                    break;
                }
                // Keys other than the five handled ones are ignored.
                default:
                    break;
            }
        }
        return gb.a0_2.a;
    }
}
