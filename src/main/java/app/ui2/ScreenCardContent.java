/*
 * Draws one of four Compose card bodies, and the constructor that built the object decides which:
 * an animated section for a selected app, an activities list card, a shortcuts list card, and a
 * launch-side card that walks a list of labels. Each constructor stores its arguments in the
 * shared Object fields data, extra and callback, plus the onSelect function. d casts those fields
 * back to the types its switch branch expects, so a field's meaning depends on caseIndex. The two
 * list cards follow one layout path: a padded column with a title, a subtitle, an element shown
 * only for an empty list, the list itself and a bottom row holding a button. Lambdas passed to
 * children are mostly rebuilt only when their inputs change, and otherwise the object read back
 * from composer.L() is reused.
 */
package app.ui2;

import app.ui.compose.a6_2;
import app.ui.compose.f2_2;
import app.ui.compose.i2_2;
import app.ui.compose.j6_2;
import app.ui.compose.k2_2;
import app.ui.compose.k6_2;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.animation.AnimationUtils;
import app.edge.ActionLambda;
import app.edge.MainViewModel;
import app.iconpack.Contact;
import app.quicksettings2.ActivitiesCardLambdas;
import app.quicksettings2.IndexReporter;
import app.quicksettings2.LaunchSideCardLambdas;
import app.quicksettings2.SetIndexAction;
import app.quicksettings2.ShortcutsCardLambdas;
import app.settings.PickerColor;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.z3;
import com.brasadex.android.edge4.R;

import d1.r2;

import java.util.List;

/**
 * Composable card bodies; {@code caseIndex} selects which card is drawn.
 */
public final class ScreenCardContent implements tb.f_2 {
    /**
     * Set only by the constructors, to 3, 2, 1 and 0 in declaration order. d picks its switch
     * branch from this value, and any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int caseIndex;
    /**
     * In cases 1 to 3 this is a tb.a_2 passed first to k2_2.g in the bottom row. In case 0 it is a
     * d1.a1_2 wrapped by SettingsCheckedListener.
     */
    public final Object callback;
    /**
     * Holds a MainViewModel in case 0, an n1.u_2 in case 1 and an n1.r_2 in case 2. In case 3 it
     * is a List whose elements the default branch casts to String.
     */
    public final Object data;
    /**
     * Holds a d1.a1_2 whose value is the selected Contact in case 0, a second tb.c_2 in case 1, a
     * Context in case 2 and a d1.g1_2 in case 3.
     */
    public final Object extra;
    /**
     * Captured by ActionLambda in case 0 and by CardListContent in cases 1 and 2. It also takes
     * part in their change checks.
     */
    public final tb.c_2 onSelect;

    /**
     * Builds the launch-side form. Every element of data must be a String, or the cast in the
     * default branch fails.
     */
    public ScreenCardContent(List data, d1.g1_2 extra, tb.a_2 callback, tb.c_2 onSelect) {
        caseIndex = 3;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
        this.onSelect = onSelect;
    }

    /**
     * Builds the shortcuts form. Its parameter order differs from the other constructors, so
     * callers must match positions to this signature.
     */
    public ScreenCardContent(n1.r_2 data, Context extra, tb.c_2 onSelect, tb.a_2 callback) {
        caseIndex = 2;
        this.data = data;
        this.extra = extra;
        this.onSelect = onSelect;
        this.callback = callback;
    }

