/*
 * Draws a column of two round, clickable buttons, one labelled with the launcher_settings string
 * and one with pause_launcher, when called with a v.r_2 receiver checked under the name
 * $this$AnimatedVisibility. Each button is a box whose click handler is a LauncherMenuAction built
 * from the same coroutineScope, onSettingsChanged and layoutState. That handler is kept in the
 * composer and rebuilt only when one of those three values tests as changed. Inside each box a
 * filled and an outline icon are drawn, tinted with the A and p colours read through a1.t0_2.a.
 * The column and both boxes are opened with one repeated node sequence and closed in reverse order
 * at the end.
 */
package app.ui2;

import com.google.android.gms.internal.measurement.b5_2;
import com.brasadex.android.edge4.R;

import d1.r2;

import state.LauncherUiState;

/**
 * All four fields are final and set once by the constructor, and d reads them again on every call.
 */
public final class AnimatedLauncherButtons implements tb.f_2 {
    public final fc.x_2 coroutineScope;
    public final LauncherUiState layoutState;
    public final tb.c_2 onSettingsChanged;
    /**
     * Passed to the padding call of both buttons as the only non-zero side value, so the two
     * buttons get the same spacing.
     */
    public final float edgeSpacing;

    public AnimatedLauncherButtons(final float edgeSpacing, final fc.x_2 coroutineScope, final tb.c_2 onSettingsChanged, final LauncherUiState layoutState) {
        this.edgeSpacing = edgeSpacing;
        this.coroutineScope = coroutineScope;
        this.onSettingsChanged = onSettingsChanged;
        this.layoutState = layoutState;
    }

