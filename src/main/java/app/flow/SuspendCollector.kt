/*
 * Runs one press-tracking step for a click node as a three-argument suspend function. invoke makes
 * a fresh instance holding the two arguments and starts it. While the owner is enabled and has an
 * interactionSource, invokeSuspend hands a PressInteractionTask to fc.a0_2.h with itself as
 * continuation. label records that this happened, so a later resume only rethrows a failure or
 * finishes with Unit. Kind 0 treats owner as ClickNode, every other kind as CombinedClickNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendCollector(
    @JvmField val owner: ClickableNode,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {

    @JvmField var label = 0
    @JvmField var state: c0.l1_2? = null
    @JvmField var frameTime: Long = 0L

    override operator fun invoke(state: Any?, frameMs: Any?, continuation: Any?): Any? {
        val collector = SuspendCollector(
            owner, continuation as Continuation<Any?>?, if (kind == 0) 0 else 1
        )
        collector.state = state as c0.l1_2
        // The second argument must be a v1.b_2, and its a is stored as frameTime.
        collector.frameTime = (frameMs as v1.b_2).a
        return collector.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val r = state as c0.l1_2
                    val currentTimeMillis = frameTime
                    val planeGroup = owner as ClickNode
                    if (planeGroup.enabled) {
                        // label is set before the null check, so resuming a run that had no
                        // interactionSource also takes the label 1 path.
                        label = 1
                        val beforeSignOut = planeGroup.interactionSource
                        return if (beforeSignOut == null) Unit else fc.a0_2.h(
                            PressInteractionTask(r, currentTimeMillis, beforeSignOut, planeGroup, null),
                            this
                        ).also {
                            // A suspended result is passed up so the caller waits; any other
                            // result means the task finished without suspending, and the step ends
                            // with Unit.
                            if (it != coroutine_suspended) {
                                return Unit
                            }
                            return coroutine_suspended
                        }
                    }
                    return Unit
                }
                1 -> {
                    // On resumption, a failure from the task is rethrown here; otherwise the step
                    // finishes.
                    result.getOrThrow()
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val r = state as c0.l1_2
                    val currentTimeMillis = frameTime
                    val planeGroup = owner as CombinedClickNode
                    if (planeGroup.enabled) {
                        // Same sequence as kind 0, with owner read as CombinedClickNode.
                        label = 1
                        val beforeSignOut = planeGroup.interactionSource
                        return if (beforeSignOut == null) Unit else fc.a0_2.h(
                            PressInteractionTask(r, currentTimeMillis, beforeSignOut, planeGroup, null),
                            this
                        ).also {
                            if (it != coroutine_suspended) {
                                return Unit
                            }
                            return coroutine_suspended
                        }
                    }
                    return Unit
                }
                1 -> {
                    result.getOrThrow()
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