    /**
     * Builds the activities form. Here extra is a second tb.c_2 that case 1 hands to
     * CardListContent next to onSelect.
     */
    public ScreenCardContent(n1.u_2 data, tb.c_2 onSelect, tb.c_2 extra, tb.a_2 callback) {
        caseIndex = 1;
        this.data = data;
        this.onSelect = onSelect;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Builds the case-0 form. extra must hold a Contact, because case 0 casts its getValue()
     * result to that type.
     */
    public ScreenCardContent(tb.c_2 onSelect, MainViewModel data, d1.a1_2 extra, d1.a1_2 callback) {
        caseIndex = 0;
        this.onSelect = onSelect;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Shared entry point for every form. receiver is a v.r_2 in case 0 and a g0.x_2 otherwise,
     * composerObject is a d1.p_2 and flags is a Number. Each branch returns gb.a0_2.a.
     */
    @Override
    public final Object d(Object receiver, Object composerObject, Object flags) {
        int caseIndex = this.caseIndex;
        p1.o_2 modifier = p1.o_2.l;
        gb.a0_2 unit = gb.a0_2.a;
        tb.c_2 onSelect = this.onSelect;
        Object callback = this.callback;
        Object extra = this.extra;
        Object data = this.data;
        // When the value read back from composer.L() equals this sentinel, the branches create a
        // fresh lambda even if no input changed.
        d1.w0 combineValue = d1.l_2.a;
        switch (caseIndex) {
            case 0: {
                v.r_2 animatedScope = (v.r_2) receiver;
                d1.p_2 composer = (d1.p_2) composerObject;
                ((Number) flags).intValue();
                ub.j.g(animatedScope, "$this$AnimatedVisibility");
                d1.a1_2 selectedState = (d1.a1_2) extra;
                Contact selectedApp = (Contact) selectedState.getValue();
                // Paired with the composer.p(false) after the lambda. Both change checks are
                // joined with | rather than ||, so both calls on the composer always run.
                composer.W(-366012255);
                boolean changedSelect = composer.g(onSelect);
                MainViewModel mainViewModel = (MainViewModel) data;
                boolean changed = changedSelect | composer.i(mainViewModel);
                Object combineSources = composer.L();
                if (changed || combineSources == combineValue) {
                    // Captures selectedState itself rather than the Contact read from it above.
                    combineSources = new ActionLambda(onSelect, mainViewModel, selectedState, 3);
                    composer.h0(combineSources);
                }
                tb.e_2 onAction = (tb.e_2) combineSources;
                composer.p(false);
                composer.W(-366005775);
                d1.a1_2 callbackState = (d1.a1_2) callback;
                Object combineSources2 = composer.L();
                // Only the sentinel is checked here, so the listener is built on the first pass
                // and then reused. A different callbackState object does not cause a rebuild.
                if (combineSources2 == combineValue) {
                    combineSources2 = new SettingsCheckedListener(callbackState, 1);
                    composer.h0(combineSources2);
                }
                tb.a_2 onDismiss = (tb.a_2) combineSources2;
                composer.p(false);
                AnimationUtils.AnimatedSection(selectedApp, onAction, onDismiss, composer, 384);
                return unit;
            }
            case 1: {
                g0.x_2 columnScope = (g0.x_2) receiver;
                d1.p_2 composer = (d1.p_2) composerObject;
                int intValue = ((Number) flags).intValue();
                ub.j.g(columnScope, "$this$Card");
                // Masking flags with 17 keeps bits 0 and 4. For example, 16 or 18 gives 16, and
                // then, if composer.B() is true, the branch only calls composer.R() and skips the
                // body. 17 gives 17, so the body always runs.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    float spacing = 16;
                    // The column is padded by spacing (16). The same value goes to the later c_2.e
                    // calls, while the call between title and subtitle passes 4.
                    p1.r_2 padding = androidx.compose.foundation.layout.a_2.j(modifier, spacing);
                    n1.u_2 appItems = (n1.u_2) data;
                    tb.c_2 snapshotDecrementer = (tb.c_2) extra;
                    tb.a_2 onLoadMore = (tb.a_2) callback;
                    g0.w_2 rowLayout = g0.u_2.a(g0.l_2.c, p1.c_2.x, composer, 0);
                    int compoundKeyHash = composer.P;
                    d1.n1_2 currentCompositionLocalScope = composer.m();
                    p1.r_2 eval = p1.a_2.c(composer, padding);
                    n2.i_2.k.getClass();
                    n2.y_2 nodeFactory = n2.h_2.b;
                    // Node setup order: nodeFactory is passed to composer.l when composer.O is
                    // set, otherwise composer.k0() runs. Then measure policy, local scope, key
                    // hash and modifier are applied.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    n2.g setMeasurePolicy = n2.h_2.e;
                    d1.c_2.x(composer, rowLayout, setMeasurePolicy);
                    n2.g setLocalScope = n2.h_2.d;
                    d1.c_2.x(composer, currentCompositionLocalScope, setLocalScope);
                    n2.g setCompositeKeyHash = n2.h_2.f;
                    // The key hash is written when composer.O is set or when the value read back
                    // differs from compoundKeyHash. Otherwise the write is skipped.
                    if (composer.O || !ub.j.b(composer.L(), compoundKeyHash)) {
                        o2.v0.o(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    n2.g setModifier = n2.h_2.c;
                    d1.c_2.x(composer, eval, setModifier);
                    // The title uses style f and color a from the composition locals read below.
                    // The subtitle uses style k and color s.
                    String stringResource = com.google.android.gms.internal.play_billing.q1_2.S(R.string.all_activities, composer);
                    r2 typographyLocal = k6_2.a;
                    y2.r0_2 titleStyle = ((j6_2) composer.k(typographyLocal)).f;
                    r2 colorsLocal = a1.t0_2.a;
                    a6_2.b(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            y2.r0_2.a(titleStyle, ((a1.r0_2) composer.k(colorsLocal)).a, 0L, null, null, 0L, 0L, null, null, 16777214), composer,
                            0, 0, 65534);
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4));
                    a6_2.b(com.google.android.gms.internal.play_billing.q1_2.S(R.string.select_an_activity_from_below,
                            composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            y2.r0_2.a(((j6_2) composer.k(typographyLocal)).k, ((a1.r0_2) composer.k(colorsLocal)).s, 0L, null,
                            null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing));
                    composer.W(1345410238);
                    // The centered f2_2 element appears only for an empty list. The list call
                    // below still runs in that case.
                    if (appItems.isEmpty()) {
                        p1.h_2 centerHorizontally = p1.c_2.y;
                        f2_2.a(new HorizontalAlignElement(centerHorizontally), 0L, 0.0f, 0L, 0, composer, 0, 30);
                    }
                    composer.p(false);
                    g0.g spacedBy = g0.l_2.g(2);
                    // Case 1 passes g0.x_2.a(modifier) to the list, whereas case 2 passes a weight
                    // element of 1.0 in that position.
                    p1.r_2 up = g0.x_2.a(modifier);
                    composer.W(1345422218);
                    // All three checks run because of |. A change in any one of them builds a new
                    // CardListContent; otherwise the stored one is reused.
                    boolean changed = composer.g(appItems) | composer.g(onSelect) | composer.g(snapshotDecrementer);
                    Object combineSources3 = composer.L();
                    if (changed || combineSources3 == combineValue) {
                        combineSources3 = new CardListContent(appItems, onSelect, snapshotDecrementer);
                        composer.h0(combineSources3);
                    }
                    tb.c_2 listContent = (tb.c_2) combineSources3;
                    composer.p(false);
                    z3.f(up, null, null, spacedBy, null, null, false, null, listContent, composer, 24576);
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing));
                    // The bottom row reuses nodeFactory and the same setters as the column, in the
                    // same order. Its children are spaced 8 apart.
                    g0.g spacedBy2 = g0.l_2.h(8, p1.c_2.z);
                    p1.r_2 up2 = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0f), 3);
                    g0.y0 rowLayout2 = g0.x0.a(spacedBy2, p1.c_2.u, composer, 6);
                    int compoundKeyHash2 = composer.P;
                    d1.n1_2 currentCompositionLocalScope2 = composer.m();
                    p1.r_2 eval2 = p1.a_2.c(composer, up2);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    d1.c_2.x(composer, rowLayout2, setMeasurePolicy);
                    d1.c_2.x(composer, currentCompositionLocalScope2, setLocalScope);
                    if (composer.O || !ub.j.b(composer.L(), compoundKeyHash2)) {
                        o2.v0.o(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
                    }
                    d1.c_2.x(composer, eval2, setModifier);
                    // The button gets the callback field as onLoadMore and the fixed content
                    // ActivitiesCardLambdas.dismissButtonContent.
                    k2_2.g(onLoadMore, null, false, null, null, null, ActivitiesCardLambdas.dismissButtonContent, composer, 805306368, 510);
                    // These two calls match the two composer.a0() calls above and close the row
                    // before the column.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                g0.x_2 columnScope = (g0.x_2) receiver;
                d1.p_2 composer = (d1.p_2) composerObject;
                int intValue = ((Number) flags).intValue();
                ub.j.g(columnScope, "$this$Card");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    float spacing = 16;
                    p1.r_2 padding2 = androidx.compose.foundation.layout.a_2.j(modifier, spacing);
                    // From here on, the code mirrors case 1, with shortcut strings and a Context
                    // in place of the second tb.c_2.
                    n1.r_2 shortcuts = (n1.r_2) data;
                    Context context = (Context) extra;
                    tb.a_2 onLoadMore2 = (tb.a_2) callback;
                    g0.w_2 rowLayout3 = g0.u_2.a(g0.l_2.c, p1.c_2.x, composer, 0);
                    int compoundKeyHash3 = composer.P;
                    d1.n1_2 currentCompositionLocalScope3 = composer.m();
                    p1.r_2 eval3 = p1.a_2.c(composer, padding2);
                    n2.i_2.k.getClass();
                    n2.y_2 nodeFactory = n2.h_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    n2.g setMeasurePolicy = n2.h_2.e;
                    d1.c_2.x(composer, rowLayout3, setMeasurePolicy);
                    n2.g setLocalScope = n2.h_2.d;
                    d1.c_2.x(composer, currentCompositionLocalScope3, setLocalScope);
                    n2.g setCompositeKeyHash = n2.h_2.f;
                    if (composer.O || !ub.j.b(composer.L(), compoundKeyHash3)) {
                        o2.v0.o(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
                    }
                    n2.g setModifier = n2.h_2.c;
                    d1.c_2.x(composer, eval3, setModifier);
                    String stringResource2 = com.google.android.gms.internal.play_billing.q1_2.S(R.string.in_app_shortcuts, composer);
                    r2 typographyLocal = k6_2.a;
                    y2.r0_2 titleStyle = ((j6_2) composer.k(typographyLocal)).f;
                    r2 colorsLocal = a1.t0_2.a;
                    a6_2.b(stringResource2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            y2.r0_2.a(titleStyle, ((a1.r0_2) composer.k(colorsLocal)).a, 0L, null, null, 0L, 0L, null, null, 16777214), composer,
                            0, 0, 65534);
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4));
                    a6_2.b(com.google.android.gms.internal.play_billing.q1_2.S(R.string.select_a_shortcut_from_below,
                            composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            y2.r0_2.a(((j6_2) composer.k(typographyLocal)).k, ((a1.r0_2) composer.k(colorsLocal)).s, 0L, null,
                            null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing));
                    composer.W(-1514417510);
                    // As in case 1, the centered element is shown only when there are no
                    // shortcuts.
                    if (shortcuts.isEmpty()) {
                        p1.h_2 centerHorizontally = p1.c_2.y;
                        f2_2.a(new HorizontalAlignElement(centerHorizontally), 0L, 0.0f, 0L, 0, composer, 0, 30);
                    }
                    composer.p(false);
                    g0.g spacedBy3 = g0.l_2.g(2);
                    // The weight is the constant 1.0, so this check never reaches h0.a_2.a.
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, false);
                    composer.W(-1514407560);
                    // The context is compared with composer.i, while the other two inputs use
                    // composer.g. A change in any one of them rebuilds the list content.
                    boolean changed = composer.g(shortcuts) | composer.i(context) | composer.g(onSelect);
                    Object combineSources4 = composer.L();
                    if (changed || combineSources4 == combineValue) {
                        // This constructor takes four arguments, unlike the three used in case 1,
                        // and passes a trailing 4.
                        combineSources4 = new CardListContent(shortcuts, context, onSelect, 4);
                        composer.h0(combineSources4);
                    }
                    tb.c_2 listContent = (tb.c_2) combineSources4;
                    composer.p(false);
                    z3.f(weightElement, null, null, spacedBy3, null, null, false, null, listContent, composer, 24576);
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing));
                    g0.g spacedBy4 = g0.l_2.h(8, p1.c_2.z);
                    p1.r_2 up3 = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0f), 3);
                    g0.y0 rowLayout4 = g0.x0.a(spacedBy4, p1.c_2.u, composer, 6);
                    int compoundKeyHash4 = composer.P;
                    d1.n1_2 currentCompositionLocalScope4 = composer.m();
                    p1.r_2 eval4 = p1.a_2.c(composer, up3);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    d1.c_2.x(composer, rowLayout4, setMeasurePolicy);
                    d1.c_2.x(composer, currentCompositionLocalScope4, setLocalScope);
                    if (composer.O || !ub.j.b(composer.L(), compoundKeyHash4)) {
                        o2.v0.o(compoundKeyHash4, composer, compoundKeyHash4, setCompositeKeyHash);
                    }
                    d1.c_2.x(composer, eval4, setModifier);
                    // Same bottom-row button as case 1, but with
                    // ShortcutsCardLambdas.dismissButtonContent as its content.
                    k2_2.g(onLoadMore2, null, false, null, null, null, ShortcutsCardLambdas.dismissButtonContent, composer, 805306368, 510);
                    // Closes the row and then the column that were opened by the two composer.a0()
                    // calls.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                g0.x_2 columnScope = (g0.x_2) receiver;
                d1.p_2 composer = (d1.p_2) composerObject;
                int intValue4 = ((Number) flags).intValue();
                ub.j.g(columnScope, "$this$Card");
                if ((intValue4 & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    float spacing = 16;
                    p1.o_2 companion = p1.o_2.l;
                    p1.r_2 padding3 = androidx.compose.foundation.layout.a_2.j(companion, spacing);
                    // data is read as a List of labels and extra as the d1.g1_2 that holds the
                    // current index.
                    Iterable items2 = (List) data;
                    d1.g1_2 onIndexChanged = (d1.g1_2) extra;
                    tb.a_2 onLoadMore3 = (tb.a_2) callback;
                    g0.w_2 rowPolicy = g0.u_2.a(g0.l_2.c, p1.c_2.x, composer, 0);
                    int compoundKeyHash5 = composer.P;
                    d1.n1_2 currentCompositionLocalScope5 = composer.m();
                    p1.r_2 eval5 = p1.a_2.c(composer, padding3);
                    n2.i_2.k.getClass();
                    n2.y_2 nodeFactory = n2.h_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    d1.c_2.x(composer, rowPolicy, n2.h_2.e);
                    d1.c_2.x(composer, currentCompositionLocalScope5, n2.h_2.d);
                    n2.g setCompositeKeyHash = n2.h_2.f;
                    if (composer.O || !ub.j.b(composer.L(), compoundKeyHash5)) {
                        o2.v0.o(compoundKeyHash5, composer, compoundKeyHash5, setCompositeKeyHash);
                    }
                    d1.c_2.x(composer, eval5, n2.h_2.c);
                    // Only a title is drawn before the labels, with no subtitle. It uses the same
                    // style f and color a as the other cards.
                    a6_2.b(com.google.android.gms.internal.play_billing.q1_2.S(R.string.launch_side, composer), null, 0L,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            y2.r0_2.a(((j6_2) composer.k(k6_2.a)).f, ((a1.r0_2) composer.k(a1.t0_2.a)).a, 0L, null, null, 0L,
                            0L, null, null, 16777214), composer, 0, 0, 65534);
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing));
                    composer.W(1140344375);
                    int index = 0;
                    // index counts positions from 0, and nextIndex is computed before the checks
                    // so that the counter advances once per label.
                    for (Object item : items2) {
                        int nextIndex = index + 1;
                        // index can become negative only after more than Integer.MAX_VALUE labels.
                        // In that case hb.m_2.W() is called and the loop ends with a thrown
                        // NullPointerException.
                        if (index < 0) {
                            hb.m_2.W();
                            throw null;
                        }
                        String label = (String) item;
                        p1.i_2 centerVertically = p1.c_2.v;
                        p1.r_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                        // The label is marked as selected when its position equals
                        // onIndexChanged.g(). For example, a value of 1 marks the second label.
                        boolean selected = index == onIndexChanged.g();
                        composer.S_placeholder_never_used_guard();
                        index = nextIndex;
                    }
                }
                return unit;
            }
        }
    }
}
