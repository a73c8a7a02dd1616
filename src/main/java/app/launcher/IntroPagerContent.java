/*
 * Supplies the content for each page of a horizontal pager. Each call first reports the pager's
 * current page to the page callback, then chooses content by the page argument. Pages 0 and 1 show
 * item lists from EdgeViewModel and switch to the granted lists while the permission state is
 * true. Page 2 loads items, registers a result launcher and passes the page-three icons and items,
 * with a pick handler, to b5_2.m. Any other page emits an empty group. Callbacks are cached in the
 * composer and rebuilt on first use or when a captured view model, controller or launcher changes.
 */
package app.launcher;

import app.edge.EdgeViewModel;
import app.edge.ItemsLoader;
import app.picker.ItemPicker;
import app.shortcutlist.ShortcutList;
import app.state.PickImageHandler;

import b5.o0_2;

import com.google.android.gms.internal.measurement.b5_2;

import d1.a1_2;
import d1.g1_2;
import d1.q2_2;
import d1.w0;

public final class IntroPagerContent implements tb.g {
    public final l0.d0_2 $pagerState;
    public final g1_2 $pageChangeCallback;
    public final a1_2 $dialogState;
    public final a1_2 $permissionGranted$delegate;
    public final EdgeViewModel viewModel;
    public final l5.z_2 navController;

    public IntroPagerContent(l0.d0_2 pagerState, EdgeViewModel viewModel, l5.z_2 navController,
            g1_2 pageChangeCallback, a1_2 permissionGranted, a1_2 dialogState) {
        this.$pagerState = pagerState;
        this.viewModel = viewModel;
        this.navController = navController;
        this.$pageChangeCallback = pageChangeCallback;
        this.$permissionGranted$delegate = permissionGranted;
        this.$dialogState = dialogState;
    }

