/*
 * Packs many unrelated coroutine bodies into one suspend lambda class. stateKind picks the body,
 * and label records where that body resumes. A caller builds an instance with one of the
 * constructors, then calls invoke. invoke calls create, which copies the kind and captured object
 * into a fresh coroutine, and then starts that coroutine with invokeSuspend. Each branch casts
 * captured to the type it expects, sets label before a suspending call and, when resumed with that
 * label, rethrows any failure held in result and finishes. Kind 9 reuses label as a scroll index
 * and runs without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import activity.StateCollector
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.LifecycleBlock
import animation.AnimationNode
import app.ui.compose.IndicationCollector
import app.ui.compose.IndicationNode
import channels.Overflow
import collection.EntryMap
import collectionsupport.EmptyResult
import com.google.android.gms.internal.measurement.SuspendSupport
import com.brasadex.android.edge4.MainActivity
import datastore.PreferenceStore
import effects.EffectController
import errors.UnreachableStateException
import flowops.DiscardCollector
import flowops.MergedFlow
import flows.BlockFlow
import flows.FlowDefaults
import flows.Flows
import flows.SharedEventFlow
import gestures.FrameCallbackAdapter
import gestures.GestureState
import gestures.IdleFrame
import jvmsupport.ValueRef
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import lazylist.ListState
import pointer.PointerInputNode
import preferences.PreferenceSnapshot
import prefs.PreferenceRepository
import runtime.ComposeRuntime
import runtime.PendingWork
import scopes.ScopeSupport
import scopes.TaskScope
import selection.SelectionNode
import session.SessionModel
import store.StoreHandle
import sync.SyncCollector
import sync.SyncFlow
import sync.SyncSelector
import sync.SyncState

/**
 * Suspend lambda whose body is selected by [stateKind].
 * For kind 9 [label] holds the item index to scroll to instead of a resume state.
 */
class BranchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invokeSuspend, invoke and create; it is fixed per instance and copied
     * into every coroutine that create makes.
     */
    val stateKind: Int
    /**
     * Per-kind input, cast in each branch to the type that kind needs, for example a ListState for
     * 9 or a TaskScope for 5; for kind 5 it is the value argument given to create.
     */
    var captured: Any? = null
    /**
     * Resume point: 0 before the first run, 1 or 2 after a suspension; kind 9 stores its target
     * index here instead.
     */
    var label: Int = 0

    /**
     * Used for kind 5 only; captured stays null until create puts the value argument into it.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        stateKind = 5
    }

    /**
     * Kind 9 setup: label holds the index, so an index of 0 looks like a fresh state, but kind 9
     * never reads label as a state.
     */
    constructor(listState: ListState, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        stateKind = 9
        captured = listState
        label = index
    }

    /**
     * General form for every other kind; label starts at 0, so the first invokeSuspend takes the
     * start path.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, stateKind: Int) : super(2, completion) {
        this.stateKind = stateKind
        this.captured = captured
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every call runs on a fresh copy, so this template instance can be invoked more than
        // once.
        val coroutine = create(p1, p2 as Continuation<*>) as BranchingSuspendLambda
        return when (stateKind) {
            // Kinds 2 and 11 report suspension whatever invokeSuspend returned; those bodies only
            // ever return the suspended marker or throw, so the answer is the same.
            2, 11 -> {
                coroutine.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }

            // Kind 9 finishes synchronously, so Unit is returned as the lambda's result.
            9 -> {
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }

            else -> coroutine.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Builds the coroutine for one run from this template. Kind 5 takes value as its captured
     * scope, kind 9 carries over the list state and index, and every other kind carries over
     * captured and stateKind; value is ignored except for kind 5.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val coroutine = when (stateKind) {
            5 -> {
                val scoped = BranchingSuspendLambda(2, continuation)
                scoped.captured = value
                scoped
            }

            9 -> BranchingSuspendLambda(captured as ListState, label, continuation)
            else -> BranchingSuspendLambda(captured, continuation, stateKind)
        }
        return coroutine as Continuation<Unit>
    }

    /**
     * Dispatches on stateKind. In each branch label 0 starts the work, and label 1 (or 2) means a
     * suspended call has finished; result then holds that call's outcome, and getOrThrow rethrows
     * it if it failed.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val callContext = context
        val discard = DiscardCollector.instance
        // Result for branches that finish without suspending; it is replaced by the suspended
        // marker when a call suspends.
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (stateKind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val first = ValueRef()
                    val second = ValueRef()
                    val third = ValueRef()
                    val node = captured as InteractionNode
                    val interactions = node.interactionSource.interactions
                    val collector = InteractionCollector(first, second, third, node, 0)
                    // label is set before the call, so a resume after suspension lands in the
                    // state-1 path.
                    label = 1
                    SharedEventFlow.collect(interactions, collector, this)
                    // The return value of collect is not checked; suspension is reported
                    // unconditionally.
                    outcome = suspended
                }
                return outcome
            }

            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val node = captured as LaunchNode
                    label = 1
                    // Only a suspended await changes outcome; an immediate return leaves Unit as
                    // the branch result.
                    if (SuspendSupport.await(node, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            2 -> {
                val node = captured as MagnifierNode
                val state = label
                // Cleared when resuming from state 1, because a value has just been received and
                // the loop should go straight to frame handling.
                var receiveNext = true
                if (state != 0) {
                    if (state == 1) {
                        result.getOrThrow()
                        receiveNext = false
                    } else {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        // Resuming from state 2 means a frame has arrived, so the platform
                        // magnifier is refreshed before the next update is awaited.
                        val holder = node.magnifier
                        if (holder != null) {
                            (holder.platformMagnifier as Magnifier).update()
                        }
                    }
                } else {
                    result.getOrThrow()
                }
                // On the first run, an update is awaited before the loop starts; a null updates
                // source skips the wait.
                if (receiveNext) {
                    val updates = node.updates
                    if (updates != null) {
                        label = 1
                        if (updates.receive(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Refresh the magnifier on every frame while it exists, then wait for the next update.
                while (true) {
                    // Frames are awaited only while a magnifier exists; otherwise the loop goes
                    // straight to waiting for updates.
                    if (node.magnifier != null) {
                        val tick = FrameTick.instance
                        label = 2
                        // If awaitFrame returns without suspending, the refresh below runs at once
                        // in the same pass.
                        if (ComposeRuntime.frameClock(callContext).awaitFrame(FrameCallbackAdapter(tick, 1), this) === suspended) {
                            break
                        }
                        val holder = node.magnifier
                        if (holder != null) {
                            (holder.platformMagnifier as Magnifier).update()
                        }
                    }
                    val updates = node.updates
                    if (updates != null) {
                        label = 1
                        if (updates.receive(this) === suspended) {
                            break
                        }
                    }
                }
                // The loop is left only by a suspension, so this branch always reports suspended
                // and re-enters through label 1 or 2.
                return suspended
            }

            3 -> {
                val node = captured as TrackingNode
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Merges a snapshot flow read from the node with a block flow and collects the
                    // result into a discarding collector, so only the flows' side effects matter.
                    val snapshots = ComposeRuntime.snapshotFlowOf(NodeFunction(2, node))
                    val block = NodeBlock(node, null, 1)
                    label = 1
                    val capacity = FlowDefaults.capacity
                    val source = BlockFlow(block, null)
                    val overflow = Overflow.SUSPEND
                    val emptyContext = EmptyCoroutineContext
                    // Suspension of the buffered collect is the only case that changes outcome; if
                    // it completes at once, the branch returns Unit.
                    val collected = Flows.withBuffer(MergedFlow(source, snapshots, emptyContext, -2, overflow), 0).collect(discard, this)
                    if (collected === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            4 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val ref = ValueRef()
                    val node = captured as IndicationNode
                    val interactions = node.interactionSource.interactions
                    // The same pattern as kind 0 but with a single ValueRef; collection is again
                    // reported as suspended without checking its result.
                    val collector = IndicationCollector(0, ref, node)
                    label = 1
                    SharedEventFlow.collect(interactions, collector, this)
                    outcome = suspended
                }
                return outcome
            }

            5 -> {
                val state = label
                // The scope is recovered from captured on resume, because captured is rewritten to
                // it before each suspension.
                val scope: TaskScope
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = captured as TaskScope
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = captured as TaskScope
                }
                // Wait for frames for as long as the scope stays active.
                while (ScopeSupport.isActive(scope.scopeContext())) {
                    val frame = IdleFrame.instance
                    captured = scope
                    label = 1
                    // A frame returned without suspending loops back to recheck that the scope is
                    // still active.
                    if (ComposeRuntime.frameClock(callContext).awaitFrame(frame, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                // If the scope is already inactive, the branch completes with Unit without waiting
                // for a frame.
                return outcome
            }

            6 -> {
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Kinds 6 and 14 and the default branch return the value their call produced
                    // rather than Unit.
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val events = (captured as GestureState).events
                    label = 1
                    // The return of runScoped is passed through, so the caller gets either its
                    // result or the suspended marker.
                    value = ScopeSupport.runScoped(ScopeBlock(events, null, 8), this)
                }
                return value
            }

            7 -> {
                val syncState = captured as SyncState
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val snapshots = ComposeRuntime.snapshotFlowOf(SyncSelector(0, syncState))
                    val block = ScopeBlock(syncState, null, 15)
                    val capacity = FlowDefaults.capacity
                    val source = BlockFlow(block, null)
                    val overflow = Overflow.SUSPEND
                    val emptyContext = EmptyCoroutineContext
                    // Same merged-flow setup as kind 3, but collected into a SyncCollector for the
                    // sync state instead of being discarded.
                    val merged = MergedFlow(source, snapshots, emptyContext, -2, overflow)
                    val collector = SyncCollector(syncState)
                    label = 1
                    if (merged.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            8 -> {
                val node = captured as PointerInputNode
                val state = label
                if (state != 0) {
                    // The start path sets label to 2, so only 2 is produced on resume, although 1
                    // is accepted as well.
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler: PointerInputEventHandler = node.pointerInputHandler
                    label = 2
                    // Calls the node's invoke with the handler as receiver, started
                    // uninterceptedly on this continuation, so it runs directly in the caller's
                    // frame until it first suspends.
                    val handleInput: suspend () -> Any? = { with(handler) { node.invoke() } }
                    if (handleInput.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            9 -> {
                result.getOrThrow()
                val viewState = captured as ListState
                // Example: target index 5 with the current index 3 resets the tracker; target
                // index 5 with current index 5 and offset 0 keeps it.
                val index = this.label
                val state = viewState.scrollPosition
                if (state.indexState.intValue() != index || state.offsetState.intValue() != 0) {
                    val tracker = viewState.tracker
                    tracker.reset()
                    tracker.current = null
                    // -1 marks the tracker as pointing at no item.
                    tracker.currentIndex = -1
                }
                // The new position is always written with offset 0 and lastKey cleared, even when
                // the position is unchanged; a remeasure is requested only if one is attached.
                state.update(index, 0)
                state.lastKey = null
                viewState.remeasurement?.requestRemeasure()
                return outcome
            }

            10 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val updates = (captured as SessionModel).updates
                    // Wraps the session updates in a SyncFlow with argument 2 and drains it into
                    // the discarding collector.
                    val flow = SyncFlow(updates, 2)
                    label = 1
                    val collected = flow.collect(discard, this)
                    if (collected === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            11 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    // Collecting the state never completes normally.
                    throw UnreachableStateException()
                }
                result.getOrThrow()
                val activity = captured as MainActivity
                val viewModel = activity.mainViewModel
                val uiState = viewModel.state
                val collector = StateCollector(0, activity)
                label = 1
                uiState.source.collect(collector, this)
                // The result of collect is ignored; the branch always reports suspension, and a
                // resume is treated as unreachable.
                return suspended
            }

            12 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val controller = captured as EffectController
                    label = 1
                    // Only a suspended runScoped changes outcome; a direct return completes with
                    // Unit.
                    val value = ScopeSupport.runScoped(LifecycleBlock(controller, null, 4), this)
                    if (value === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            13 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val node = captured as SelectionNode
                    label = 1
                    val entries = EntryMap()
                    val interactions = node.interactionSource.interactions
                    // Uses the same collector type as kind 4, but with different arguments and a
                    // fresh EntryMap, over the selection node's interactions.
                    val collector = IndicationCollector(5, entries, node)
                    SharedEventFlow.collect(interactions, collector, this)
                    outcome = suspended
                }
                return outcome
            }

            14 -> {
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = (captured as StoreHandle).source
                    label = 1
                    // The load result, or the suspended marker, is returned unchanged.
                    value = source.load(this)
                }
                return value
            }

            15 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val work = captured as PendingWork
                    label = 1
                    // A direct return from awaitWork completes the branch with Unit.
                    if (work.awaitWork(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            16 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val node = captured as AnimationNode
                    label = 1
                    // The node's run result is dropped unless it is the suspended marker.
                    if (AnimationNode.run(node, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Any kind not listed above, including negative ones, reads the repository's
                    // preference data and awaits its first value.
                    val data = ((captured as PreferenceRepository).store.delegate as PreferenceStore).data()
                    label = 1
                    value = Flows.awaitFirst(data, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A null snapshot yields EmptyResult.instance instead of a list of entries.
                val snapshot = value as PreferenceSnapshot?
                return if (snapshot != null) snapshot.entries() else EmptyResult.instance
            }
        }
    }
}
