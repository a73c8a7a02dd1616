/*
 * Builds the body of an intro screen from animated state holders and the scaffold padding. An
 * outer column holds an intro graphic drawn with a GradientDrawer, followed by a box containing
 * two columns: one with the welcome text and a forward icon, and one with a message that joins the
 * intro_text_eula string with the permission hint while the permission flag is false. Below the
 * message sits either a grant text that calls the view model or, once permission is granted, a
 * forward icon that saves settings and navigates. Both clicks are attached only while pageState is
 * true.
 */
package app.launcher;

import app.ui.compose.a6_2;
import app.ui.compose.k2_2;
import app.ui.compose.p1_2;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.edge.EdgeViewModel;
import app.theme.ThemeUtils;
import app.ui2.GradientDrawer;

import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import d1.a1_2;
import d1.n1_2;
import d1.q2_2;
import d1.w0;

import g0.s0_2;

import o2.v0;

import y2.p0_2;
import y2.r0_2;

/**
 * Each q2_2 delegate is read with getValue during composition, so a change to any of them
 * recomposes this body; pageState also gates the grant and continue clicks, and permissionState.l
 * selects which button is shown.
 */
public final class IntroScreenContent implements tb.f_2 {
    public final q2_2 scale$delegate;
    public final q2_2 offset$delegate;
    public final q2_2 welcomeAlpha$delegate;
    public final q2_2 welcomeOffset$delegate;
    public final q2_2 textAlpha$delegate;
    public final q2_2 textOffset$delegate;
    public final q2_2 forwardAlpha$delegate;
    public final q2_2 forwardOffset$delegate;
    public final EdgeViewModel viewModel;
    public final q2_2 grantAlpha$delegate;
    public final q2_2 grantOffset$delegate;
    public final a1_2 pageState$delegate;
    public final ub.r_2 permissionState;
    public final p0_2 eulaStyle;
    public final a1_2 pendingRequest;
    public final l5.z_2 navController;

    public IntroScreenContent(q2_2 scale, q2_2 offset, q2_2 welcomeAlpha, q2_2 welcomeOffset, q2_2 forwardAlpha,
            q2_2 forwardOffset, a1_2 pendingRequest, a1_2 pageState, p0_2 eulaStyle, ub.r_2 permissionState,
            EdgeViewModel viewModel, l5.z_2 navController, q2_2 textAlpha, q2_2 textOffset, q2_2 grantAlpha,
            q2_2 grantOffset) {
        this.scale$delegate = scale;
        this.offset$delegate = offset;
        this.welcomeAlpha$delegate = welcomeAlpha;
        this.welcomeOffset$delegate = welcomeOffset;
        this.forwardAlpha$delegate = forwardAlpha;
        this.forwardOffset$delegate = forwardOffset;
        this.pendingRequest = pendingRequest;
        this.pageState$delegate = pageState;
        this.eulaStyle = eulaStyle;
        this.permissionState = permissionState;
        this.viewModel = viewModel;
        this.navController = navController;
        this.textAlpha$delegate = textAlpha;
        this.textOffset$delegate = textOffset;
        this.grantAlpha$delegate = grantAlpha;
        this.grantOffset$delegate = grantOffset;
    }

