/*
 * Dispatches each collected value to one of several branches picked by kind, casting target to the
 * receiver that branch expects. Kinds 0 to 4 each serve one source, and any other kind falls to
 * the MainViewModel branch. A kind paired with the wrong target type throws a cast exception on
 * the first value.
 */
package app.events

import android.os.Build
import android.view.View
import app.edge.EdgeViewModel
import app.edge.MainViewModel
import app.iconpack.PreferenceChange
import app.playback.PlaybackController
import app.playback.StoppedState
import app.sizing.Sizing
import app.volume.VolumeControl
import com.brasadex.android.edge4.MainActivity
import ic.f_2
import r0.k

// Flow collector shared by several sources; [kind] selects the handler and [target] is its receiver.
class MainEventHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : f_2 {
    override suspend fun c(value: Any?) {
        when (kind) {
            0 -> {
                // Only true attaches billing and resets proStatus; false is ignored.
                val v = value as Boolean
                val vm = target as MainActivity
                if (v) {
                    vm.billing.attach(vm)
                    vm.mainViewModel.proStatus.j(null, false)
                }
            }
            1 -> {
                // Any Number is accepted and widened to Float, so an Int 5 arrives as 5.0f.
                val v = (value as Number).toFloat()
                val vm = target as VolumeControl
                vm.volumeSlider.h(v)
            }
            2 -> {
                val vm = target as PlaybackController
                // Restart runs only when the current state is not a StoppedState.
                if (vm.state.current !is StoppedState) {
                    vm.restart(true)
                }
            }
            3 -> {
                val vm = target as k
                // Stylus handwriting exists only from API level 34, so older devices skip this
                // branch.
                if (Build.VERSION.SDK_INT >= 34) {
                    vm.o().startStylusHandwriting(vm.m as View)
                }
            }
            4 -> {
                // A null change matches no key, so nothing updates.
                val v = value as PreferenceChange?
                val vm = target as EdgeViewModel
                when (v?.key) {
                    "p6" -> vm.volumeState.h(vm.preferences.settingsMap["p6"] as Int)
                }
            }
            else -> {
                val v = value as PreferenceChange?
                val vm = target as MainViewModel
                val p = vm.settings
                // Each branch reads the entry from settingsMap rather than from the change, and
                // unlisted keys are ignored. For p13 or p13t, boolState becomes the OR of both
                // flags, so false and true gives true.
                when (v?.key) {
                    "p6" -> vm.brightness.h(p.settingsMap["p6"] as Int)
                    "p7" -> vm.showFlag.value = p.settingsMap["p7"] as Boolean
                    "p10" -> vm.loadPages()
                    "p14" -> vm.scaledHeight = (p.settingsMap["p14"] as Float) * vm.screenHeight
                    "p15" -> {
                        // The padding is stored before itemHeight is rescaled from
                        // currentPaddingTop().
                        vm.paddingTop.value = p.settingsMap["p15"] as Int
                        vm.itemHeight = Sizing.scale(vm.currentPaddingTop())
                    }
                    "p17" -> {
                        vm.secondaryColor.h(p.settingsMap["p17"] as Int)
                        vm.secondaryHeight = Sizing.scale(vm.secondaryColor.g())
                    }
                    "p18" -> vm.tintColor.h(p.settingsMap["p18"] as Int)
                    "p26" -> vm.loadFavorites()
                    "p29" -> vm.autoPlay = p.settingsMap["p29"] as Boolean
                    "p32" -> vm.maxVolume = p.settingsMap["p32"] as Int
                    "p13", "p13t" -> vm.boolState.value = p.settingsMap["p13"] as Boolean || p.settingsMap["p13t"] as Boolean
                }
            }
        }
    }
}
