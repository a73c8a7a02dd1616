/*
 * Renders one of three sliders bound to an EdgeViewModel, chosen by kind. Kind 0 drives
 * widthSlider over 10 to 24, kind 1 drives opacitySlider over 0 to 0.55, and any other value
 * drives sizeSlider over 100 to 240. Each branch remembers an e0.i_2 interaction source, reads the
 * current value from the view model, and remembers change and finish callbacks keyed on the view
 * model. It then passes these to p3_2.a along with a thumb lambda. Kind 0 also wraps the slider in
 * a column, tracks a pressed flag that animates the thumb colour, and adds a row of low and high
 * labels after it.
 */
package app.launcher;

import app.ui.compose.a6_2;
import app.ui.compose.e3_2;
import app.ui.compose.j6_2;
import app.ui.compose.k6_2;
import app.ui.compose.p3_2;
import app.ui.compose.r0_2;
import app.ui.compose.y2_2;

import app.components.ColoredThumbLambda;
import app.edge.EdgeViewModel;
import app.edge.SliderValueLambda;
import app.settings.OrangeColor;

import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import d1.a1_2;
import d1.n1_2;
import d1.q2_2;
import d1.r2;
import d1.w0;

import g0.x0;
import g0.y0;

import o2.v0;

/**
 * Composable lambdas for slider UI components in the edge screen configuration.
 * Contains 3 lambda implementations for width, opacity and size sliders.
 */
public final class SliderScreenLambda implements tb.e_2 {
    public final int kind;
    public final EdgeViewModel viewModel;

    public SliderScreenLambda(EdgeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object obj1, Object obj2) {
        // unit is returned by every branch. empty is compared with each value read by L() to
        // decide whether a new object must be created and stored with h0.
        int kind = this.kind;
        gb.a0_2 unit = gb.a0_2.a;
        p1.o_2 modifierCompanion = p1.o_2.l;
        w0 empty = d1.l_2.a;
        EdgeViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                d1.p_2 $composer = (d1.p_2) obj1;
                int $changed = ((Number) obj2).intValue();

                // When ($changed & 3) equals 2 and B() is true, R() is called and the whole branch
                // is skipped. For example, $changed 6 gives 2 and skips, while 7 gives 3 and
                // renders.
                if (($changed & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    // The column modifier takes full width from c_2.c with fraction 1.0F and is
                    // then passed through a_2.n with 16 in its third value slot.
                    p1.r_2 columnModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, 0.0F, 16, 0.0F,
                            11);
                    g0.w_2 columnPolicy = g0.u_2.a(g0.l_2.c, p1.c_2.x, $composer, 0);
                    int columnKeyHash = $composer.P;
                    n1_2 columnLocals = $composer.m();
                    p1.r_2 columnMaterialized = p1.a_2.c($composer, columnModifier);
                    n2.i_2.k.getClass();
                    n2.y_2 constructor = n2.h_2.b;
                    // This a0() opens the column node, which is closed by the second p(true) at
                    // the end of the branch. The row opened later is closed by the first, so the
                    // closing calls must stay in that order.
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(constructor);
                    } else {
                        $composer.k0();
                    }
                    n2.g setMeasurePolicy = n2.h_2.e;
                    d1.c_2.x($composer, columnPolicy, setMeasurePolicy);
                    n2.g setLocals = n2.h_2.d;
                    d1.c_2.x($composer, columnLocals, setLocals);
                    n2.g setKeyHash = n2.h_2.f;
                    if ($composer.O || !ub.j.b($composer.L(), columnKeyHash)) {
                        v0.o(columnKeyHash, $composer, columnKeyHash, setKeyHash);
                    }
                    n2.g setModifier = n2.h_2.c;
                    d1.c_2.x($composer, columnMaterialized, setModifier);

                    // Group 1764633027 covers two stored values. The interaction source is created
                    // once. Then v0.j supplies the next stored value, which starts as
                    // d1.c_2.t(Boolean.FALSE) when it equals empty. Both values are reused on
                    // later passes because creation only happens on the empty sentinel.
                    $composer.W(1764633027);
                    Object rememberedSource = $composer.L();
                    if (rememberedSource == empty) {
                        rememberedSource = new e0.i_2();
                        $composer.h0(rememberedSource);
                    }
                    e0.i_2 interactionSource = (e0.i_2) rememberedSource;
                    Object rememberedPressed = v0.j($composer, false, 1764635230);
                    if (rememberedPressed == empty) {
                        rememberedPressed = d1.c_2.t(Boolean.FALSE);
                        $composer.h0(rememberedPressed);
                    }
                    a1_2 pressed = (a1_2) rememberedPressed;
                    $composer.p(false);

                    $composer.W(1764638553);
                    long thumbColor;
                    // The target colour is OrangeColor.primary while pressed is true, and
                    // otherwise the a field of the r0_2 value read through a1.t0_2.a. v.j0_2.a
                    // animates toward that target with w.e_2.q(500, ...), and the animated value
                    // feeds both the slider colours from e3_2.d and the thumb lambda.
                    if ((Boolean) pressed.getValue()) {
                        thumbColor = OrangeColor.primary.a;
                    } else {
                        thumbColor = ((r0_2) $composer.k(a1.t0_2.a)).a;
                    }
                    $composer.p(false);

                    q2_2 animatedColor = v.j0_2.a(thumbColor, w.e_2.q(500, 0, null, 6), $composer, 48, 12);
                    // The value is read from widthSlider.g() on each pass, and the 10 to 24 range
                    // is passed to p3_2.a together with it.
                    float value = viewModel.widthSlider.g();
                    zb.a_2 range = new zb.a_2(10.0F, 24.0F);
                    e3_2 sliderDefaults = e3_2.a_3;
                    y2_2 colors = e3_2.d(0L, ((w1.n_2) animatedColor.getValue()).a, $composer, 1021);
                    p1.r_2 sliderModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 6, 0.0F, 2);