    @Override
    public final Object d(Object paddingArg, Object composerArg, Object changedArg) {
        s0_2 paddingValues = (s0_2) paddingArg;
        d1.p_2 $composer = (d1.p_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        ub.j.g(paddingValues, "paddingValues");
        int $dirty = $changed;
        // When the bits masked by 6 are zero, the caller left the padding's change state unknown;
        // the composer is then asked, and 4 is folded in when the padding changed or 2 when it is
        // the same.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.g(paddingValues) ? 4 : 2);
        }
        // Mask 19 keeps bits 1, 2 and 16. The body is skipped only when these read 18, for example
        // padding the same (2) plus bit 16 with bit 1 clear, and B() also permits skipping; R()
        // then skips the group. Any other value emits every node below.
        if (($dirty & 19) == 18 && $composer.B()) {
            $composer.R();
        } else {
            g0.b_2 arrangement = g0.l_2.a;
            p1.i_2 alignment = p1.c_2.v;
            // The outer column spaces its children 36 apart; its modifier applies the scaffold
            // padding first and then a_2.l with 20.
            g0.g verticalArrangement = g0.l_2.i(36, alignment);
            p1.r_2 modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.c_2.c, paddingValues), 20, 0.0F, 2);
            p1.h_2 horizontalAlignment = p1.c_2.x;
            g0.w_2 measurePolicy = g0.u_2.a(verticalArrangement, horizontalAlignment, $composer, 6);
            // The key hash, local map and materialized modifier are read before a0() opens the
            // node, because the setters after it apply these values to that node.
            int currentCompositeKeyHash = $composer.P;
            n1_2 currentCompositionLocalMap = $composer.m();
            p1.r_2 materializedModifier = p1.a_2.c($composer, modifier);
            n2.i_2.k.getClass();
            n2.y_2 uiNodeFactory = n2.h_2.b;
            $composer.a0();
            // O is true while the composer is inserting, so a fresh node is made from the factory;
            // otherwise k0() reuses the existing node. The box and both inner columns repeat this
            // same create-or-reuse sequence.
            if ($composer.O) {
                $composer.l(uiNodeFactory);
            } else {
                $composer.k0();
            }
            n2.g setMeasurePolicy = n2.h_2.e;
            d1.c_2.x($composer, measurePolicy, setMeasurePolicy);
            n2.g setCompositionLocalMap = n2.h_2.d;
            d1.c_2.x($composer, currentCompositionLocalMap, setCompositionLocalMap);
            n2.g setCompositeKeyHash = n2.h_2.f;
            // The key hash is written only on insert or when the remembered value differs, so an
            // unchanged hash triggers no update.
            if ($composer.O || !ub.j.b($composer.L(), currentCompositeKeyHash)) {
                v0.o(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            n2.g setModifier = n2.h_2.c;
            d1.c_2.x($composer, materializedModifier, setModifier);
            p1.o_2 emptyModifier = p1.o_2.l;
            // The graphic modifier takes the 0.9 fraction of c_2.c and adds a layer whose
            // parameters come from the scale and offset delegates.
            p1.r_2 logoModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 0.9F);
            float offset = ((Number) offset$delegate.getValue()).floatValue();
            q2_2 scale = this.scale$delegate;
            p1.r_2 logoLayer = androidx.compose.ui.graphics.a_2.b(logoModifier, 0.0F, 0.0F,
                    ((Number) scale.getValue()).floatValue(), offset, 0.0F, 0.0F, null, false, 65523);
            $composer.W(941278641);
            boolean scaleChanged = $composer.g(scale);
            Object drawBlock = $composer.L();
            w0 empty = d1.l_2.a;
            // The draw block is rebuilt only when the scale state object itself changes or nothing
            // is cached yet; a new scale value alone reuses the block, because the block is given
            // the state holder rather than the number.
            if (scaleChanged || drawBlock == empty) {
                drawBlock = new GradientDrawer(scale, 1);
                $composer.h0(drawBlock);
            }
            tb.c_2 onDraw = (tb.c_2) drawBlock;
            $composer.p(false);
            ThemeUtils.IntroGraphic(androidx.compose.ui.draw.a_2.c(logoLayer, onDraw), $composer, 0);
            // The box and the two columns inside it follow the same open, set and close order as
            // the outer column; the first p(true) closes the welcome column, and later closes end
            // the text column and the box.
            l2.j0_2 boxMeasurePolicy = g0.r_2.d(p1.c_2.l, false);
            int boxKeyHash = $composer.P;
            n1_2 boxLocalMap = $composer.m();
            p1.r_2 boxModifier = p1.a_2.c($composer, emptyModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.l(uiNodeFactory);
            } else {
                $composer.k0();
            }
            d1.c_2.x($composer, boxMeasurePolicy, setMeasurePolicy);
            d1.c_2.x($composer, boxLocalMap, setCompositionLocalMap);
            if ($composer.O || !ub.j.b($composer.L(), boxKeyHash)) {
                v0.o(boxKeyHash, $composer, boxKeyHash, setCompositeKeyHash);
            }
            d1.c_2.x($composer, boxModifier, setModifier);
            float spacing = 24;
            g0.w_2 welcomeColumnPolicy = g0.u_2.a(g0.l_2.i(spacing, alignment), horizontalAlignment, $composer, 6);
            int welcomeKeyHash = $composer.P;
            n1_2 welcomeLocalMap = $composer.m();
            p1.r_2 welcomeColumnModifier = p1.a_2.c($composer, emptyModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.l(uiNodeFactory);
            } else {
                $composer.k0();
            }
            d1.c_2.x($composer, welcomeColumnPolicy, setMeasurePolicy);
            d1.c_2.x($composer, welcomeLocalMap, setCompositionLocalMap);
            if ($composer.O || !ub.j.b($composer.L(), welcomeKeyHash)) {
                v0.o(welcomeKeyHash, $composer, welcomeKeyHash, setCompositeKeyHash);
            }
            d1.c_2.x($composer, welcomeColumnModifier, setModifier);
            // The welcome text uses the theme typography's f style with theme color s, and its
            // layer reads the two welcome delegates, separate from those used by the forward icon.
            String text = q1_2.S(R.string.intro_text_welcome, $composer);
            r0_2 style = r0_2.a(k2_2.o($composer).f, k2_2.k($composer).s, 0L, null, null, 0L, 0L, null, null,
                    16777214);
            a6_2.b(text,
                    androidx.compose.ui.graphics.a_2.b(emptyModifier, 0.0F, 0.0F,
                    ((Number) welcomeAlpha$delegate.getValue()).floatValue(),
                    ((Number) welcomeOffset$delegate.getValue()).floatValue(), 0.0F, 0.0F, null, false, 131059), 0L,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65532);
            b2.f_2 icon = ed.c_2.x();
            long color = k2_2.k($composer).b;
            // The forward icon's chain is: layer from the forward delegates, alignment, clip to
            // the shared shape, background, padding 8, size 32, and finally the click from
            // ForwardClickAction.
            p1.r_2 forwardLayer = androidx.compose.ui.graphics.a_2.b(emptyModifier, 0.0F, 0.0F,
                    ((Number) this.forwardAlpha$delegate.getValue()).floatValue(),
                    ((Number) forwardOffset$delegate.getValue()).floatValue(), 0.0F, 0.0F, null, false, 131059);
            p1.h_2 horizontal = p1.c_2.y;
            p1.r_2 alignedForward = forwardLayer.d(new HorizontalAlignElement(horizontal));
            o0.d_2 shape = o0.e_2.a;
            p1.r_2 clipped = android.support.v4.media.session.a_2.k(alignedForward, shape);
            long backgroundColor = k2_2.k($composer).a;
            f8.b0_2 backgroundShape = w1.b0_2.a;
            p1.r_2 withBackground = androidx.compose.foundation.a_2.a(clipped, backgroundColor, backgroundShape);
            float padding = 8;
            p1.r_2 padded = androidx.compose.foundation.layout.a_2.j(withBackground, padding);
            float iconSize = 32;
            p1.r_2 sized = androidx.compose.foundation.layout.c_2.k(padded, iconSize);
            $composer.W(2053539735);
            Object forwardClick = $composer.L();
            a1_2 pageState = this.pageState$delegate;
            // The forward action is remembered once with no key, so it keeps the pendingRequest
            // and pageState captured on first composition even if different holders arrive later.
            if (forwardClick == empty) {
                forwardClick = new ForwardClickAction(pendingRequest, pageState, 1);
                $composer.h0(forwardClick);
            }
            tb.a_2 onForward = (tb.a_2) forwardClick;
            $composer.p(false);
            p1.r_2 forwardModifier = androidx.compose.foundation.a_2.f(sized, false, null, onForward, 7);
            // The same pageState holder is read below as clickEnabled to gate the grant and
            // continue clicks.
            q2_2 clickEnabled = pageState;
            p1_2.b(icon, "Forward", forwardModifier, color, $composer, 48, 0);
            $composer.p(true);
            g0.w_2 textColumnPolicy = g0.u_2.a(g0.l_2.i(spacing, alignment), horizontalAlignment, $composer, 6);
            int textKeyHash = $composer.P;
            n1_2 textLocalMap = $composer.m();
            p1.r_2 textColumnModifier = p1.a_2.c($composer, emptyModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.l(uiNodeFactory);
            } else {
                $composer.k0();
            }
            d1.c_2.x($composer, textColumnPolicy, setMeasurePolicy);
            d1.c_2.x($composer, textLocalMap, setCompositionLocalMap);
            if ($composer.O || !ub.j.b($composer.L(), textKeyHash)) {
                v0.o(textKeyHash, $composer, textKeyHash, setCompositeKeyHash);
            }
            d1.c_2.x($composer, textColumnModifier, setModifier);
            int annotatedStringCompanion = y2.g.p;
            // The intro_text_eula string is given eulaStyle, while the permission string is built
            // with a null style.
            y2.g eulaText = y2.t_2.h(q1_2.S(R.string.intro_text_eula, $composer), eulaStyle, 4);
            y2.g permissionText = y2.t_2.h(q1_2.S(R.string.intro_text_permission, $composer), null, 6);
            ub.r_2 permission = this.permissionState;
            // The permission hint is left out once the permission is granted
            y2.g permissionPart = permission.l ? new y2.g("") : permissionText;
            // The builder starts from the EULA part and appends the permission part; for example,
            // once permission.l is true the result is the EULA text followed by an empty string,
            // so only that text shows.
            y2.d_2 builder = new y2.d_2(eulaText);
            builder.b(permissionPart);
            y2.g annotatedString = builder.c();
            r0_2 style3 = r0_2.a(k2_2.o($composer).j_2, k2_2.k($composer).s, 0L, null, null, 0L, 0L, null, null,
                    16777214);
            a6_2.c(annotatedString,
                    androidx.compose.ui.graphics.a_2.b(emptyModifier, 0.0F, 0.0F,
                    ((Number) this.textAlpha$delegate.getValue()).floatValue(),
                    ((Number) textOffset$delegate.getValue()).floatValue(), 0.0F, 0.0F, null, false, 131059), 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, style3, $composer, 0, 131068);
            // permission.l is read again here to choose the button: false shows the grant text,
            // true shows the continue icon.
            boolean granted = permission.l;
            EdgeViewModel edgeViewModel = this.viewModel;
            q2_2 grantAlpha = grantAlpha$delegate;
            q2_2 grantOffset = grantOffset$delegate;
            if (!granted) {
                $composer.W(-763956246);
                String grantText = q1_2.S(R.string.grant_permission, $composer);
                r0_2 grantTextStyle = r0_2.a(k2_2.o($composer).h, k2_2.k($composer).b, 0L, null, null, 0L, 0L, null,
                        null, 16777214);
                // The grant text's chain starts from the alignment element, adds the layer from
                // the grant delegates, clips to the shared shape, fills the background and then
                // pads by 16 and 8.
                p1.r_2 grantModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(
                        android.support.v4.media.session.a_2.k(androidx.compose.ui.graphics.a_2.b(
                        new HorizontalAlignElement(horizontal), 0.0F, 0.0F,
                        ((Number) grantAlpha.getValue()).floatValue(), ((Number) grantOffset.getValue()).floatValue(),
                        0.0F, 0.0F, null, false, 131059), shape), k2_2.k($composer).a, backgroundShape), 16, padding);
                $composer.W(2053583071);
                p1.r_2 grantClick;
                // While pageState is false the text gets the plain modifier and ignores clicks;
                // once it is true, the cached MenuActionTask becomes the click handler.
                if ((Boolean) clickEnabled.getValue()) {
                    $composer.W(2053584111);
                    boolean viewModelChanged = $composer.i(edgeViewModel);
                    Object requestAction = $composer.L();
                    if (viewModelChanged || requestAction == empty) {
                        // The MenuActionTask with selector 1 is cached under this group and
                        // rebuilt when the view model changes.
                        requestAction = new MenuActionTask(edgeViewModel, 1);
                        $composer.h0(requestAction);
                    }
                    tb.a_2 onGrant = (tb.a_2) requestAction;
                    $composer.p(false);
                    grantClick = androidx.compose.foundation.a_2.f(emptyModifier, false, null, onGrant, 7);
                } else {
                    grantClick = emptyModifier;
                }
                $composer.p(false);
                a6_2.b(grantText, grantModifier.d(grantClick), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        grantTextStyle, $composer, 0, 0, 65532);
                $composer.p(false);
            } else {
                // continueClick starts as the empty modifier; it serves as the base of the icon's
                // chain and, when clicks are enabled, as the base for the clickable modifier.
                p1.r_2 continueClick = emptyModifier;
                $composer.W(-763281562);
                b2.f_2 icon2 = ed.c_2.x();
                long color2 = k2_2.k($composer).b;
                // This chain matches the forward icon's (layer, alignment, clip, background,
                // padding 8, size 32) but reads the grant delegates instead.
                p1.r_2 continueModifier = androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(
                        android.support.v4.media.session.a_2.k(androidx.compose.ui.graphics.a_2.b(continueClick,
                        0.0F, 0.0F, ((Number) grantAlpha.getValue()).floatValue(),
                        ((Number) grantOffset.getValue()).floatValue(), 0.0F, 0.0F, null, false, 131059)
                        .d(new HorizontalAlignElement(horizontal)), shape), k2_2.k($composer).a, backgroundShape),
                        padding), iconSize);
                $composer.W(2053603750);
                if ((Boolean) clickEnabled.getValue()) {
                    $composer.W(2053604790);
                    boolean viewModelChanged = $composer.i(edgeViewModel);
                    l5.z_2 controller = this.navController;
                    // The bitwise | makes both i() calls run, so the composer records the view
                    // model and the controller even when the first call already reports a change.
                    boolean changed = viewModelChanged | $composer.i(controller);
                    Object finishAction = $composer.L();
                    if (changed || finishAction == empty) {
                        // The SaveSettingsAction with selector 0 captures both the view model and
                        // the controller, so it is rebuilt when either one changes.
                        finishAction = new SaveSettingsAction(edgeViewModel, controller, 0);
                        $composer.h0(finishAction);
                    }
                    tb.a_2 onContinue = (tb.a_2) finishAction;
                    $composer.p(false);
                    continueClick = androidx.compose.foundation.a_2.f(continueClick, false, null, onContinue, 7);
                }
                $composer.p(false);
                // The click is appended after the sized chain; while pageState is false,
                // continueClick stays empty and the icon is inert.
                p1_2.b(icon2, "Forward", continueModifier.d(continueClick), color2, $composer, 48, 0);
                $composer.p(false);
            }
            // These three closes end the text column, then the box, then the outer column, and
            // they must match the three nodes still open.
            $composer.p(true);
            $composer.p(true);
            $composer.p(true);
        }
        return gb.a0_2.a;
    }
}
