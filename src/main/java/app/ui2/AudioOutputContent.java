/*
 * Builds a column of fixed width holding a clickable, padded row. Inside that row, two animated
 * blocks swap according to one remembered boolean, `popupVisible`. After the row come a nested
 * device panel and, when `moreVisible` holds true, an extra icon button. The constructor only
 * stores the nine values, and `e()` reads them on every run. On its first run `e()` stores several
 * values in composer slots: the popup flag, a width holder seeded from `config.l(-1)`, a click
 * action and four offset lambdas. The popup flag and the width holder are then shared with
 * `TutorialCardContent` and `DevicePanelLambda`. Because the two blocks' visibility targets are
 * computed as `!flag` and `flag`, they are always opposite.
 */
package app.ui2;

import app.quicksettings2.TutorialCardContent;
import app.edge.MainViewModel;

import com.google.android.gms.internal.measurement.b5_2;
import com.brasadex.android.edge4.R;

import d1.q2_2;
import d1.r2;

public final class AudioOutputContent implements tb.e_2 {
    /**
     * Only the value 3 selects `p1.c_2.x` as the column's vertical alignment; any other value
     * selects `p1.c_2.z`.
     */
    public final int alignment;
    /**
     * Its value is cast to `k3.f_2` on every run and its `l` field becomes the column width, so it
     * must hold that type or `e()` throws `ClassCastException`.
     */
    public final q2_2 sizeState;
    /**
     * Widened to float and passed as the size argument for both the clickable row and the
     * more-options icon modifier, so one value sizes both.
     */
    public final int horizontalPadding;
    /**
     * `scope`, `onSelect` and `config` are the three keys of the remembered click action: if any
     * is reported changed, a fresh `TriggerSeekBarListener` replaces the stored one.
     */
    public final fc.x_2 scope;
    public final tb.c_2 onSelect;
    /**
     * Also seeds the width holder on the first run and is passed to `DevicePanelLambda`.
     */
    public final MainViewModel config;
    public final k3.m_2 density;
    /**
     * Read inside `e()`; the more-options icon is emitted only while it holds true.
     */
    public final d1.a1_2 moreVisible;
    /**
     * Captured by the `BooleanToggleAction` that is created once for the more icon's click.
     */
    public final d1.a1_2 moreAction;

