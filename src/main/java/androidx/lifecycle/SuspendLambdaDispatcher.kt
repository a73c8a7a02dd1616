/*
 * Runs one of sixteen suspend-lambda bodies chosen by an integer case id. The bodies cover
 * lifecycle-scope setup, a blocking call inside a coroutine, navigation driven by intent extras,
 * preference-key checks, listing an app's activities, and updates to Compose state. The coroutine
 * machinery calls create to build a fresh instance bound to a completion, and invoke then runs
 * that instance's invokeSuspend, which dispatches on caseId. No body suspends. The two captured
 * values travel in receiver and args, and create decides for each case whether the value passed at
 * invoke time replaces receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import android.content.pm.PackageManager
import android.media.AudioManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.edge.EdgeViewModel
import app.edge.MainViewModel
import app.edge.ViewModelSuspendLambda
import app.iconpack.ActivityItem
import app.iconpack.AppContextHolder
import app.iconpack.AppItem
import app.quicksettings.SettingsSeekBarListener
import app.settings.IconPackPickerDialogFragment
import app.ui.AppListAdapter
import com.brasadex.android.edge4.MainActivity
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Bodies of several two-argument suspend lambdas in one class; [caseId] selects the body that runs.
 */
class SuspendLambdaDispatcher(
    // Lambda receiver, or the first captured value for lambdas that capture two
    var receiver: Any?,
    // Captured value
    val args: Any?,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Leaves receiver null; create fills it afterwards with the invoke-time value for the cases
     * that take one.
     */
    constructor(args: Any?, completion: Continuation<Any?>?, caseId: Int) : this(null, args, completion, caseId)

    /**
     * For cases 0, 1, 3, 4, 5, 6 and 13 the passed value becomes the new receiver; for 2, 7 to 12
     * and 14 it is ignored and the captured receiver is copied. Any other id is rewritten to 15,
     * so an id of 20 runs the else body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            0, 1, 3, 4, 5, 6, 13 -> SuspendLambdaDispatcher(args, completion as Continuation<Any?>, caseId).apply {
                this.receiver = value
            }
            2, 7, 8, 9, 10, 11, 12, 14 -> SuspendLambdaDispatcher(receiver, args, completion as Continuation<Any?>, caseId)
            else -> SuspendLambdaDispatcher(receiver, args, completion as Continuation<Any?>, 15)
        } as Continuation<Unit>
    }

    /**
     * Builds a new instance on every call, so concurrent invocations do not share receiver, then
     * starts its body with a Unit result; p2 must be a Continuation or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val instance = create(p1, p2 as Continuation<*>)
        return (instance as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result before any body runs, so a failure passed in propagates instead
        // of being ignored.
        result.getOrThrow()
        return when (caseId) {
            0 -> {
                val scope = receiver as CoroutineScope
                val lifecycleScope = args as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleScope.lifecycle
                // Lifecycle.State orders DESTROYED below INITIALIZED, so only a destroyed
                // lifecycle takes the cancel branch; every other state registers the scope as an
                // observer.
                if (lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    // Cancels the job in the launching scope's context with no cause.
                    scope.coroutineContext.cancel(null)
                }
                Unit
            }
            1 -> {
                val context = (receiver as CoroutineScope).coroutineContext
                val block = args as () -> Any?
                try {
                    val threadState = fc.s1_2()
                    // Passes the current coroutine's job to fc.a0_2.q and keeps the result in the
                    // thread state's q field.
                    threadState.q = fc.a0_2.q(context.job, true, threadState)
                    val state = fc.s1_2.r
                    // Wait until the thread state allows the blocking call to run
                    while (true) {
                        val current = state.get(threadState)
                        // The values 2 and 3 leave the loop with no change; any other non-zero
                        // value is passed to n and then a NullPointerException is thrown.
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                fc.s1_2.n(current)
                                throw NullPointerException()
                            }
                        } else if (!state.compareAndSet(threadState, current, 0)) {
                            continue
                        }
                        break
                    }
                    try {
                        // The value of the block is the result of this case, because the try
                        // expression yields it.
                        block()
                    } finally {
                        // Runs whether block returns or throws, so the thread state is always
                        // finished.
                        threadState.m()
                    }
                } catch (e: InterruptedException) {
                    // An interrupt during the wait or inside the block becomes a
                    // CancellationException that keeps the interrupt as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
            2 -> {
                val mainActivity = receiver as MainActivity
                val startDestination = mainActivity.intent.getStringExtra("navhost_start_destination")
                if (startDestination != null) {
                    val navController = args as NavController
                    // Removing the extra before navigating means a later run on the same intent
                    // finds null and does not navigate a second time.
                    mainActivity.intent.removeExtra("navhost_start_destination")
                    // launchSingleTop avoids stacking a second copy of the destination when it is
                    // already on top.
                    navController.navigate(startDestination, navOptions { launchSingleTop = true })
                }
                val missing = mainActivity.intent.getStringExtra("PERMISSION_MISSING")
                if (missing != null) {
                    val mainViewModel = mainActivity.mainViewModel
                    mainViewModel.permissionMissing.value = missing
                }
                Unit
            }
            3 -> {
                val value = receiver as q4.r0_2
                // True only when receiver is a q4.d_2 whose a is at most the a of args; for
                // example 3 against 5 gives true and 6 against 5 gives false.
                value is q4.d_2 && value.a <= (args as q4.r0_2).a
            }
            4 -> {
                val scope = receiver as CoroutineScope
                val holder = args as r0.g
                // Clears the stored value and hands the previous one to the new coroutine.
                val previous = holder.b.getAndSet(null)
                val current = holder.b
                val launched = scope.launch(
                    block = q5.a_2(previous, holder, null, 2) as suspend CoroutineScope.() -> Unit
                )
                // Stores the new job only if no other caller filled the slot after the clear; the
                // boolean from the compare-and-set is this case's result.
                current.compareAndSet(null, launched)
            }
            5 -> throw NullPointerException()
            6 -> {
                val availableProps = (receiver as Preferences).asMap().keys
                val propNames = availableProps.map { it.name }
                val propsRequested = args as Set<String>
                // Compared by identity: when args is that exact set the result is true. Otherwise
                // the result is true if any requested name is missing from the stored keys, so {a,
                // c} against keys {a, b} gives true. An empty set gives false.
                if (propsRequested !== t4.k.a) {
                    propsRequested.any { it !in propNames }
                } else true
            }
            7 -> {
                val edgeViewModel = receiver as EdgeViewModel
                // Clearing first means contacts holds only the activities of the app being loaded.
                edgeViewModel.contacts.clear()
                val contacts = edgeViewModel.contacts
                val repository = edgeViewModel.appsRepository
                val appItem = args as AppItem
                val pkg = appItem.packageName
                val arrayListResult = SnapshotStateList<ActivityItem>()
                val context = repository.context
                // Throws PackageManager.NameNotFoundException when the package is not installed,
                // and the exception leaves this body.
                val packageInfo = context.packageManager.getPackageInfo(
                    pkg,
                    PackageManager.GET_ACTIVITIES
                )
                val activities = packageInfo.activities
                if (activities != null && activities.size > 0) {
                    var index = 0
                    val len = activities.size
                    while (index < len) {
                        val activityInfo = activities[index]
                        // The id comes from the ActivityInfo hash code, and the application label
                        // is looked up again for each activity even though it is the same for all
                        // of them.
                        val activityItem = ActivityItem(
                            activityInfo.hashCode(),
                            5,
                            activityInfo.loadIcon(context.packageManager),
                            activityInfo.loadLabel(context.packageManager).toString(),
                            activityInfo.name,
                            context.packageManager.getApplicationLabel(
                                context.packageManager
                                    .getApplicationInfo(
                                        packageInfo.packageName,
                                        PackageManager.GET_META_DATA
                                    )
                            ).toString(),
                            packageInfo.packageName,
                            null
                        )
                        arrayListResult.add(activityItem)
                        index++
                    }
                }
                arrayListResult.size
                contacts.addAll(arrayListResult)
                // The value stored in the map is a separate list, not the view model's live contacts list.
                edgeViewModel.map.put(appItem, arrayListResult)
                Unit
            }
            8 -> {
                val viewModel = receiver as MainViewModel
                val context2 = viewModel.context2
                viewModel.visibleItems.listIterator().forEach { item ->
                    val id = item.id
                    item.isOn = context2.isOn(id)
                    // Only item 10 reads the ringer mode from the audio service; every other item
                    // gets -1.
                    item.state = if (id == 10) {
                        val context = context2.context
                        val mode = context.getSystemService("audio") as AudioManager
                        mode.ringerMode
                    } else -1
                    item.iconDrawable = AppContextHolder.loadIcon(id, context2)
                }
                (args as MutableState<Boolean>).value = true
                Unit
            }
            9 -> {
                // The dialog flag is cleared only while the receiver's state is true; otherwise
                // both states are left unchanged.
                if ((receiver as MutableState<Boolean>).value) {
                    val dialog = args as MutableState<Boolean>
                    dialog.value = false
                }
                Unit
            }
            10 -> {
                (args as d1.f1_2).h((receiver as MainViewModel).screenSize)
                Unit
            }
            11 -> {
                val mainViewModel = receiver as MainViewModel
                if (mainViewModel.autoPlay) {
                    // The view-model coroutine is launched before the callback runs, and neither
                    // happens when autoPlay is false.
                    mainViewModel.viewModelScope.launch(
                        block = ViewModelSuspendLambda(mainViewModel, null, 1) as suspend CoroutineScope.() -> Unit
                    )
                    (args as () -> Any?).invoke()
                }
                Unit
            }
            12 -> {
                val listener = receiver as Function1<Boolean, Unit>
                // Forwards the state's value as it is at the time this body runs.
                val event = (args as MutableState<Boolean>).value
                listener.invoke(event)
                Unit
            }
            13 -> {
                val callback = args as Function1<Any?, Unit>
                // For this case receiver is the value passed at invoke time, which create put
                // there.
                val root = receiver
                callback.invoke(root)
                Unit
            }
            14 -> {
                val iconPackPickerDialogFragment = receiver as IconPackPickerDialogFragment
                val rv = iconPackPickerDialogFragment.binding.list
                // Throws when the fragment has no context, for example after it is detached.
                val context = iconPackPickerDialogFragment.context!!
                val iconPacks = (args as Ref.ObjectRef<List<Any?>>).element
                val iconPackList = AppListAdapter(
                    iconPackPickerDialogFragment,
                    context,
                    iconPacks
                )
                rv.adapter = iconPackList
                // Makes the progress view invisible (View.INVISIBLE) once the adapter is set,
                // while keeping its layout space.
                iconPackPickerDialogFragment.binding.progress.setVisibility(4)
                Unit
            }
            else -> {
                // Runs for case 15 and for any unknown id that create mapped to 15.
                if ((args as MutableState<Boolean>).value) {
                    SettingsSeekBarListener.update(receiver as SettingsSeekBarListener)
                }
                Unit
            }
        }
    }
}
