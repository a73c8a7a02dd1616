/*
 * Renders one shortcut inside a reorderable list. It takes a value from f_2.b with target 0.8
 * while selected and 1.0 otherwise, and feeds it through a_2.e into the modifier. It then adds
 * enter and exit transitions from listState and the list-item scope. The index-keyed offset
 * mappers and the click handler are built once and cached in the composer, then reused on later
 * recompositions until a key changes. g4_2.i finally draws the item with the cached handler, the
 * p9 label flag and the combined modifier.
 */
package app.ui2

import a.a_2
import androidx.compose.animation.b_2
import androidx.compose.foundation.layout.c_2
import app.edge.MainViewModel
import app.iconpack.BaseShortcut
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.play_billing.q1_2
import d1.a1_2
import d1.p_2
import kotlinx.coroutines.CoroutineScope
import p1.o_2
import v.r_2
import w.e_2
import w.f_2

class ReorderableItemContent(
    val viewModel: MainViewModel,
    val listState: r_2,
    val index: Int,
    val listType: Int,
    val item: BaseShortcut,
    val scope: CoroutineScope,
    val onClick: (Any?) -> Any,
    val selectedItemState: a1_2,
    val dialogState: a1_2,
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(
        itemScope: Any?,
        isSelected: Any?,
        composer: Any?,
        changed: Any?
    ): Any {
        // All four arguments arrive untyped, and a wrong type throws ClassCastException here.
        val appScope = itemScope as ld.l_2
        val selected = isSelected as Boolean
        val composer = composer as p_2
        val transition = f_2.b(if (selected) 0.8f else 1.0f, null, null, composer, 0, 30)

        // Preference p9 must hold a Boolean; it is only forwarded to g4_2.i.
        val showFontLabel = viewModel.settings.prefs["p9"] as Boolean
        val modifierFlags = a_2.e(
            c_2.o(c_2.c(o_2.l, 1.0f), 3),
            (transition.value as Number).toFloat()
        )

        // remembered per index
        composer.W(794257247)
        val enterInvalid = composer.e(index)
        var enterOffset = composer.L()
        // The mapper is rebuilt only when index changed since the last composition or the slot
        // holds the l_2.a sentinel; the new one is stored so later passes reuse it.
        if (enterInvalid || enterOffset === d1.l_2.a) {
            // The second argument is the only difference between this mapper (0) and the exit
            // mapper (1).
            enterOffset = SignedIntMapper(index, 0)
            composer.h0(enterOffset)
        }
        composer.p(false)
        // Both transitions pass listType * 20 as the second argument of e_2.q, so listType 3 gives
        // 60.
        val enterTransition = b_2.d(enterOffset as (Int) -> Int)
            .a(b_2.b(e_2.q(0, listType * 20, null, 5), 2))

        // A separate group key gives the exit mapper its own cached slot apart from the enter
        // mapper.
        composer.W(794266527)
        val exitInvalid = composer.e(index)
        var exitOffset = composer.L()
        if (exitInvalid || exitOffset === d1.l_2.a) {
            exitOffset = SignedIntMapper(index, 1)
            composer.h0(exitOffset)
        }
        composer.p(false)
        val exitTransition = b_2.f(exitOffset as (Int) -> Int)
            .a(b_2.c(e_2.q(0, listType * 20, null, 5), 2))

        val finalModifier = q1_2.J(appScope, listState.a(modifierFlags, enterTransition, exitTransition), null, null, 15)

        // remembered per view model, coroutine scope and click callback
        composer.W(794232402)
        // Non-short-circuit or makes all three checks run on every composition, even when an
        // earlier one is already true.
        val clickInvalid = composer.i(viewModel) or composer.i(scope) or composer.g(onClick)
        var clickHandler = composer.L()
        if (clickInvalid || clickHandler === d1.l_2.a) {
            // selectedItemState and dialogState are captured but are not keys, so new state
            // objects alone do not rebuild the handler.
            clickHandler = ItemClickHandler2(viewModel, scope, selectedItemState, dialogState, onClick)
            composer.h0(clickHandler)
        }
        composer.p(false)
        g4_2.i(
            item,
            clickHandler as (Any?) -> Any,
            null,
            showFontLabel,
            0,
            finalModifier,
            composer,
            0,
            20,
        )
        return Unit
    }
}