    public AudioOutputContent(
            int alignment,
            q2_2 sizeState,
            int horizontalPadding,
            fc.x_2 scope,
            tb.c_2 onSelect,
            MainViewModel config,
            k3.m_2 density,
            d1.a1_2 moreVisible,
            d1.a1_2 moreAction) {

        this.alignment = alignment;
        this.sizeState = sizeState;
        this.horizontalPadding = horizontalPadding;
        this.scope = scope;
        this.onSelect = onSelect;
        this.config = config;
        this.density = density;
        this.moreVisible = moreVisible;
        this.moreAction = moreAction;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        d1.p_2 composer = (d1.p_2) composerArg;

        // Skip rule: if the change flags' low two bits equal 2 (for example flags 2 or 6) and
        // `B()` reports true, nothing is built and only `R()` is called. Flags such as 0, 1 or 3
        // always build.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {

            final p1.h_2 verticalAlignment = this.alignment == 3
                    ? p1.c_2.x
                    : p1.c_2.z;

            g0.b_2 arrangementHolder = g0.l_2.a;
            float spacingSize = 8;
            // The same value 8 serves as the spacing between column children, the column's
            // vertical padding, the row's padding argument and the icon's padding.
            final g0.g spacing = g0.l_2.i(spacingSize, p1.c_2.u);

            // With a width of, say, 280 in `sizeState`, the column modifier gets 280 as its width
            // before the other modifiers are chained on.
            float width = ((k3.f_2) this.sizeState.getValue()).l;
            p1.o_2 modifierCompanion = p1.o_2.l;

            p1.r_2 columnModifier =
                    androidx.compose.foundation.layout.a_2.l(
                            q9.b_2.U(composer,
                                    androidx.compose.foundation.layout.c_2.n(modifierCompanion,
                                            width)
                                                    .d(androidx.compose.foundation.layout.c_2.b)),
                            0.0F,
                            spacingSize,
                            1);

            g0.w_2 columnMeasure = g0.u_2.a(spacing, verticalAlignment, composer, 6);

            // The key hash, the locals from `m()` and the composed modifier are captured before
            // `a0()`; the `d1.c_2.x` calls below then write them into this column's node using the
            // matching setters.
            int currentCompositeKeyHash = composer.P;
            d1.n1_2 slotTable = composer.m();
            p1.r_2 columnComposed = p1.a_2.c(composer, columnModifier);

            n2.i_2.k.getClass();
            n2.y_2 constructor = n2.h_2.b;
            composer.a0();
            // `composer.O` chooses between `l(constructor)` and `k0()`. The inner box later
            // repeats the same choice with the same constructor.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }

            n2.g setMeasurePolicy = n2.h_2.e;
            d1.c_2.x(composer, columnMeasure, setMeasurePolicy);
            n2.g setLocals = n2.h_2.d;
            d1.c_2.x(composer, slotTable, setLocals);

            n2.g setCompositeKeyHash = n2.h_2.f;
            // The key-hash setter runs either when `O` is true or when the value from `L()` is not
            // equal to the captured hash by `ub.j.b`; otherwise it is not called.
            if (composer.O || !ub.j.b(composer.L(), currentCompositeKeyHash)) {
                o2.v0.o(
                        currentCompositeKeyHash,
                        composer,
                        currentCompositeKeyHash,
                        setCompositeKeyHash
                );
            }
            n2.g setModifier = n2.h_2.c;
            d1.c_2.x(composer, columnComposed, setModifier);
            composer.W(1364991799);

            // Remembered popup flag: when `L()` returns the shared empty sentinel, a value made by
            // `d1.c_2.t(false)` is handed to `h0`. Later runs cast whatever `L()` returns instead.
            Object popupSlot = composer.L();
            d1.w0 emptySlot = d1.l_2.a;
            if (popupSlot == emptySlot) {
                popupSlot = d1.c_2.t(Boolean.FALSE);
                composer.h0(popupSlot);
            }
            // This single flag selects which animated block is targeted visible, and it is passed
            // to `DevicePanelLambda`, so the panel and both blocks work from the same value.
            q2_2 popupVisible = (d1.a1_2) popupSlot;

            Object widthSlot = o2.v0.j(composer, false, 1364993875);
            MainViewModel config = this.config;

            if (widthSlot == emptySlot) {

                // `config.l(-1)` is consulted only when the slot is empty. The slot has no key
                // check, so a different `config` on a later run does not reseed the width.
                float initialWidth = config.l(-1);
                d1.f1_2 deviceWidthHolder =
                        new d1.f1_2(initialWidth);

                composer.h0(deviceWidthHolder);
                widthSlot = deviceWidthHolder;
            }
            // The same holder instance goes to `TutorialCardContent` in the second block and to
            // `DevicePanelLambda`.
            d1.f1_2 deviceWidthState = (d1.f1_2) widthSlot;
            composer.p(false);

            p1.j textAlignment =
                    p1.c_2.p;

            float sidePadding = 12;
            p1.r_2 paddedModifier =
                    androidx.compose.foundation.layout.a_2.l(modifierCompanion, sidePadding, 0.0F, 2);

            // The int is widened for the modifier call; for example 48 becomes 48.0F.
            float rowSize = this.horizontalPadding;
            p1.r_2 sizedModifier =
                    androidx.compose.foundation.layout.c_2.k(paddedModifier, rowSize);

            o0.d_2 colorKey = o0.e_2.a;
            r2 colorSchemeLocal = a1.t0_2.a;

            // The row's background color is the `a` field of the value read through
            // `colorSchemeLocal`; the more icon's tint later reads the same field.
            p1.r_2 colorState =
                    android.support.v4.media.session.a_2.k(
                            androidx.compose.foundation.a_2.a(sizedModifier,
                                    ((a1.r0_2) composer.k(colorSchemeLocal)).a,
                                    colorKey),
                            colorKey);

            composer.W(1365007376);
            fc.x_2 coroutineScope = this.scope;

            // Built with `|` rather than `||`, so all three change checks run on every pass even
            // after one reports true.
            boolean keyed =
                    composer.i(coroutineScope);

            tb.c_2 actionLambda = this.onSelect;
            keyed =
                    keyed | composer.g(actionLambda) | composer.i(config);

            Object clickAction = composer.L();

            // A new `TriggerSeekBarListener` of kind 3 is stored when any key changed or no action
            // exists yet. Otherwise the earlier one is reused, which keeps its captured `scope`,
            // `onSelect` and `config` matching the current fields.
            if (keyed || clickAction == emptySlot) {

                clickAction =
                        new TriggerSeekBarListener(
                                3,
                                coroutineScope,
                                actionLambda,
                                config);

                composer.h0(clickAction);
            }

            tb.a_2 clickLambda = (tb.a_2) clickAction;
            composer.p(false);

            p1.r_2 clickableModifier =
                    androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.f(
                                    colorState,
                                    false,
                                    null,
                                    clickLambda,
                                    7),
                            2,
                            spacingSize);