    @Override
    public final Object d(final Object receiver, final Object composerArg, final Object changedArg) {
        final v.r_2 visibilityScope = (v.r_2) receiver;
        final d1.p_2 composer = (d1.p_2) composerArg;
        ((Number) changedArg).intValue();
        ub.j.g(visibilityScope, "$this$AnimatedVisibility");
        final g0.g spacing = g0.l_2.g(20);
        final p1.o_2 baseModifier = p1.o_2.l;
        final p1.r_2 columnModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 24, 16);
        final g0.w_2 columnPolicy = g0.u_2.a(spacing, p1.c_2.x, composer, 6);
        // Opening a node follows a fixed order: read key P, local map m() and the materialised
        // modifier, call a0, create with nodeFactory when O is set or call k0 otherwise, then
        // write measure policy, local map, key and modifier. The settings and pause boxes repeat
        // this order, and each is closed by p(true).
        final int compositeKey = composer.P;
        final d1.n1_2 localMap = composer.m();
        final p1.r_2 columnMaterialized = p1.a_2.c(composer, columnModifier);
        n2.i_2.k.getClass();
        final n2.y_2 nodeFactory = n2.h_2.b;
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        }
        else {
            composer.k0();
        }
        final n2.g setMeasurePolicy = n2.h_2.e;
        d1.c_2.x(composer, columnPolicy, setMeasurePolicy);
        final n2.g setLocalMap = n2.h_2.d;
        d1.c_2.x(composer, localMap, setLocalMap);
        final n2.g setCompositeKey = n2.h_2.f;
        // The key is written through o2.v0.o only when O is set or the stored value differs from
        // compositeKey, so an unchanged node keeps its key without a write.
        if (composer.O || !ub.j.b(composer.L(), compositeKey)) {
            o2.v0.o(compositeKey, composer, compositeKey, setCompositeKey);
        }
        final n2.g setModifier = n2.h_2.c;
        d1.c_2.x(composer, columnMaterialized, setModifier);
        final float endPadding = this.edgeSpacing;
        // Settings button chain: edgeSpacing goes in the third padding slot, 32 is passed to c_2.k
        // and 0.35F to a.a_2.e, then circleShape and padding 2 are applied. The pause button
        // repeats the chain with 30 in place of 32.
        final p1.r_2 settingsSized = a.a_2.e(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0F,
                0.0F, endPadding, 0.0F, 11), 32), 0.35F);
        final o0.d_2 circleShape = o0.e_2.a;
        final p1.r_2 settingsClipped = android.support.v4.media.session.a_2.k(settingsSized, circleShape);
        final float buttonPadding = 2;
        final p1.r_2 settingsPadded = androidx.compose.foundation.layout.a_2.j(settingsClipped, buttonPadding);
        // W and the p(false) after it bracket the cached action lookup. The action is rebuilt and
        // stored with h0 when scope, callback or layoutState tests as changed, or when the stored
        // value is emptySlot. Otherwise the earlier object is reused, so the click handler keeps
        // its identity across calls.
        composer.W(412081882);
        final fc.x_2 coroutineScope = this.coroutineScope;
        final boolean scopeChanged = composer.i(coroutineScope);
        final tb.c_2 onSettingsChanged = this.onSettingsChanged;
        // The tests are joined with | rather than ||, so i, g and i are each called every time,
        // even after an earlier one reports a change.
        final boolean callbackChanged = scopeChanged | composer.g(onSettingsChanged);
        final LauncherUiState layoutState = this.layoutState;
        final boolean settingsChanged = callbackChanged | composer.i(layoutState);
        Object settingsAction = composer.L();
        final d1.w0 emptySlot = d1.l_2.a;
        if (settingsChanged || settingsAction == emptySlot) {
            settingsAction = new LauncherMenuAction(0, coroutineScope, onSettingsChanged, layoutState);
            composer.h0(settingsAction);
        }
        final tb.a_2 onSettingsClick = (tb.a_2) settingsAction;
        composer.p(false);
        final p1.r_2 settingsClickable = androidx.compose.foundation.a_2.f(settingsPadded, false, null, onSettingsClick, 7);
        final p1.j center = p1.c_2.l;
        final l2.j0_2 settingsBoxPolicy = g0.r_2.d(center, false);
        final int settingsKey = composer.P;
        final d1.n1_2 settingsLocalMap = composer.m();
        final p1.r_2 settingsMaterialized = p1.a_2.c(composer, settingsClickable);
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        }
        else {
            composer.k0();
        }
        d1.c_2.x(composer, settingsBoxPolicy, setMeasurePolicy);
        d1.c_2.x(composer, settingsLocalMap, setLocalMap);
        if (composer.O || !ub.j.b(composer.L(), settingsKey)) {
            o2.v0.o(settingsKey, composer, settingsKey, setCompositeKey);
        }
        d1.c_2.x(composer, settingsMaterialized, setModifier);
        // Both icons are drawn into the same box: the filled one first with colour A, then the
        // outline with colour p, each with the same label string and w1.i_2(5, colour).
        final a2.b_2 settingsFilledIcon = b5_2.O(R.drawable.ic_fluent_settings_24_filled, composer, 0);
        final String settingsLabel = com.google.android.gms.internal.play_billing.q1_2.S(R.string.launcher_settings, composer);
        final r2 colorSchemeLocal = a1.t0_2.a;
        final long settingsFillColor = ((a1.r0_2) composer.k(colorSchemeLocal)).A;
        b5_2.b(settingsFilledIcon, settingsLabel, null, null, null, 0.0F, new w1.i_2(5, settingsFillColor), composer, 0, 60);
        final a2.b_2 settingsOutlineIcon = b5_2.O(R.drawable.ic_fluent_settings, composer, 0);
        final String settingsOutlineLabel = com.google.android.gms.internal.play_billing.q1_2.S(R.string.launcher_settings, composer);
        final long settingsOutlineColor = ((a1.r0_2) composer.k(colorSchemeLocal)).p;
        b5_2.b(settingsOutlineIcon, settingsOutlineLabel, null, null, null, 0.0F, new w1.i_2(5, settingsOutlineColor), composer, 0, 60);
        composer.p(true);
        final p1.r_2 pausePadded = androidx.compose.foundation.layout.a_2.j(android.support.v4.media.session.a_2.k(a.a_2.e(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.n(baseModifier,
                0.0F, 0.0F, endPadding, 0.0F, 11), 30), 0.35F), circleShape), buttonPadding);
        composer.W(412110907);
        // Same rule as the settings action. The only difference is that LauncherMenuAction gets 1
        // as its first argument instead of 0.
        final boolean pauseChanged = composer.i(coroutineScope) | composer.g(onSettingsChanged) | composer.i(layoutState);
        Object pauseAction = composer.L();
        if (pauseChanged || pauseAction == emptySlot) {
            pauseAction = new LauncherMenuAction(1, coroutineScope, onSettingsChanged, layoutState);
            composer.h0(pauseAction);
        }
        final tb.a_2 onPauseClick = (tb.a_2) pauseAction;
        composer.p(false);
        final p1.r_2 pauseClickable = androidx.compose.foundation.a_2.f(pausePadded, false, null, onPauseClick, 7);
        final l2.j0_2 pauseBoxPolicy = g0.r_2.d(center, false);
        final int pauseKey = composer.P;
        final d1.n1_2 pauseLocalMap = composer.m();
        final p1.r_2 pauseMaterialized = p1.a_2.c(composer, pauseClickable);
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        }
        else {
            composer.k0();
        }
        d1.c_2.x(composer, pauseBoxPolicy, setMeasurePolicy);
        d1.c_2.x(composer, pauseLocalMap, setLocalMap);
        if (composer.O || !ub.j.b(composer.L(), pauseKey)) {
            o2.v0.o(pauseKey, composer, pauseKey, setCompositeKey);
        }
        d1.c_2.x(composer, pauseMaterialized, setModifier);
        final a2.b_2 pauseFilledIcon = b5_2.O(R.drawable.ic_fluent_clock_pause_24_filled, composer, 0);
        final String pauseLabel = com.google.android.gms.internal.play_billing.q1_2.S(R.string.pause_launcher, composer);
        final long pauseFillColor = ((a1.r0_2) composer.k(colorSchemeLocal)).A;
        b5_2.b(pauseFilledIcon, pauseLabel, null, null, null, 0.0F, new w1.i_2(5, pauseFillColor), composer, 0, 60);
        final a2.b_2 pauseOutlineIcon = b5_2.O(R.drawable.ic_fluent_clock_pause_24_regular, composer, 0);
        final String pauseOutlineLabel = com.google.android.gms.internal.play_billing.q1_2.S(R.string.pause_launcher, composer);
        final long pauseOutlineColor = ((a1.r0_2) composer.k(colorSchemeLocal)).p;
        b5_2.b(pauseOutlineIcon, pauseOutlineLabel, null, null, null, 0.0F, new w1.i_2(5, pauseOutlineColor), composer, 0, 60);
        // The first p(true) closes the pause box and the second closes the column opened at the
        // top; the settings box was closed before the pause chain was built.
        composer.p(true);
        composer.p(true);
        return gb.a0_2.a;
    }
}
