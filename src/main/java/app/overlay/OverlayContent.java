/*
 * Builds the Compose content for the edge overlay, with the role of each instance chosen by kind.
 * Kind 1 and any kind other than 0, 1 and 2 wrap content in AppTheme, each passing a remembered
 * composable lambda that holds a new OverlayContent of kind 0 or 2 respectively. Kinds 0 and 2
 * each render one handle through ResourceUtils.Handle. They remember four HandleVisibilityAction
 * callbacks and one HandleAddAction in keyed replace groups, create a HandleDragAction on each
 * pass, and read the overlay view model from the service. The service, both layout params and
 * dragState are passed by reference into those actions, so drag writes and attach calls act on the
 * same objects.
 */
package app.overlay;

import com.google.android.gms.internal.measurement.z3;
import com.brasadex.android.edge4.services.EdgeService;

import composition.ComposeKeys;
import composition.Composer;

import core.Unit;

import functions.ContentLambda;
import functions.Function2;

import internal.KotlinIntrinsics;
import internal.SettingsFragment;

import lambdas.ComposableLambdaKt;

import modifier.ModifierChain;
import modifier.ModifierCompanion;

import theme.ThemeKt;

import ui.ResourceUtils;

import app.edge.MainViewModel;
import app.edge.OverlayLayoutParams;

// ── Overlay Compose tree ──────────────────────────────────────────────────────
public final class OverlayContent implements Function2 {
            /**
             * Shared with each HandleDragAction built here, which writes the latest float offset
             * into it.
             */
            public final SettingsFragment dragState;
            public final EdgeService service;
            /**
             * Passed by reference into the add and drag actions. The drag action writes y on both,
             * and each add action attaches with one of them.
             */
            public final OverlayLayoutParams leftParams;
            public final OverlayLayoutParams rightParams;

    /**
     * 0 and 2 render a handle, 1 themes a kind 0 child, and any other value themes a kind 2 child.
     */
    public final int kind;

    /**
     * The argument order is kind, service, left params, right params, drag state; the theme
     * branches rebuild their children in this same order.
     */
    public OverlayContent(int kind, EdgeService edgeService, OverlayLayoutParams leftParams, OverlayLayoutParams rightParams, SettingsFragment dragState) {
        this.kind = kind;
        this.service = edgeService;
        this.leftParams = leftParams;
        this.dragState = dragState;
        this.rightParams = rightParams;
    }

