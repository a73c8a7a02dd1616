/*
 * Emits one of four composable bodies, chosen by kind, each using the two captured arguments arg1
 * and arg2, whose expected types depend on kind. d gets a scope receiver, a composer and change
 * flags. Kind 0 lists activity items in a column, each as a clickable row with an icon, a title
 * and a subtitle. Kind 1 builds the add-website card with two text fields and a button row. Kind 2
 * switches a top bar action between open and close. Any other kind draws tooltip content. Every
 * case returns gb.a0_2.a, and a kind paired with arguments of the wrong types fails at its casts
 * with ClassCastException.
 */
package app.quicksettings2;

import app.iconpack.ActivityItem;

import app.launcher.LauncherLambdas;
import app.launcher.ResetStateAction;

import app.ui.compose.a6_2;
import app.ui.compose.e3_2;
import app.ui.compose.f2_2;
import app.ui.compose.i5_2;
import app.ui.compose.j6_2;
import app.ui.compose.k2_2;
import app.ui.compose.k6_2;
import app.ui.compose.o5_2;
import app.ui.compose.r3_2;
import app.ui.compose.t0_2;
import app.ui.compose.u5_2;
import app.ui.compose.w2_2;
import app.ui.compose.x2_2;
import app.ui.compose.y2_2;

import app.ui2.BooleanToggleAction;
import app.ui2.ClickAction;
import app.ui2.ValueCallbackAction;
import app.ui2.ValueSetter;

import com.google.android.gms.internal.measurement.z3;
import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import d1.a1_2;
import d1.n1_2;
import d1.q2_2;
import d1.r2;
import d1.w0;

import g0.x0;
import g0.y0;
import g0.z0_2;

import java.util.List;

import o2.v0;

