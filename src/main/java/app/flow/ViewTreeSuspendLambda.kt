/*
 * Runs one of two restricted suspend bodies chosen by kind, each on a fresh copy made by create.
 * That copy keeps captured and kind and takes the invoke receiver as scope. Kind 0 runs in a
 * pointer input scope: it waits for a press, records the pointer's id and position in a
 * PointerTracker, and keeps following pressed pointers until none remain. Any other kind runs in a
 * sequence builder: it yields the captured view, then hands the builder an iterator over a
 * ViewGroup's children. label marks the resume point in both bodies, and scope holds the receiver
 * across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import android.view.View
import android.view.ViewGroup
import collectionsupport.ListSelection
import coresupport.BranchFunction
import gestures.PointerGestures
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import pointer.PointerChange
import pointer.PointerEvent
import pointer.PointerIds
import pointer.PointerPass
import pointer.PointerScope
import sequencesupport.FunctionIterator
import sequencesupport.SequenceBuilder

/**
 * Restricted suspend lambda: kind 0 follows the pressed pointer, any other kind yields a view
 * and then the views below it.
 */
class ViewTreeSuspendLambda(
    val captured: Any?,
    completion: Continuation<Any?>?,
    val kind: Int
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point; its states mean different things in trackPointer and yieldViews.
     */
    var label = 0
    /**
     * Receiver given to create: a PointerScope for kind 0, otherwise a SequenceBuilder; it is
     * stored again before each suspension and cleared before the child hand-off.
     */
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ViewTreeSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ViewTreeSuspendLambda(captured, completion as Continuation<Any?>, kind)
        coroutine.scope = value
        return coroutine as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = when (kind) {
        0 -> trackPointer(result)
        else -> yieldViews(result)
    }

    /**
     * State 0 awaits a press, state 1 handles that press and awaits the next event, and state 2
     * handles an event; each event updates the tracker until no pointer is pressed.
     */
    private fun trackPointer(result: Result<Any?>): Any? {
        val tracker = captured as PointerTracker
        val state = label
        var outcome: Any? = COROUTINE_SUSPENDED
        val pointerScope: PointerScope
        var value: Any?
        if (state == 2) {
            pointerScope = scope as PointerScope
            value = result.getOrThrow()
        } else {
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                pointerScope = scope as PointerScope
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                pointerScope = scope as PointerScope
                scope = pointerScope
                label = 1
                // A suspended result returns at once, and the resume comes back in state 1
                // carrying the press.
                value = PointerGestures.awaitDown(pointerScope, this, 2)
                if (value === outcome) {
                    return outcome
                }
            }
            // The press's id and position seed the tracker before the first following event.
            val down = value as PointerChange
            tracker.pointerId = down.id
            tracker.position = down.position
            scope = pointerScope
            label = 2
            value = pointerScope.awaitEvent(PointerPass.Main, this)
            if (value === outcome) {
                return outcome
            }
        }
        do {
            val changes = (value as PointerEvent).changes as List<*>
            // Only pressed changes are kept; released pointers are dropped before the search.
            val pressed = ArrayList<Any?>(changes.size)
            val size = changes.size
            var index = 0
            for (i in 0 until size) {
                val change = changes[i]
                if ((change as PointerChange).pressed) {
                    pressed.add(change)
                }
            }
            val pressedCount = pressed.size
            var match: Any?
            while (true) {
                if (index >= pressedCount) {
                    match = null
                    break
                }
                match = pressed[index]
                if (PointerIds.equal((match as PointerChange).id, tracker.pointerId)) {
                    break
                }
                index++
            }
            // Keep following the same pointer; fall back to another pressed one when it is gone.
            var current = match as PointerChange?
            if (current == null) {
                current = ListSelection.select(pressed) as PointerChange?
            }
            if (current != null) {
                tracker.pointerId = current.id
                tracker.position = current.position
            }
            // An empty pressed list ends tracking: pointerId becomes -1 and the coroutine
            // completes with Unit.
            if (pressed.isEmpty()) {
                tracker.pointerId = -1L
                outcome = Unit
                break
            }
            scope = pointerScope
            label = 2
            value = pointerScope.awaitEvent(PointerPass.Main, this)
        } while (value !== outcome)
        return outcome
    }

    /**
     * State 0 yields the view, state 1 hands a ViewGroup's children to the builder, and state 2
     * just completes.
     */
    private fun yieldViews(result: Result<Any?>): Any? {
        val view = captured as View
        val state = label
        var outcome: Any? = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
            } else {
                val builder = scope as SequenceBuilder
                result.getOrThrow()
                // A view that is not a ViewGroup has no children, so state 1 completes with Unit.
                if (view is ViewGroup) {
                    scope = null
                    label = 2
                    val children = FunctionIterator(BranchFunction(5, view))
                    val step: Any?
                    if (!children.iterator.hasNext()) {
                        step = Unit
                    } else {
                        // Hands the builder the children iterator and this continuation, with its
                        // state set to 2, then suspends; the next resume arrives with label 2.
                        builder.nextIterator = children
                        builder.state = 2
                        builder.nextStep = this
                        step = outcome
                    }
                    if (step === outcome) {
                        return outcome
                    }
                }
            }
            outcome = Unit
        } else {
            result.getOrThrow()
            val builder = scope as SequenceBuilder
            scope = builder
            label = 1
            // The return of yieldValue is not checked; the body reports suspension and resumes in
            // state 1.
            builder.yieldValue(view, this)
        }
        return outcome
    }
}