            // The inner box aligns its content with `p1.c_2.p`, and its node goes through the same
            // capture, create-or-reuse and setter steps as the column.
            l2.j0_2 boxMeasure = g0.r_2.d(textAlignment, false);

            int boxCompositeKeyHash = composer.P;
            d1.n1_2 alignmentState = composer.m();
            p1.r_2 boxComposed = p1.a_2.c(composer, clickableModifier);

            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }

            d1.c_2.x(composer, boxMeasure, setMeasurePolicy);
            d1.c_2.x(composer, alignmentState, setLocals);

            if (composer.O || !ub.j.b(composer.L(), boxCompositeKeyHash)) {

                o2.v0.o(
                        boxCompositeKeyHash,
                        composer,
                        boxCompositeKeyHash,
                        setCompositeKeyHash);
            }

            d1.c_2.x(composer, boxComposed, setModifier);

            // `popupVisible` starts false, so on first display `showPlaceholder` is true and the
            // block built from `AudioOutputLambdaHolder` is the one targeted visible.
            boolean showPlaceholder =
                    !(Boolean) popupVisible.getValue();

            composer.W(212726428);
            Object placeholderEnterSlot = composer.L();

            // The four offset lambdas `fc.r_2(10)` to `fc.r_2(13)` each sit in their own group and
            // are created once with no keys, so they are never rebuilt.
            if (placeholderEnterSlot == emptySlot) {

                placeholderEnterSlot =
                        new fc.r_2(10);

                composer.h0(placeholderEnterSlot);
            }
            tb.c_2 placeholderEnterOffset = (tb.c_2) placeholderEnterSlot;

            composer.p(false);

            v.e0_2 placeholderEnter =
                    androidx.compose.animation.b_2.e(placeholderEnterOffset)
                            .a(androidx.compose.animation.b_2.b(null, 3));

            composer.W(212728317);
            Object placeholderExitSlot = composer.L();

            if (placeholderExitSlot == emptySlot) {

                placeholderExitSlot =
                        new fc.r_2(11);

                composer.h0(placeholderExitSlot);
            }
            tb.c_2 placeholderExitOffset = (tb.c_2) placeholderExitSlot;

            composer.p(false);

            // First animated block: its target is `showPlaceholder`. It enters with offset 10
            // combined with `b_2.b(null, 3)`, exits with offset 11 combined with `b_2.c(null, 3)`,
            // and draws the shared audio-output lambda.
            com.google.android.gms.internal.play_billing.q1_2.b(
                    showPlaceholder,
                    null,
                    placeholderEnter,
                    androidx.compose.animation.b_2.g(placeholderExitOffset)
                            .a(androidx.compose.animation.b_2.c(null, 3)),
                    null,
                    AudioOutputLambdaHolder.audioOutputLambda,
                    composer,
                    200064);

            boolean showContent =
                    (Boolean) popupVisible.getValue();

            composer.W(212742844);
            Object contentEnterSlot = composer.L();

            if (contentEnterSlot == emptySlot) {

                contentEnterSlot =
                        new fc.r_2(12);

                composer.h0(contentEnterSlot);
            }
            tb.c_2 contentEnterOffset = (tb.c_2) contentEnterSlot;

            composer.p(false);

            v.e0_2 contentEnter =
                    androidx.compose.animation.b_2.e(contentEnterOffset)
                            .a(androidx.compose.animation.b_2.b(null, 3));

            composer.W(212744733);
            Object contentExitSlot = composer.L();

            if (contentExitSlot == emptySlot) {

                contentExitSlot =
                        new fc.r_2(13);

                composer.h0(contentExitSlot);
            }
            tb.c_2 contentExitOffset = (tb.c_2) contentExitSlot;

            composer.p(false);

            // Second block mirrors the first with offsets 12 and 13 and draws
            // `TutorialCardContent` kind 2 bound to `deviceWidthState`. Flipping `popupVisible`
            // therefore swaps which block is targeted.
            com.google.android.gms.internal.play_billing.q1_2.b(
                    showContent,
                    null,
                    contentEnter,
                    androidx.compose.animation.b_2.g(contentExitOffset)
                            .a(androidx.compose.animation.b_2.c(null, 3)),
                    null,
                    l1.i_2.d(1565396195, new TutorialCardContent(2, deviceWidthState), composer),
                    composer,
                    200064);

            // `p(true)` closes the clickable box node; the column stays open until the final
            // `p(true)` so that the panel and the icon become its children.
            composer.p(true);

            // `DevicePanelLambda` runs with the `o2.e1_2.n` local provided from `this.density`. It
            // receives `config`, the width holder and `popupVisible`, the same instances used
            // above.
            d1.c_2.a(
                    o2.e1_2.n.a(this.density),
                    l1.i_2.d(-1359838258, new DevicePanelLambda(config, deviceWidthState,
                    popupVisible, 0), composer),
                    composer,
                    56);

            composer.W(1365160196);

            // The group opened just before this check is closed by `p(false)` after it, whether or
            // not the icon was emitted, so both paths leave the groups balanced.
            if ((Boolean) this.moreVisible.getValue()) {

                a2.b_2 moreIcon =
                        b5_2.O(
                                R.drawable.ic_fluent_more,
                                composer,
                                0);

                String moreLabel =
                        com.google.android.gms.internal.play_billing.q1_2.S(R.string.more_options, composer);

                long iconTint =
                        ((a1.r0_2) composer.k(colorSchemeLocal)).a;

                p1.r_2 moreModifier =
                        android.support.v4.media.session.a_2.k(
                                androidx.compose.foundation.layout.c_2.n(
                                        androidx.compose.foundation.layout.a_2.l(modifierCompanion, sidePadding,
                                                0.0F, 2),
                                        rowSize),
                                colorKey);

                composer.W(1365175829);
                Object moreClickSlot = composer.L();

                // The toggle action is remembered without keys, so it keeps the `moreAction` from
                // the first run even if a later instance carries a different one.
                if (moreClickSlot == emptySlot) {

                    moreClickSlot =
                            new BooleanToggleAction(
                                    this.moreAction,
                                    2);

                    composer.h0(moreClickSlot);
                }
                tb.a_2 moreClickAction = (tb.a_2) moreClickSlot;

                composer.p(false);

                // The icon's click modifier wraps `moreModifier`, and the result is then padded by
                // 8 with `layout.a_2.j`.
                a1.p1_2.a(
                        moreIcon,
                        moreLabel,
                        androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.a_2.f(
                                        moreModifier,
                                        false,
                                        null,
                                        moreClickAction,
                                        7),
                                spacingSize),
                        iconTint,
                        composer,
                        0,
                        0);
            }

            // Closes the more-icon group; the `p(true)` that follows closes the column node opened
            // at the start of the build branch.
            composer.p(false);

            composer.p(true);
        }

        return gb.a0_2.a;
    }
}
