/*
 * Runs a three-argument suspend lambda over owner's j1_2 state as a coroutine state machine. d
 * creates a new instance for each invocation, stores the float in scale and starts it with l. On
 * label 0, l moves to label 1 and calls v_2.f with m, scale, o and n, returning the suspension
 * marker if v_2.f suspends. On resume, label 1 passes the value to gb.a_2.e, and both paths end
 * with gb.a0_2.a.
 */
package app.ui.compose

// Suspend lambda that passes the float it is invoked with on to v_2.f.
public class ScaleStepContinuation(
    @JvmField public val owner: j1_2,
    completion: kb.d_2
) : mb.i_2(3, completion), tb.f_2 {

    @JvmField
    public var label: Int = 0

    @JvmField
    public var scale: Float = 0f

    public override fun d(scope: Any?, amount: Any?, completion: Any?): Any? {
        val value = (amount as Number).toFloat()
        val cont = ScaleStepContinuation(this.owner, completion as kb.d_2)
        cont.scale = value
        return cont.l(gb.a0_2.a)
    }

    public override fun l(o: Any?): Any? {
        when (label) {
            0 -> {
                gb.a_2.e(o)
                val scale = scale
                val state = owner
                val m = state.m as i6_2
                val invokeSuspend = state.o as w.v_2
                val n = state.n as w.d1_2
                // label is set before the call, so a resume after suspension enters case 1 instead
                // of calling v_2.f again.
                label = 1
                val stateResume = v_2.f(m, scale, invokeSuspend, n, this)
                if (stateResume === lb.a_2.COROUTINE_SUSPENDED) {
                    return lb.a_2.COROUTINE_SUSPENDED
                }
            }
            1 -> gb.a_2.e(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return gb.a0_2.a
    }
}
