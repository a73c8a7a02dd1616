/*
 * Runs as a foreground service that draws the edge launcher as overlay windows: a left and a right
 * edge handle plus a card container shown beside a handle. onCreate posts the ongoing notification
 * and registers a local receiver that passes EDGE_SONG_INFO intents to updateMediaInfo. It also
 * gives every view a lifecycle and view model store and attaches the handles for the configured
 * side. Screen size changes flow from onConfigurationChanged through updateWindowMetrics into
 * screenSize, which a collector turns into new handle layouts. showOverlay toggles the container,
 * and onDestroy detaches whatever is still attached and unregisters the receiver.
 */
package com.brasadex.android.edge4.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.os.Build
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.compositionContext
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.g4_2
import com.brasadex.android.edge4.R
import app.edge.LifecycleOwnerImpl
import app.edge.MainViewModel
import app.edge.OverlayLayoutParams
import app.handlers.DispatchReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.overlay.OverlayContent
import app.overlay.ViewModelStoreHolder
import util.dpToPx
import util.pxToDp

class EdgeService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Relies on onCreate having already set overlayViewModel and the handle views, which are
        // lateinit.
        updateWindowMetrics()
    }

    private lateinit var overlayViewModel: MainViewModel
    private lateinit var containerView: ComposeView
    private lateinit var leftHandleView: ComposeView
    private lateinit var rightHandleView: ComposeView
    private lateinit var overlayHandleView: ComposeView
    private lateinit var lifecycleOwner: LifecycleOwnerImpl
    private lateinit var viewModelStoreOwner: ViewModelStoreHolder
    private lateinit var mediaInfoReceiver: DispatchReceiver
    private val logTag = EdgeService::class.java.simpleName
    private fun windowManager(): WindowManager =
        getSystemService(WINDOW_SERVICE) as WindowManager

    /**
     * Uses the main dispatcher because the collector started in onCreate changes views and window
     * layouts.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    // Recomputes the screen metrics and re-attaches the visible edge handles
    private fun updateWindowMetrics() {
        // Writing screenSize.value here also wakes the snapshotFlow collector from onCreate, which
        // updates the same handles through updateViewLayout.
        overlayViewModel.run {
            display = (appContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            screenSize.value = MainViewModel.screenSize(display)
            screenWidth = screenSize.value.first
            screenWidthDp = screenWidth.pxToDp()
            screenHeight = screenSize.value.second
            screenHeightDp = screenHeight.pxToDp()
            // For a 2400 by 1080 screen the width is not below the height, so isWide is true; a
            // square screen also counts as wide.
            isWide = screenWidth >= screenHeight
            // With a 2400 px height and a scale of 0.3, scaledHeight is 720, which becomes the
            // handles' y offset.
            scaledHeight = screenHeight * scale

            // These use the same expressions that the collector in onCreate writes into height and
            // y, so both update paths agree.
            val leftHandleParams = OverlayLayoutParams(overlayViewModel.secondaryHeight, overlayViewModel.itemHeight + overlayViewModel.maxItems.dpToPx(), overlayViewModel.scaledHeight.toInt(), Gravity.LEFT)
            val rightHandleParams = OverlayLayoutParams(overlayViewModel.secondaryHeight, overlayViewModel.itemHeight + overlayViewModel.maxItems.dpToPx(), overlayViewModel.scaledHeight.toInt(), Gravity.RIGHT)
            // Only handles that are already attached are moved, so a side that was never added
            // stays hidden; each one is removed and re-added with the fresh params.
            if (leftHandleView.parent != null) {
                windowManager().removeView(leftHandleView)
                windowManager().addView(leftHandleView, leftHandleParams)
            }
            if (rightHandleView.parent != null) {
                windowManager().removeView(rightHandleView)
                windowManager().addView(rightHandleView, rightHandleParams)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        overlayViewModel = MainViewModel(application)
        // The package name doubles as the channel id, and creating a channel with an existing id
        // does not add a second channel.
        val channelId = packageName
        val channel =
            NotificationChannel(channelId, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_LOW).apply {
                description = getString(R.string.notification_channel_description)
            }
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(this, channelId)
            .apply {
                setOngoing(true)
                setContentTitle("Edge Card Launcher is running")
                setContentText("Tap and hold to hide this notification")
                setSmallIcon(R.drawable.ic_app_notification)
                // Deferred behavior lets the system briefly hold back showing this notification
                // after the service starts.
                foregroundServiceBehavior = NotificationCompat.FOREGROUND_SERVICE_DEFERRED
                setCategory(NotificationCompat.CATEGORY_SERVICE)
            }.build()

        // On Android 14 and later a foreground service type must be given to startForeground, so
        // special use is passed there; older versions use the two-argument call. Both branches use
        // notification id 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(
                2,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            )
        } else {
            startForeground(2, notification)
        }

        // Every EDGE_SONG_INFO intent reaches updateMediaInfo, including the one sent when media
        // stops, which carries only isMediaActive.
        mediaInfoReceiver = DispatchReceiver(2) { intent: Intent -> overlayViewModel.updateMediaInfo(intent) }
        LocalBroadcastManager.getInstance(this).registerReceiver(mediaInfoReceiver, IntentFilter("EDGE_SONG_INFO"))

        // Overlay windows have no activity, so they get their own lifecycle and saved state owners
        lifecycleOwner = LifecycleOwnerImpl().apply {
            lifecycleRegistry = LifecycleRegistry(this)
            savedStateRegistryController = f4_2(this)
        }
        viewModelStoreOwner = ViewModelStoreHolder()

        lifecycleOwner.savedStateRegistryController.e(null)
        // The events are sent in the order CREATE, START, RESUME, so the owner is resumed before
        // any view is attached to a window.
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        // All four views share one lifecycle owner and one view model store owner, which Compose
        // looks up from the view tree once a view is attached.
        leftHandleView = ComposeView(this).apply {
            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeViewModelStoreOwner(viewModelStoreOwner)
            g4_2.L(this, lifecycleOwner)
        }
        rightHandleView = ComposeView(this).apply {
            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeViewModelStoreOwner(viewModelStoreOwner)
            g4_2.L(this, lifecycleOwner)
        }
        containerView = ComposeView(this).apply {
            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeViewModelStoreOwner(viewModelStoreOwner)
            g4_2.L(this, lifecycleOwner)
        }
        overlayHandleView = ComposeView(this).apply {
            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeViewModelStoreOwner(viewModelStoreOwner)
            g4_2.L(this, lifecycleOwner)
        }
        // These are vars captured by the collector below, which reassigns them whenever the screen
        // size changes.
        var absoluteWidth = overlayViewModel.itemHeight + overlayViewModel.maxItems.dpToPx()
        var absoluteHeight = overlayViewModel.scaledHeight
        val leftHandleParams = OverlayLayoutParams(
            overlayViewModel.secondaryHeight,
            absoluteWidth,
            absoluteHeight.toInt(),
            Gravity.LEFT
        )
        val rightHandleParams = OverlayLayoutParams(
            overlayViewModel.secondaryHeight,
            absoluteWidth,
            absoluteHeight.toInt(),
            Gravity.RIGHT
        )
        leftHandleView.setContent {
            // Each handle receives the other side's params first and its own second, plus the y
            // offset as a float.
            OverlayContent(Gravity.LEFT, this, rightHandleParams, leftHandleParams, absoluteHeight)
        }
        rightHandleView.setContent {
            OverlayContent(Gravity.RIGHT, this, leftHandleParams, rightHandleParams, absoluteHeight)
        }
        // 0: left only, 1: right only, 2: both sides
        when (overlayViewModel.tintColor.intValue) {
            0, 2 -> windowManager().addView(
                leftHandleView,
                leftHandleParams
            )
        }
        when (overlayViewModel.tintColor.intValue) {
            1, 2 -> windowManager().addView(
                rightHandleView,
                rightHandleParams
            )
        }
        // Keeps the handle windows in sync with the current screen size
        scope.launch {
            // snapshotFlow emits the current size first, so this runs once right away and then
            // again on each new size. The params objects are changed in place and pushed through
            // updateViewLayout only for handles that are attached.
            snapshotFlow { overlayViewModel.screenSize.value }.collect {
                absoluteWidth = overlayViewModel.itemHeight + overlayViewModel.maxItems.dpToPx()
                absoluteHeight = overlayViewModel.scaledHeight
                leftHandleParams.height = absoluteWidth
                leftHandleParams.y = absoluteHeight.toInt()
                rightHandleParams.height = absoluteWidth
                rightHandleParams.y = absoluteHeight.toInt()
                if (leftHandleView.parent != null) windowManager().updateViewLayout(leftHandleView, leftHandleParams)
                if (rightHandleView.parent != null) windowManager().updateViewLayout(rightHandleView, rightHandleParams)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Each removal checks parent first because WindowManager.removeView throws for a view that
        // is not attached.
        if (containerView.parent != null) {
            windowManager().removeView(containerView)
        }
        (containerView.compositionContext as? Recomposer)?.cancel()
        if (leftHandleView.parent != null) {
            windowManager().removeView(leftHandleView)
        }
        if (rightHandleView.parent != null) {
            windowManager().removeView(rightHandleView)
        }
        // Undoes the registration made in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mediaInfoReceiver)
    }

    companion object {
        const val INITIAL_VALUE = 0

        // Shows the card container next to the given side, or hides it when it is already shown
        @JvmStatic
        fun showOverlay(service: EdgeService, side: Int) {
            // Every view and overlayViewModel are lateinit, so this must only be called after the
            // service's onCreate.
            with(service) {
                with(overlayViewModel) {
                    // When the value stored under p19 is true, a 7 ms one-shot pulse at default
                    // amplitude plays before the toggle.
                    if (settings.values["p19"] as Boolean) {
                        // Android 12 and later take the default vibrator from VibratorManager;
                        // older versions use the VIBRATOR_SERVICE lookup.
                        val defaultVibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            (appContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                        } else {
                            appContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        }
                        if (defaultVibrator!!.hasVibrator()) {
                            defaultVibrator.vibrate(
                                VibrationEffect.createOneShot(
                                    7L,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        }
                    }
                }
                // A container without a parent is shown here; an attached one falls through to the
                // delayed removal at the end.
                if (containerView.parent == null) {
                    val params = OverlayLayoutParams(
                        overlayViewModel.screenWidth - overlayViewModel.gridGap,
                        overlayViewModel.gridColumnsPx
                    )
                    params.x = overlayViewModel.gridGap
                    // Centres the container on the handle by taking the handle top plus half the
                    // handle height, minus half the container height, in integer pixels. With
                    // scaledHeight 720, itemHeight 200, maxItems 100 px and gridColumnsPx 600,
                    // this gives 720 + 100 + 50 - 300 = 570.
                    params.y = ((overlayViewModel.scaledHeight.toInt() + (overlayViewModel.itemHeight / 2)) + (overlayViewModel.maxItems.dpToPx() / 2)) - (overlayViewModel.gridColumnsPx / 2)
                    // side sets the horizontal gravity, so x = gridGap is an inset from that edge,
                    // and TOP makes y count down from the top.
                    params.gravity = side or Gravity.TOP
                    // Assigning flags replaces any flags OverlayLayoutParams set, leaving only
                    // FLAG_DIM_BEHIND, which dims everything behind the window.
                    params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    containerView.layoutParams = params

                    containerView.setContent {
                        OverlayContent(side, service)
                    }
                    // The container window needs its own recomposer running on the UI dispatcher
                    (containerView.compositionContext as? Recomposer)?.cancel()
                    val recomposeContext = AndroidUiDispatcher.CurrentThread
                    val recomposeScope = CoroutineScope(recomposeContext)
                    val recomposer = Recomposer(recomposeContext)
                    // The recomposer is set before addView so the composition attaches to it.
                    // runRecomposeAndApplyChanges keeps running until the recomposer is cancelled
                    // on the next show or in onDestroy.
                    containerView.compositionContext = recomposer
                    recomposeScope.launch { recomposer.runRecomposeAndApplyChanges() }
                    windowManager().addView(containerView, params)
                    containerView.isHardwareAccelerated
                    // Any touch on the container removes its window and consumes the event.
                    containerView.setOnTouchListener { _, _ ->
                        windowManager().removeView(containerView)
                        true
                    }
                    // Returning here keeps the delayed removal below from acting on the window
                    // just added.
                    return
                }
                scope.launch {
                    // After the 200 ms wait, the parent check skips removal if the touch listener
                    // has already removed the container.
                    delay(200L)
                    if (containerView.parent != null) windowManager().removeView(containerView)
                }
            }
        }
    }
}