public final class ComposeContent implements tb.f_2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public ComposeContent(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        // emptyModifier is the base of every modifier chain below. emptySlot is compared with
        // values read back through L() to decide whether a new object must be built and handed to
        // h0.
        p1.o_2 emptyModifier = p1.o_2.l;
        w0 emptySlot = d1.l_2.a;
        switch (this.kind) {
            case 0: {
                v.r_2 visibilityScope = (v.r_2) receiver;
                d1.p_2 composer = (d1.p_2) composerArg;
                ((Number) changedArg).intValue();
                ub.j.g(visibilityScope, "$this$AnimatedVisibility");
                float spacing = 4;
                // Column padding is built from 8 and the shared spacing of 4; the same spacing is
                // reused later as the padding argument inside each row.
                p1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, 8, spacing);
                List<ActivityItem> activityItems = (List) this.arg1;
                tb.c_2 onItemClick = (tb.c_2) this.arg2;
                g0.d_2 verticalArrangement = g0.l_2.c;
                p1.h_2 startAlignment = p1.c_2.x;
                // Node setup writes the layout policy, the locals and the materialized modifier
                // through d1.c_2.x. hash is passed to v0.o only when composer.O is true or the
                // stored value differs from hash, so an unchanged hash is not written again.
                g0.w_2 columnPolicy = g0.u_2.a(verticalArrangement, startAlignment, composer, 0);
                int hash = composer.P;
                n1_2 locals = composer.m();
                p1.r_2 materialized = p1.a_2.c(composer, paddedModifier);
                n2.i_2.k.getClass();
                n2.y_2 nodeFactory = n2.h_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                d1.c_2.x(composer, columnPolicy, n2.h_2.e);
                d1.c_2.x(composer, locals, n2.h_2.d);
                n2.g setHash = n2.h_2.f;
                if (composer.O || !ub.j.b(composer.L(), Integer.valueOf(hash))) {
                    v0.o(hash, composer, hash, setHash);
                }
                d1.c_2.x(composer, materialized, n2.h_2.c);
                composer.W(1938103181);
                // With an empty list, f2_2.a is called once and the loop below adds no rows; with
                // any items it is not called.
                if (activityItems.isEmpty()) {
                    f2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                }
                composer.p(false);
                composer.W(1938107037);
                for (ActivityItem activityItem : activityItems) {
                    p1.i_2 centerAlignment = p1.c_2.v;
                    p1.r_2 rowModifier = androidx.compose.foundation.layout.c_2.c(android.support.v4.media.session.a_2.k(emptyModifier, ((w2_2) composer.k(x2_2.a)).a), 1.0f);
                    composer.W(1860196615);
                    // Both change checks are joined with | rather than ||, so g and i are each
                    // called on every pass. The ClickAction is rebuilt when either check reports a
                    // change or nothing is stored yet; otherwise the stored one is reused.
                    boolean changed = composer.g(onItemClick) | composer.i(activityItem);
                    Object clickAction = composer.L();
                    if (changed || clickAction == emptySlot) {
                        clickAction = new ClickAction(onItemClick, activityItem, 1);
                        composer.h0(clickAction);
                    }
                    composer.p(false);
                    p1.r_2 clickableModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(rowModifier, false, null, (tb.a_2) clickAction, 7), spacing);
                    y0 rowPolicy = x0.a(g0.l_2.a, centerAlignment, composer, 48);
                    int rowHash = composer.P;
                    n1_2 rowLocals = composer.m();
                    p1.r_2 rowMaterialized = p1.a_2.c(composer, clickableModifier);
                    n2.i_2.k.getClass();
                    n2.y_2 rowNodeFactory = n2.h_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(rowNodeFactory);
                    } else {
                        composer.k0();
                    }
                    d1.c_2.x(composer, rowPolicy, n2.h_2.e);
                    d1.c_2.x(composer, rowLocals, n2.h_2.d);
                    n2.g setRowHash = n2.h_2.f;
                    if (composer.O || !ub.j.b(composer.L(), Integer.valueOf(rowHash))) {
                        v0.o(rowHash, composer, rowHash, setRowHash);
                    }
                    d1.c_2.x(composer, rowMaterialized, n2.h_2.c);
                    r2 colorScheme = t0_2.a;
                    // The icon gets a modifier of size 40 and field F of the t0_2.a color scheme,
                    // and the item's name is passed alongside iconDrawable.
                    g6.w_2.c(activityItem.iconDrawable, activityItem.name, androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(emptyModifier, 40), ((a1.r0_2) composer.k(colorScheme)).F, o0.e_2.a), null, composer, 0, 4088);
                    // g0.c_2.a with a modifier of 6 separates the icon from the text column that
                    // follows.
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, 6));
                    g0.w_2 textColumnPolicy = g0.u_2.a(g0.l_2.c, startAlignment, composer, 0);
                    int textHash = composer.P;
                    n1_2 textLocals = composer.m();
                    p1.r_2 textMaterialized = p1.a_2.c(composer, emptyModifier);
                    // The text column reuses rowNodeFactory and setRowHash; both read the same
                    // n2.h_2 fields as the outer column's values, so no new lookups are needed.
                    composer.a0();
                    if (composer.O) {
                        composer.l(rowNodeFactory);
                    } else {
                        composer.k0();
                    }
                    d1.c_2.x(composer, textColumnPolicy, n2.h_2.e);
                    d1.c_2.x(composer, textLocals, n2.h_2.d);
                    if (composer.O || !ub.j.b(composer.L(), Integer.valueOf(textHash))) {
                        v0.o(textHash, composer, textHash, setRowHash);
                    }
                    d1.c_2.x(composer, textMaterialized, n2.h_2.c);
                    String name = activityItem.name;
                    composer.W(-30102025);
                    // A null name leaves out the title, but composer.W runs before the check and
                    // composer.p(false) after it on both paths.
                    if (name != null) {
                        y2.r0_2 titleStyle = ((j6_2) composer.k(k6_2.a)).k;
                        // The title and subtitle calls differ in style and in one argument, 1 here
                        // and 2 for the subtitle.
                        a6_2.b(name, androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), 0L, 0L, null, 0L, new j3.k(5), 0L, 2, false, 1, 0, null, titleStyle, composer, 48, 3120, 54780);
                    }
                    composer.p(false);
                    String secondName = activityItem.activityName2;
                    composer.W(-30092284);
                    if (secondName != null) {
                        // The subtitle style is built from field l of k6_2.a and color A of the
                        // t0_2.a scheme; it is shown only when activityName2 is non-null.
                        y2.r0_2 subtitleStyle = y2.r0_2.a(((j6_2) composer.k(k6_2.a)).l, ((a1.r0_2) composer.k(colorScheme)).A, 0L, null, null, 0L, 0L, null, null, 16777214);
                        a6_2.b(activityItem.activityName2, androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), 0L, 0L, null, 0L, new j3.k(5), 0L, 2, false, 2, 0, null, subtitleStyle, composer, 48, 3120, 54780);
                    }
                    composer.p(false);
                    // Each row ends with two p(true) calls, one after the text column's a0() block
                    // and one after the row's own.
                    composer.p(true);
                    composer.p(true);
                }
                // After the loop, p(false) follows W(1938107037) and p(true) follows the outer
                // column's a0() block.
                composer.p(false);
                composer.p(true);
                return gb.a0_2.a;
            }
            case 1: {
                g0.x_2 cardScope = (g0.x_2) receiver;
                d1.p_2 composer = (d1.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                ub.j.g(cardScope, "$this$Card");
                // Example: changed 16 gives 16 & 17 = 16, so if B() also returns true, R() runs
                // and nothing is built. Changed 17 gives 17 and changed 0 gives 0, so in both
                // cases the card is built.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    p1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(emptyModifier, 16);
                    tb.a_2 onDismiss = (tb.a_2) this.arg1;
                    tb.e_2 onConfirm = (tb.e_2) this.arg2;
                    g0.w_2 columnPolicy = g0.u_2.a(g0.l_2.c, p1.c_2.x, composer, 0);
                    int hash = composer.P;
                    n1_2 locals = composer.m();
                    p1.r_2 materialized = p1.a_2.c(composer, paddedModifier);
                    n2.i_2.k.getClass();
                    n2.y_2 nodeFactory = n2.h_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    d1.c_2.x(composer, columnPolicy, n2.h_2.e);
                    d1.c_2.x(composer, locals, n2.h_2.d);
                    n2.g setHash = n2.h_2.f;
                    if (composer.O || !ub.j.b(composer.L(), Integer.valueOf(hash))) {
                        v0.o(hash, composer, hash, setHash);
                    }
                    d1.c_2.x(composer, materialized, n2.h_2.c);
                    composer.W(1245541723);
                    // Both String holders start as empty strings. No change flag is checked, so
                    // each is built only while its slot still holds emptySlot and stays the same
                    // object on later calls to d.
                    Object firstRemembered = composer.L();
                    if (firstRemembered == emptySlot) {
                        firstRemembered = d1.c_2.t("");
                        composer.h0(firstRemembered);
                    }
                    a1_2 firstValue = (a1_2) firstRemembered;
                    Object secondRemembered = v0.j(composer, false, 1245543227);
                    if (secondRemembered == emptySlot) {
                        secondRemembered = d1.c_2.t("");
                        composer.h0(secondRemembered);
                    }
                    a1_2 secondValue = (a1_2) secondRemembered;
                    composer.p(false);
                    // The title comes from the add_website string resource, styled from field f of
                    // k6_2.a with color a of the color scheme.
                    String title = q1_2.S(R.string.add_website, composer);
                    y2.r0_2 titleStyle = ((j6_2) composer.k(k6_2.a)).f;
                    r2 colorScheme = t0_2.a;
                    a6_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, y2.r0_2.a(titleStyle, ((a1.r0_2) composer.k(colorScheme)).a, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, 16));
                    String firstText = (String) firstValue.getValue();
                    o5_2 textFieldDefaults = o5_2.a;
                    i5_2 firstColors = o5_2.c(((a1.r0_2) composer.k(colorScheme)).I, ((a1.r0_2) composer.k(colorScheme)).p, composer);
                    p1.r_2 firstModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f);
                    composer.W(1245553904);
                    Object firstSetter = composer.L();
                    if (firstSetter == emptySlot) {
                        // Each ValueSetter (kinds 6 and 7) is created only once, since the holder
                        // it wraps stays the same object.
                        firstSetter = new ValueSetter(firstValue, 6);
                        composer.h0(firstSetter);
                    }
                    composer.p(false);
                    u5_2.a(firstText, (tb.c_2) firstSetter, firstModifier, false, null, SettingsLambdas.firstFieldLabel, null, null, null, 0, 0, null, firstColors, composer, 12583344);
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, 4));
                    String secondText = (String) secondValue.getValue();
                    i5_2 secondColors = o5_2.c(((a1.r0_2) composer.k(colorScheme)).I, ((a1.r0_2) composer.k(colorScheme)).p, composer);
                    p1.r_2 secondModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f);
                    composer.W(1245567336);
                    Object secondSetter = composer.L();
                    if (secondSetter == emptySlot) {
                        secondSetter = new ValueSetter(secondValue, 7);
                        composer.h0(secondSetter);
                    }
                    composer.p(false);
                    u5_2.a(secondText, (tb.c_2) secondSetter, secondModifier, false, null, SettingsLambdas.secondFieldLabel, null, null, null, 0, 0, null, secondColors, composer, 12583344);
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, 16));
                    // The button row uses an arrangement built from 8 and p1.c_2.z, and it reuses
                    // nodeFactory and setHash from the outer column.
                    g0.g buttonArrangement = g0.l_2.h(8, p1.c_2.z);
                    p1.r_2 rowModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), 3);
                    y0 rowPolicy = x0.a(buttonArrangement, p1.c_2.u, composer, 6);
                    int rowHash = composer.P;
                    n1_2 rowLocals = composer.m();
                    p1.r_2 rowMaterialized = p1.a_2.c(composer, rowModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    d1.c_2.x(composer, rowPolicy, n2.h_2.e);
                    d1.c_2.x(composer, rowLocals, n2.h_2.d);
                    if (composer.O || !ub.j.b(composer.L(), Integer.valueOf(rowHash))) {
                        v0.o(rowHash, composer, rowHash, setHash);
                    }
                    d1.c_2.x(composer, rowMaterialized, n2.h_2.c);
                    // onDismiss is already a tb.a_2, so it is passed to k2_2.g directly together
                    // with itemNameLambda.
                    k2_2.g(onDismiss, null, false, null, null, null, SettingsLambdas.itemNameLambda, composer, 805306368, 510);
                    // Example: if c0 returns true for the first field and false for the second,
                    // the OR is true and canConfirm becomes false; it is then passed to k2_2.a as
                    // its third argument.
                    boolean canConfirm = (cc.i_2.c0((String) firstValue.getValue()) || cc.i_2.c0((String) secondValue.getValue())) ? false : true;
                    composer.W(1379715163);
                    // Only onConfirm is checked, because firstValue and secondValue are the same
                    // objects on every call. ValueCallbackAction (kind 2) takes secondValue before
                    // firstValue.
                    boolean confirmChanged = composer.g(onConfirm);
                    Object confirmAction = composer.L();
                    if (confirmChanged || confirmAction == emptySlot) {
                        confirmAction = new ValueCallbackAction(onConfirm, secondValue, firstValue, 2);
                        composer.h0(confirmAction);
                    }
                    composer.p(false);
                    k2_2.a((tb.a_2) confirmAction, null, canConfirm, null, null, null, null, SettingsLambdas.secondLambda, composer, 805306368, 506);
                    // These two p(true) calls follow the button row's a0() block and then the
                    // padded column's.
                    composer.p(true);
                    composer.p(true);
                }
                return gb.a0_2.a;
            }
            case 2: {
                z0_2 barScope = (z0_2) receiver;
                d1.p_2 composer = (d1.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // arg1 is the Boolean expanded holder and arg2 the query holder; only the expanded
                // branch reads arg2.
                a1_2 expanded = (a1_2) this.arg1;
                ub.j.g(barScope, "$this$TopAppBar");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.R();
                } else if (((Boolean) expanded.getValue()).booleanValue()) {
                    composer.W(1675255852);
                    composer.W(-1331432151);
                    a1_2 query = (a1_2) this.arg2;
                    Object closeAction = composer.L();
                    if (closeAction == emptySlot) {
                        // ResetStateAction receives both holders, while the open branch's
                        // BooleanToggleAction (kind 14) receives only expanded.
                        closeAction = new ResetStateAction(expanded, query, 2);
                        composer.h0(closeAction);
                    }
                    composer.p(false);
                    k2_2.e((tb.a_2) closeAction, null, false, null, LauncherLambdas.closeIcon, composer, 196614);
                    composer.p(false);
                } else {
                    composer.W(1674936087);
                    composer.W(-1331442485);
                    Object openAction = composer.L();
                    if (openAction == emptySlot) {
                        openAction = new BooleanToggleAction(expanded, 14);
                        composer.h0(openAction);
                    }
                    composer.p(false);
                    k2_2.e((tb.a_2) openAction, null, false, null, LauncherLambdas.openIcon, composer, 196614);
                    composer.p(false);
                }
                return gb.a0_2.a;
            }
            // Any kind other than 0, 1 or 2 reaches this tooltip body. Here arg1 must be a q2_2
            // whose value is a w1.n_2, and arg2 must be an e0.i_2.
            default: {
                r3_2 tooltipScope = (r3_2) receiver;
                d1.p_2 composer = (d1.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                ub.j.g(tooltipScope, "it");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    e3_2 defaults = e3_2.a_3;
                    p1.r_2 modifier = z3.t();
                    // The colors use field a of arg1's current value, which is read again each
                    // time this branch runs.
                    y2_2 colors = e3_2.d(((w1.n_2) ((q2_2) this.arg1).getValue()).a, 0L, composer, 1022);
                    defaults.a((e0.i_2) this.arg2, modifier, colors, false, 0L, composer, 196662, 24);
                }
                return gb.a0_2.a;
            }
        }
    }
}