                    $composer.W(1764645851);
                    // The change callback is rebuilt only when i(viewModel) reports a change or
                    // nothing is stored yet. It is a ConstraintNode of kind 7 that captures the
                    // pressed state along with the view model.
                    boolean changedForChange = $composer.i(viewModel);
                    Object rememberedChange = $composer.L();
                    if (changedForChange || rememberedChange == empty) {
                        rememberedChange = new ConstraintNode(viewModel, pressed, 7);
                        $composer.h0(rememberedChange);
                    }
                    tb.c_2 onValueChange = (tb.c_2) rememberedChange;
                    $composer.p(false);

                    $composer.W(1764652870);
                    boolean changedForFinish = $composer.i(viewModel);
                    Object rememberedFinish = $composer.L();
                    if (changedForFinish || rememberedFinish == empty) {
                        // ClickableStateLambda kinds 11, 12 and 13 are the finish callbacks for
                        // the width, opacity and size branches respectively.
                        rememberedFinish = new ClickableStateLambda(viewModel, 11);
                        $composer.h0(rememberedFinish);
                    }
                    tb.a_2 onValueChangeFinished = (tb.a_2) rememberedFinish;
                    $composer.p(false);

                    // The thumb is a ColoredThumbLambda of kind 3 built from the animated colour
                    // and the remembered interaction source, wrapped by l1.i_2.d with a fixed key.
                    p3_2.a(value, onValueChange, sliderModifier, false, onValueChangeFinished, colors, null,
                            l1.i_2.d(-1952294718, new ColoredThumbLambda(3, animatedColor, interactionSource),
                                    $composer),
                            null, range, $composer, 100663680, 712);

