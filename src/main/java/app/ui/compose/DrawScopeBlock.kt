/*
 * Draws or lays out content, depending on kind, through the single entry point f. For kind 0, f
 * takes a y1.d_2 scope and reads values from d1.q2_2 holders; it makes one or two y1.d_2.q calls,
 * rebuilds a three-point polyline in the i0_2 held by state6, and passes part of it to y1.d_2.d0.
 * Any other kind walks an array of l2.u0_2 alongside a list and calls g0.r_2.b for each pair. The
 * six untyped state slots change meaning with kind, and both branches return gb.a0_2.a.
 */
package app.ui.compose

public class DrawScopeBlock(
    @JvmField public val state1: Any?, @JvmField public val state2: Any?,
    @JvmField public val state3: Any?, @JvmField public val state4: Any?, @JvmField public val state5: Any?,
    @JvmField public val state6: Any?, @JvmField public val kind: Int
) : ub.k(1), tb.c_2 {

    public override fun f(o: Any?): Any? {
        return when(kind) {
            0 -> {
                val drawScope = o as y1.d_2
                // Floor of y(p0_2.c) gives a whole-number thickness that sizes the insets and
                // widths below; for example, 2.6 becomes 2.0.
                val ceil = kotlin.math.floor(drawScope.y(p0_2.c).toDouble()).toFloat()
                val stateLabel = ((state1 as d1.q2_2).value as w1.n_2).a
                val stateProgress = ((state2 as d1.q2_2).value as w1.n_2).a
                val dp16 = drawScope.y(p0_2.d)
                val halfCeil = ceil / 2.0F
                val initialStyle = y1.g(ceil, 0.0F, 0, 0, 30)
                // Side length for the squares built with a.a_2.d(side, side) in the q calls.
                val controlPointsMiddle = v1.e_2.d(drawScope.d())
                val labelized = w1.n_2.c(stateLabel, stateProgress)
                val fillStyle = y1.f_2.b

                // If w1.n_2.c(stateLabel, stateProgress) is true, one q call covers the full side
                // at offset 0; otherwise two nested calls follow.
                if (labelized) {
                    y1.d_2.q(
                        drawScope, stateLabel, 0L, a.a_2.d(controlPointsMiddle, controlPointsMiddle),
                        q9.b_2.i(dp16), fillStyle, 226
                    )
                }
                else {
                    // Outer square is inset by ceil and shrunk by 2*ceil, and its dp16 argument is
                    // reduced by ceil but clamped at 0; with side 100 and ceil 2 this gives offset
                    // G(2,2) and side 96.
                    val offset1 = w7.a_2.G(ceil, ceil)
                    val front = controlPointsMiddle - 2 * ceil
                    y1.d_2.q(
                        drawScope, stateLabel, offset1, a.a_2.d(front, front),
                        q9.b_2.i(kotlin.math.max(0.0F, dp16 - ceil)), fillStyle, 224
                    )
                    // Inner call is inset by only half of ceil and shrunk by ceil, giving G(1,1)
                    // and 98 for the numbers above, and it uses initialStyle instead of fillStyle.
                    val offset2 = w7.a_2.G(halfCeil, halfCeil)
                    val back = controlPointsMiddle - ceil
                    y1.d_2.q(
                        drawScope, stateProgress, offset2, a.a_2.d(back, back),
                        q9.b_2.i(dp16 - halfCeil), initialStyle, 224
                    )
                }

                val fillStyleInitial = ((state3 as d1.q2_2).value as w1.n_2).a
                val floatInitial = ((state4 as d1.q2_2).value as Number).toFloat()
                val floatFinal = ((state5 as d1.q2_2).value as Number).toFloat()
                val pathBlock = state6 as i0_2

                val leftRightMiddle = y1.g(ceil, 0.0F, 2, 0, 26)
                val controlPointsLeft = v1.e_2.d(drawScope.d())

                // Three coordinates come from y7.e_2.x with 0.5 and floatFinal; the x values 0.2
                // and 0.8 stay fixed, and every value is scaled by controlPointsLeft.
                val heightTop = y7.e_2.x(0.4F, 0.5F, floatFinal)
                val widthRight = y7.e_2.x(0.7F, 0.5F, floatFinal)
                val heightMiddle = y7.e_2.x(0.5F, 0.5F, floatFinal)
                val widthLeft = y7.e_2.x(0.3F, 0.5F, floatFinal)

                // Path a is reset first so that each call rebuilds exactly two segments instead of
                // adding to the previous path.
                pathBlock.a.d()
                (pathBlock.a).a.moveTo(0.2F * controlPointsLeft, heightMiddle * controlPointsLeft)
                (pathBlock.a).a.lineTo(heightTop * controlPointsLeft, widthRight * controlPointsLeft)
                (pathBlock.a).a.lineTo(0.8F * controlPointsLeft, controlPointsLeft * widthLeft)

                (pathBlock.b).a.setPath((pathBlock.a).a, /* forceClosed = */ false)
                (pathBlock.c).d()
                (pathBlock.b).a(0.0F, (pathBlock.b).a.length * floatInitial, pathBlock.c)

                y1.d_2.d0(drawScope, pathBlock.c, fillStyleInitial, leftRightMiddle, 52)
                gb.a0_2.a
            }
            else -> {
                // For every kind other than 0, the slots are read as an array, a parallel list, a
                // layout-direction source, two ub.t_2 holders and a g0.t_2.
                val t0Scope = o as l2.t0_2

                val stateDrawScope = state1 as Array<l2.u0_2?>
                val stateDrawScopeProcessing = state2 as List<*>

                val processingState: l2.o_2 = state3 as l2.l0_2
                val bBox = state4 as ub.t_2
                val densityMax = state5 as ub.t_2
                val stateTracker = state6 as g0.t_2

                var index = 0
                // Index advances with the array, so the list needs at least as many elements as
                // the array; a null array element fails the cast and throws.
                for (drawScopeItem in stateDrawScope) {
                    g0.r_2.b(
                        t0Scope, drawScopeItem as l2.u0_2, stateDrawScopeProcessing.get(index++) as l2.i0_2,
                        processingState.getLayoutDirection(), bBox.l, densityMax.l,
                        stateTracker.a
                    )
                }
                gb.a0_2.a
            }
        }
    }
}