            @Override
            public final Object invoke(Object composer, Object obj2) {
                switch (kind) {
                    case 0:
                        // Right-side content: visibility kinds 0 to 3, add kind 0 with
                        // rightParams, and the value 3 for Handle, matching showOverlay(service,
                        // 3) in visibility kinds 0 to 2.
                        final Composer composer2 = (Composer) composer;
                        // The second argument is a changed bitmask, and only its low two bits are
                        // tested. A value of 6 gives 6 & 3 = 2, letting a skipping composer jump
                        // to the group end. A value of 5 gives 5 & 3 = 1, which always runs the
                        // body.
                        int iIntValue = ((Number) obj2).intValue();
                        // Skip recomposition when nothing changed.
                        if ((iIntValue & 3) != 2 || !composer2.getSkipping()) {
                            EdgeService edgeService = this.service;
                            // Read once here and passed as Handle's first argument; the later
                            // reads for the modifier load the same property again.
                            MainViewModel mainViewModel = edgeService.overlayViewModel;
                            if (mainViewModel == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                                throw null;
                            }
                            EdgeService edgeService2 = this.service;
                            // Each callback lives in its own replace group, opened and closed in a
                            // fixed order. The composer matches remembered slots by position, so
                            // reordering groups or making one conditional would hand one
                            // callback's slot to another.
                            composer2.startReplaceGroup(-799390312);
                            boolean zI = composer2.changedInstance(edgeService2);
                            Object objL = composer2.rememberedValue();
                            Object obj3 = ComposeKeys.EMPTY;
                            // A callback is rebuilt only when the service instance changed or the
                            // slot still holds EMPTY, as on the first pass. Otherwise the same
                            // object is reused, so Handle receives stable callbacks across
                            // recompositions.
                            if (zI || objL == obj3) {
                                objL = new HandleVisibilityAction(this.service, 0);
                                composer2.updateRememberedValue(objL);
                            }
                            ContentLambda contentLambda = (ContentLambda) objL;
                            // Closes the group opened above; each startReplaceGroup here has
                            // exactly one matching end before the next group starts.
                            composer2.end(false);
                            EdgeService edgeService3 = this.service;
                            composer2.startReplaceGroup(-799388712);
                            boolean zI2 = composer2.changedInstance(edgeService3);
                            Object objL2 = composer2.rememberedValue();
                            if (zI2 || objL2 == obj3) {
                                objL2 = new HandleVisibilityAction(this.service, 1);


                                composer2.updateRememberedValue(objL2);
                            }
                            ContentLambda contentLambda2 = (ContentLambda) objL2;
                            composer2.end(false);
                            EdgeService edgeService4 = this.service;
                            composer2.startReplaceGroup(-799387048);
                            boolean zI3 = composer2.changedInstance(edgeService4);
                            Object objL3 = composer2.rememberedValue();
                            if (zI3 || objL3 == obj3) {
                                objL3 = new HandleVisibilityAction(this.service, 2);


                                composer2.updateRememberedValue(objL3);
                            }
                            ContentLambda contentLambda3 = (ContentLambda) objL3;
                            composer2.end(false);
                            EdgeService edgeService5 = this.service;
                            composer2.startReplaceGroup(-799384999);
                            boolean zI4 = composer2.changedInstance(edgeService5);
                            Object objL4 = composer2.rememberedValue();
                            if (zI4 || objL4 == obj3) {
                                objL4 = new HandleVisibilityAction(this.service, 3);
                                composer2.updateRememberedValue(objL4);
                            }
                            ContentLambda contentLambda4 = (ContentLambda) objL4;
                            composer2.end(false);
                            EdgeService edgeService6 = this.service;
                            composer2.startReplaceGroup(-799380846);
                            // The non-short-circuit | makes changed(rightParams) run on every pass;
                            // skipping it would shift the slots the composer reads next.
                            boolean zI5 = composer2.changedInstance(edgeService6) | composer2.changed(this.rightParams);
                            Object objL5 = composer2.rememberedValue();
                            // Because the check also covers rightParams, passing a different
                            // params object rebuilds the add action so it attaches with the new
                            // one.
                            if (zI5 || objL5 == obj3) {
                                objL5 = new HandleAddAction(this.service, this.rightParams, 0);
                                composer2.updateRememberedValue(objL5);
                            }
                            ContentLambda contentLambda5 = (ContentLambda) objL5;
                            composer2.end(false);
                            EdgeService edgeService7 = this.service;
                            MainViewModel mainViewModel2 = edgeService7.overlayViewModel;
                            if (mainViewModel2 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                                throw null;
                            }
                            // secondaryColor is read as a float and passed with the bare modifier
                            // to c_2.n; that result then goes to c_2.e together with paddingTop.
                            float fG = mainViewModel2.secondaryColor.getFloatValue();
                            ModifierChain modifierChain = ModifierCompanion.INSTANCE;
                            ModifierChain modifierChain2 = androidx.compose.foundation.layout.c_2.n(modifierChain, fG);
                            MainViewModel mainViewModel3 = this.service.overlayViewModel;
                            if (mainViewModel3 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                                throw null;
                            }
                            // Handle receives the view model, the constant 3, the four visibility
                            // callbacks in kind order, the add action, a drag action built fresh
                            // on every pass rather than remembered, the modifier and the composer.
                            ResourceUtils.Handle(mainViewModel, 3, contentLambda, contentLambda2, contentLambda3, contentLambda4, contentLambda5, new HandleDragAction(0, edgeService7, this.rightParams, this.leftParams, this.dragState), androidx.compose.foundation.layout.c_2.e(modifierChain2, mainViewModel3.getPaddingTop()), composer2, 48);

                        } else composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    case 1:
                        Composer composer3 = (Composer) composer;
                        int iIntValue2 = ((Number) obj2).intValue();
                        if ((iIntValue2 & 3) != 2 || !composer3.getSkipping()) {
                            EdgeService edgeService8 = this.service;
                            MainViewModel mainViewModel4 = edgeService8.overlayViewModel;
                            if (mainViewModel4 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                                throw null;
                            }
                            // accentColor picks the theme flag: 2 sets it, 0 defers to z3.s, and 1
                            // or any other value leaves it false without calling z3.s, because the
                            // && short-circuits.
                            int iG = mainViewModel4.accentColor.getIntValue();
                            // Wrapping the z3.s call in its own replace group keeps whatever it
                            // reads inside this group, whether or not it runs.
                            composer3.startReplaceGroup(1171126573);
                            // 2 forces the dark variant, 0 follows the composer's check.
                            boolean z = false;
                            if (iG == 2 || (iG == 0 && z3.s(composer3))) {
                                z = true;
                            }
                            composer3.end(false);
                            MainViewModel mainViewModel5 = this.service.overlayViewModel;
                            if (mainViewModel5 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                                throw null;
                            }
                            // The child is an OverlayContent of kind 0 wrapped by
                            // rememberComposableLambda under a fixed key. showFlag's state value
                            // is cast to Boolean, so anything else stored there throws
                            // ClassCastException.
                            ThemeKt.AppTheme(z, ((Boolean) mainViewModel5.showFlag.getValue()).booleanValue(), ComposableLambdaKt.rememberComposableLambda(639642468, new OverlayContent(0, this.service, this.leftParams, this.rightParams, this.dragState), composer3), composer3, 384, 0);
                        } else composer3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    // Left-side mirror of kind 0: visibility kinds 4 to 7, add kind 1 with
                    // leftParams, and the value 5 for Handle, matching showOverlay(service, 5) in
                    // visibility kinds 4 to 6.
                    case 2:
                        Composer composer4 = (Composer) composer;
                        int iIntValue3 = ((Number) obj2).intValue();
                        if ((iIntValue3 & 3) != 2 || !composer4.getSkipping()) {
                            EdgeService edgeService9 = this.service;
                            MainViewModel mainViewModel6 = edgeService9.overlayViewModel;
                            if (mainViewModel6 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                                throw null;
                            }
                            EdgeService edgeService10 = this.service;
                            composer4.startReplaceGroup(-799343111);
                            boolean zI6 = composer4.changedInstance(edgeService10);
                            Object objL6 = composer4.rememberedValue();
                            Object obj4 = ComposeKeys.EMPTY;
                            if (zI6 || objL6 == obj4) {
                                objL6 = new HandleVisibilityAction(this.service, 4);
                                composer4.updateRememberedValue(objL6);
                            }
                            ContentLambda contentLambda6 = (ContentLambda) objL6;
                            composer4.end(false);
                            EdgeService edgeService11 = this.service;
                            composer4.startReplaceGroup(-799341479);
                            boolean zI7 = composer4.changedInstance(edgeService11);
                            Object objL7 = composer4.rememberedValue();
                            if (zI7 || objL7 == obj4) {
                                objL7 = new HandleVisibilityAction(this.service, 5);
                                composer4.updateRememberedValue(objL7);
                            }
                            ContentLambda contentLambda7 = (ContentLambda) objL7;
                            composer4.end(false);
                            EdgeService edgeService12 = this.service;
                            composer4.startReplaceGroup(-799339783);
                            boolean zI8 = composer4.changedInstance(edgeService12);
                            Object objL8 = composer4.rememberedValue();
                            if (zI8 || objL8 == obj4) {
                                objL8 = new HandleVisibilityAction(this.service, 6);
                                composer4.updateRememberedValue(objL8);
                            }
                            ContentLambda contentLambda8 = (ContentLambda) objL8;
                            composer4.end(false);
                            EdgeService edgeService13 = this.service;
                            composer4.startReplaceGroup(-799337705);
                            boolean zI9 = composer4.changedInstance(edgeService13);
                            Object objL9 = composer4.rememberedValue();
                            if (zI9 || objL9 == obj4) {
                                objL9 = new HandleVisibilityAction(this.service, 7);
                                composer4.updateRememberedValue(objL9);
                            }
                            ContentLambda contentLambda9 = (ContentLambda) objL9;
                            composer4.end(false);
                            EdgeService edgeService14 = this.service;
                            composer4.startReplaceGroup(-799333617);
                            // Here leftParams joins the change check instead of rightParams,
                            // because this add action attaches with leftParams.
                            boolean zI10 = composer4.changedInstance(edgeService14) | composer4.changed(this.leftParams);
                            Object objL10 = composer4.rememberedValue();
                            if (zI10 || objL10 == obj4) {
                                objL10 = new HandleAddAction(this.service, this.leftParams, 1);
                                composer4.updateRememberedValue(objL10);
                            }
                            ContentLambda contentLambda10 = (ContentLambda) objL10;
                            composer4.end(false);
                            EdgeService edgeService15 = this.service;
                            MainViewModel mainViewModel7 = edgeService15.overlayViewModel;
                            if (mainViewModel7 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                                throw null;
                            }
                            float fG2 = mainViewModel7.secondaryColor.getFloatValue();
                            ModifierChain modifierChain3 = ModifierCompanion.INSTANCE;
                            ModifierChain modifierChain4 = androidx.compose.foundation.layout.c_2.n(modifierChain3, fG2);
                            MainViewModel mainViewModel8 = this.service.overlayViewModel;
                            if (mainViewModel8 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                                throw null;
                            }
                            // Same call shape as kind 0, with 5 in place of 3 and the two params
                            // given to the drag action's constructor in the opposite order.
                            ResourceUtils.Handle(mainViewModel6, 5, contentLambda6, contentLambda7, contentLambda8, contentLambda9, contentLambda10, new HandleDragAction(1, edgeService15, this.leftParams, this.rightParams, this.dragState), androidx.compose.foundation.layout.c_2.e(modifierChain4, mainViewModel8.getPaddingTop()), composer4, 48);

                        } else composer4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    // Any kind other than 0, 1 and 2, such as 3 or -1, lands here and themes the
                    // left-side content of kind 2.
                    default:
                        Composer composer5 = (Composer) composer;
                        int iIntValue4 = ((Number) obj2).intValue();
                        if ((iIntValue4 & 3) != 2 || !composer5.getSkipping()) {
                            EdgeService edgeService16 = this.service;
                            MainViewModel mainViewModel9 = edgeService16.overlayViewModel;
                            if (mainViewModel9 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                                throw null;
                            }
                            int iG2 = mainViewModel9.accentColor.getIntValue();
                            composer5.startReplaceGroup(1171173933);
                            boolean z2 = false;
                            if (iG2 == 2 || (iG2 == 0 && z3.s(composer5))) {
                                z2 = true;
                            }
                            composer5.end(false);
                            MainViewModel mainViewModel10 = this.service.overlayViewModel;
                            if (mainViewModel10 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("overlayViewModel");
                                throw null;
                            }
                            // Same theme logic as kind 1, under its own group and lambda keys; the
                            // wrapped child is kind 2.
                            ThemeKt.AppTheme(z2, ((Boolean) mainViewModel10.showFlag.getValue()).booleanValue(), ComposableLambdaKt.rememberComposableLambda(-2099970867, new OverlayContent(2, this.service, this.leftParams, this.rightParams, this.dragState), composer5), composer5, 384, 0);
                        } else composer5.skipToGroupEnd();
                        return Unit.INSTANCE;
                }
            }
        }