                    p1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 4, 0.0F, 2);
                    // The row reuses constructor and the n2.h_2 setters taken for the column,
                    // repeating the same node setup sequence with its own policy, locals and key
                    // hash.
                    y0 rowPolicy = x0.a(g0.l_2.g, p1.c_2.v, $composer, 54);
                    int rowKeyHash = $composer.P;
                    n1_2 rowLocals = $composer.m();
                    p1.r_2 rowMaterialized = p1.a_2.c($composer, rowModifier);
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(constructor);
                    } else {
                        $composer.k0();
                    }
                    d1.c_2.x($composer, rowPolicy, setMeasurePolicy);
                    d1.c_2.x($composer, rowLocals, setLocals);
                    if ($composer.O || !ub.j.b($composer.L(), rowKeyHash)) {
                        v0.o(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                    }
                    d1.c_2.x($composer, rowMaterialized, setModifier);

                    // Both labels use the k style of the j6_2 value read through k6_2.a, so they
                    // share one text style.
                    String lowLabel = q1_2.S(R.string.low, $composer);
                    r2 typography = k6_2.a;
                    a6_2.b(lowLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((j6_2) $composer.k(typography)).k, $composer, 0, 0, 65534);
                    a6_2.b(q1_2.S(R.string.high, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((j6_2) $composer.k(typography)).k, $composer, 0, 0, 65534);
                    // The first p(true) closes the row and the second closes the column opened at
                    // a0() above.
                    $composer.p(true);
                    $composer.p(true);
                }
                return unit;
            }
            case 1: {
                d1.p_2 $composer = (d1.p_2) obj1;
                int $changed = ((Number) obj2).intValue();

                if (($changed & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    $composer.W(71040228);
                    Object rememberedSource = $composer.L();
                    if (rememberedSource == empty) {
                        rememberedSource = new e0.i_2();
                        $composer.h0(rememberedSource);
                    }
                    e0.i_2 interactionSource = (e0.i_2) rememberedSource;
                    $composer.p(false);

                    // Opacity uses range 0 to 0.55, SliderValueLambda kind 1 for changes and
                    // ContentLambda kind 0 for the thumb. Colours are passed as null, and the last
                    // argument is 744 against 712 in kind 0.
                    float current = viewModel.opacitySlider.g();
                    zb.a_2 range = new zb.a_2(0.0F, 0.55F);
                    // The modifier chain here is full width, then a_2.l with 6, then a_2.n with 16
                    // in its third slot, the same chain the size branch uses.
                    p1.r_2 sliderModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.l(
                                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 6, 0.0F, 2),
                            0.0F, 0.0F, 16, 0.0F, 11);

                    $composer.W(71044387);
                    boolean changedForChange = $composer.i(viewModel);
                    Object rememberedChange = $composer.L();
                    if (changedForChange || rememberedChange == empty) {
                        rememberedChange = new SliderValueLambda(viewModel, 1);
                        $composer.h0(rememberedChange);
                    }
                    tb.c_2 onValueChange = (tb.c_2) rememberedChange;
                    $composer.p(false);

                    $composer.W(71048615);
                    boolean changedForFinish = $composer.i(viewModel);
                    Object rememberedFinish = $composer.L();
                    if (changedForFinish || rememberedFinish == empty) {
                        rememberedFinish = new ClickableStateLambda(viewModel, 12);
                        $composer.h0(rememberedFinish);
                    }
                    tb.a_2 onValueChangeFinished = (tb.a_2) rememberedFinish;
                    $composer.p(false);

                    p3_2.a(current, onValueChange, sliderModifier, false, onValueChangeFinished, null, null,
                            l1.i_2.d(1479970506, new ContentLambda(interactionSource, 0), $composer), null, range,
                            $composer, 100663680, 744);
                }
                return unit;
            }
            default: {
                d1.p_2 $composer = (d1.p_2) obj1;
                int $changed = ((Number) obj2).intValue();

                // This is the same skip rule as the other branches, with the operands written in
                // the other order.
                if ((3 & $changed) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    $composer.W(71071972);
                    Object rememberedSource = $composer.L();
                    if (rememberedSource == empty) {
                        rememberedSource = new e0.i_2();
                        $composer.h0(rememberedSource);
                    }
                    e0.i_2 interactionSource = (e0.i_2) rememberedSource;
                    $composer.p(false);

                    float current = viewModel.sizeSlider.g();
                    // Size uses range 100 to 240, SliderValueLambda kind 2 and ContentLambda kind
                    // 1. Any kind other than 0 or 1 reaches this branch.
                    zb.a_2 range = new zb.a_2(100.0F, 240.0F);
                    p1.r_2 sliderModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.l(
                                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 6, 0.0F, 2),
                            0.0F, 0.0F, 16, 0.0F, 11);

                    $composer.W(71076065);
                    boolean changedForChange = $composer.i(viewModel);
                    Object rememberedChange = $composer.L();
                    if (changedForChange || rememberedChange == empty) {
                        rememberedChange = new SliderValueLambda(viewModel, 2);
                        $composer.h0(rememberedChange);
                    }
                    tb.c_2 onValueChange = (tb.c_2) rememberedChange;
                    $composer.p(false);

                    $composer.W(71080231);
                    boolean changedForFinish = $composer.i(viewModel);
                    Object rememberedFinish = $composer.L();
                    if (changedForFinish || rememberedFinish == empty) {
                        rememberedFinish = new ClickableStateLambda(viewModel, 13);
                        $composer.h0(rememberedFinish);
                    }
                    tb.a_2 onValueChangeFinished = (tb.a_2) rememberedFinish;
                    $composer.p(false);

                    p3_2.a(current, onValueChange, sliderModifier, false, onValueChangeFinished, null, null,
                            l1.i_2.d(-1342718197, new ContentLambda(interactionSource, 1), $composer), null, range,
                            $composer, 100663680, 744);
                }
                return unit;
            }
        }
    }
}