    @Override
    public final Object g(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        l0.v_2 $this$HorizontalPager = (l0.v_2) scopeArg;
        int page = ((Number) pageArg).intValue();
        d1.p_2 $composer = (d1.p_2) composerArg;
        ((Number) changedArg).intValue();
        ub.j.g($this$HorizontalPager, "$this$HorizontalPager");
        int currentPage = $pagerState.j();
        // The callback receives $pagerState.j(), not the page argument, so the reported value can
        // differ from the page being composed here.
        this.$pageChangeCallback.h(currentPage);
        q2_2 permissionGranted = this.$permissionGranted$delegate;
        a1_2 dialogState = this.$dialogState;
        // This is the sentinel that L() returns when no value has been remembered at the current
        // slot; every cache check below compares against it.
        w0 empty = d1.l_2.a;
        EdgeViewModel edgeViewModel = this.viewModel;
        if (page != 0) {
            if (page != 1) {
                if (page != 2) {
                    // Pages beyond 2 still open and close a group, which keeps the composer's
                    // group structure balanced.
                    $composer.W(1732793012);
                    $composer.p(false);
                } else {
                    $composer.W(1730068391);
                    // The boxed page index is passed to d1.c_2.f as the key for the cached loader.
                    Integer pageKey = page;
                    $composer.W(1441280172);
                    boolean viewModelChanged = $composer.i(edgeViewModel);
                    Object loadEffect = $composer.L();
                    // The ItemsLoader is built when the view model differs from the one recorded
                    // last time or when nothing is cached yet, and h0 stores it in that slot.
                    if (viewModelChanged || loadEffect == empty) {
                        loadEffect = new ItemsLoader(4, null, edgeViewModel);
                        $composer.h0(loadEffect);
                    }
                    tb.e_2 onLoad = (tb.e_2) loadEffect;
                    $composer.p(false);
                    d1.c_2.f($composer, pageKey, onLoad);
                    $composer.W(1441284415);
                    Object selectedState = $composer.L();
                    // The selected-item state is created once with a null start and has no key, so
                    // recomposition keeps it; the result callback and the pick handler both
                    // capture this same holder.
                    if (selectedState == empty) {
                        selectedState = d1.c_2.t(null);
                        $composer.h0(selectedState);
                    }
                    a1_2 selectedItem = (a1_2) selectedState;
                    $composer.p(false);
                    o0_2 contract = new o0_2(4);
                    $composer.W(1441291049);
                    boolean viewModelChanged2 = $composer.i(edgeViewModel);
                    Object resultCallback = $composer.L();
                    // The result callback also captures selectedItem and dialogState but is keyed
                    // only on the view model.
                    if (viewModelChanged2 || resultCallback == empty) {
                        resultCallback = new ItemsListScreen(edgeViewModel, selectedItem, dialogState, 0);
                        $composer.h0(resultCallback);
                    }
                    tb.c_2 onResult = (tb.c_2) resultCallback;
                    $composer.p(false);
                    d.h_2 launcher = o0_2.w(contract, onResult, $composer);
                    n1.u_2 pageIcons = edgeViewModel.pageThreeIcons;
                    n1.r_2 pageItems = edgeViewModel.pageThreeItems;
                    $composer.W(1441318079);
                    // The non-short-circuit | makes both i() calls run, so the composer records
                    // the view model and the launcher even when the first call already reports a
                    // change.
                    boolean changed = $composer.i(edgeViewModel) | $composer.i(launcher);
                    Object pickAction = $composer.L();
                    if (changed || pickAction == empty) {
                        PickImageHandler pickImageHandler = new PickImageHandler(edgeViewModel, launcher, dialogState,
                                selectedItem, 2);
                        $composer.h0(pickImageHandler);
                        pickAction = pickImageHandler;
                    }
                    tb.c_2 onPick = (tb.c_2) pickAction;
                    $composer.p(false);
                    b5_2.m(pageIcons, pageItems, onPick, null, $composer, 0);
                    $composer.p(false);
                }
            } else {
                $composer.W(1729183682);
                // Page 1 reads the permission state on every call, picking pageTwoGrantedItems
                // when it is true and pageTwoItems otherwise.
                n1.r_2 pageItems = ((Boolean) permissionGranted.getValue()).booleanValue()
                        ? edgeViewModel.pageTwoGrantedItems : edgeViewModel.pageTwoItems;
                $composer.W(1441257355);
                boolean viewModelChanged = $composer.i(edgeViewModel);
                Object selectCallback = $composer.L();
                if (viewModelChanged || selectCallback == empty) {
                    // HomeStateUpdater is built here with selector 3 and below with selector 4,
                    // giving two separate callbacks over the same view model and dialog state.
                    selectCallback = new HomeStateUpdater(edgeViewModel, dialogState, 3);
                    $composer.h0(selectCallback);
                }
                tb.c_2 onSelect = (tb.c_2) selectCallback;
                $composer.p(false);
                $composer.W(1441265527);
                l5.z_2 controller = this.navController;
                boolean controllerChanged = $composer.i(controller);
                Object navigateCallback = $composer.L();
                if (controllerChanged || navigateCallback == empty) {
                    // The navigation callback with selector 2 depends only on the controller and
                    // is rebuilt when the controller changes.
                    navigateCallback = new NavigationAction(controller, 2);
                    $composer.h0(navigateCallback);
                }
                tb.a_2 onNavigate = (tb.a_2) navigateCallback;
                $composer.p(false);
                $composer.W(1441268875);
                boolean viewModelChanged2 = $composer.i(edgeViewModel);
                Object secondCallback = $composer.L();
                if (viewModelChanged2 || secondCallback == empty) {
                    secondCallback = new HomeStateUpdater(edgeViewModel, dialogState, 4);
                    $composer.h0(secondCallback);
                }
                tb.c_2 onSecondAction = (tb.c_2) secondCallback;
                $composer.p(false);
                ShortcutList.ShortcutListContent(pageItems, onSelect, onNavigate, onSecondAction,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 8),
                        $composer, 24576);
                $composer.p(false);
            }
        } else {
            $composer.W(1728740909);
            // Page 0 chooses its list the same way as page 1 but passes a single select callback
            // to ItemPickerList.
            n1.r_2 pageItems = ((Boolean) permissionGranted.getValue()).booleanValue()
                    ? edgeViewModel.pageOneGrantedItems : edgeViewModel.pageOneItems;
            $composer.W(1441242943);
            boolean viewModelChanged = $composer.i(edgeViewModel);
            Object selectCallback = $composer.L();
            if (viewModelChanged || selectCallback == empty) {
                selectCallback = new HomeStateUpdater(edgeViewModel, dialogState, 2);
                $composer.h0(selectCallback);
            }
            tb.c_2 onSelect = (tb.c_2) selectCallback;
            $composer.p(false);
            ItemPicker.ItemPickerList(pageItems, onSelect,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 8), $composer,
                    384);
            $composer.p(false);
        }
        return gb.a0_2.a;
    }
}
