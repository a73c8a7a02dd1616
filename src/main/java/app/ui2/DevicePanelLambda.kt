// LayoutWeightElement is internal to the layout library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui2

import app.ui.compose.h6_2
import app.ui.compose.k2_2
import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import androidx.compose.foundation.layout.LayoutWeightElement
import app.edge.EdgeViewModel
import app.edge.MainViewModel
import app.events.ContextLambda
import app.launcher.DialogLambdas
import app.launcher.SelectedItemsScreen
import app.launcher.SettingsLambdas
import app.launcher.TopAppBarContent
import app.phone.PhoneStateLambda
import app.quicksettings2.SettingsLambda
import com.brasadex.android.edge4.R
import kotlin.jvm.internal.Ref
import p1.a_2
import p1.c_2
import p1.o_2

/**
 * Packs three captured values and a variant number into one two-argument function; invoke picks a
 * branch by variant and casts firstArg, secondArg and thirdArg to the types that branch expects,
 * so a mismatch between variant and argument types throws ClassCastException at call time.
 * Variants 0, 4, 5 and any other number are built through this primary constructor, while the
 * secondary constructors fix variants 1 to 3.
 */
class DevicePanelLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val variant: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Fixes variant 2; the parameter order String, Function0, Function1 is the order the variant 2
     * branch casts and hands to SettingsLambda.
     */
    constructor(
        titleResId: String,
        iconResId: Function0<Unit>,
        unitRes: Function1<Any?, Unit>
    ) : this(titleResId, iconResId, unitRes, 2)

    /**
     * Fixes variant 1, told apart from the other secondary constructors only by parameter types,
     * so an n1.r_2 first argument selects it.
     */
    constructor(
        items: n1.r_2,
        callback: Function1<Any?, Unit>,
        content: Function0<Unit>
    ) : this(items, callback, content, 1)

    /**
     * Fixes variant 3; the d1.g1_2 in second place is what separates it from the variant 1
     * constructor, which also takes a Function1 and a Function0.
     */
    constructor(
        value: Function1<Any?, Unit>,
        onRemove: d1.g1_2,
        onSelect: Function0<Unit>
    ) : this(value, onRemove, onSelect, 3)

    /**
     * p1 and p2 mean different things per branch: most branches read p1 as a d1.p_2 and p2 as an
     * integer flag word, while variant 5 reads them as an h2.r_2 and a v1.b_2.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val composer = p1 as d1.p_2
                // Content is skipped only when the low two bits of the flag word equal 2 and
                // composer.B() also returns true; flags 6 give 6 and 3 = 2, so B() is consulted,
                // while flags 3 give 3 and always build the content.
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Row holding the call, ring, notification, alarm and brightness sliders
                    val arrangement = g0.l_2.f
                    val modifier = o_2.l
                    // The row fills its width and then gets Compose's LayoutWeightElement with
                    // weight 1 and fill true, so it shares the parent's space with siblings by
                    // weight.
                    val filledModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        filledModifier.d(LayoutWeightElement(1.0f, true)),
                        6, 0.0f, 2
                    )
                    // Variant 0 expects a MainViewModel first, a d1.f1_2 second that the first
                    // slider's change handler captures, and a d1.a1_2 third that its close handler
                    // captures.
                    val viewModel = firstArg as MainViewModel
                    val stateHolder = secondArg as d1.f1_2
                    val menuState = thirdArg as d1.a1_2
                    val measurePolicy = g0.x0.a(arrangement, c_2.u, composer, 6)
                    // The key hash and local map are read before the node is opened because they
                    // are written into it just after, through the n2.h_2 setters.
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = a_2.c(composer, rowModifier)
                    val factory = n2.h_2.b
                    composer.a0()
                    // composer.O chooses between creating a new node from factory and calling k0
                    // on the current one.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    d1.c_2.x(composer, measurePolicy, n2.h_2.e)
                    d1.c_2.x(composer, localMap, n2.h_2.d)
                    val setKeyHash = n2.h_2.f
                    // The key hash is written only when composer.O is set or the value
                    // composer.L() returns differs from the current hash, so it is not rewritten
                    // on every pass.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        o2.v0.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    d1.c_2.x(composer, materialized, n2.h_2.c)
                    // Each composer.W in this row is closed by a composer.p(false) after its
                    // guarded block, whether or not the block ran; the final p(true) closes the
                    // node opened with a0.
                    composer.W(-365867688)
                    // The first slider appears only when isShowDate returns true; its icon follows
                    // the audio mode, and -1 is passed for any mode other than in-call,
                    // communication or ringtone.
                    if (viewModel.isShowDate()) {
                        val audioManager = viewModel.appContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        val resId = when (audioManager.mode) {
                            AudioManager.MODE_IN_CALL,
                            AudioManager.MODE_IN_COMMUNICATION ->
                                R.drawable.ic_phone_in_call

                            AudioManager.MODE_RINGTONE -> R.drawable.ic_material_phone_ring
                            else -> -1
                        }
                        // Volume is read here with argument -1, unlike the 2, 5 and 4 used by the
                        // later sliders.
                        val volume = viewModel.getVolumePercent(-1)
                        composer.W(-365860779)
                        val changed = composer.i(viewModel)
                        var onValueChange = composer.L()
                        // The change handler is rebuilt when composer.i reports viewModel changed
                        // or the stored slot holds d1.l_2.a; otherwise the value from composer.L()
                        // is passed on, so the slider keeps one handler across passes.
                        if (changed || onValueChange == d1.l_2.a) {
                            onValueChange = PhoneStateLambda(2, viewModel, stateHolder)
                            composer.h0(onValueChange)
                        }
                        // The close handler captures only menuState and is not keyed on viewModel,
                        // so it is replaced only when the value returned by o2.v0.j equals
                        // d1.l_2.a.
                        var onCloseRequest = o2.v0.j(composer, false, -365855883)
                        if (onCloseRequest == d1.l_2.a) {
                            onCloseRequest = ManualLambda(menuState, 3)
                            composer.h0(onCloseRequest)
                        }
                        composer.p(false)
                        // This is the only slider given a non-null fourth argument and a last
                        // argument of 0; the other three pass null and 8.
                        com.google.android.gms.internal.play_billing.q1_2.h(
                            resId,
                            volume,
                            onValueChange as Function1<Any?, Unit>,
                            onCloseRequest as Function1<Any?, Unit>,
                            androidx.compose.foundation.layout.c_2.q(modifier),
                            composer,
                            27648,
                            0
                        )
                    }
                    composer.p(false)
                    composer.W(-365849069)
                    // isShowWeather gates three sliders together: arguments 2, 5 and 4 to
                    // getVolumePercent, paired with PhoneStatusLambda variants 1, 2 and 3 in that
                    // order.
                    if (viewModel.isShowWeather()) {
                        val ringVolume = viewModel.getVolumePercent(2)
                        composer.W(-365839901)
                        val ringChanged = composer.i(viewModel)
                        var onRingChange = composer.L()
                        if (ringChanged || onRingChange == d1.l_2.a) {
                            onRingChange = PhoneStatusLambda(viewModel, 1)
                            composer.h0(onRingChange)
                        }
                        composer.p(false)
                        com.google.android.gms.internal.play_billing.q1_2.h(
                            R.drawable.ic_material_phone_ring,
                            ringVolume,
                            onRingChange as Function1<Any?, Unit>,
                            null,
                            androidx.compose.foundation.layout.c_2.q(modifier),
                            composer,
                            24576,
                            8
                        )
                        val notificationVolume = viewModel.getVolumePercent(5)
                        composer.W(-365821301)
                        val notificationChanged = composer.i(viewModel)
                        var onNotificationChange = composer.L()
                        if (notificationChanged || onNotificationChange == d1.l_2.a) {
                            onNotificationChange = PhoneStatusLambda(viewModel, 2)
                            composer.h0(onNotificationChange)
                        }
                        composer.p(false)
                        com.google.android.gms.internal.play_billing.q1_2.h(
                            R.drawable.ic_fluent_alert_24_filled,
                            notificationVolume,
                            onNotificationChange as Function1<Any?, Unit>,
                            null,
                            androidx.compose.foundation.layout.c_2.q(modifier),
                            composer,
                            24576,
                            8
                        )
                        val alarmVolume = viewModel.getVolumePercent(4)
                        composer.W(-365803164)
                        val alarmChanged = composer.i(viewModel)
                        var onAlarmChange = composer.L()
                        if (alarmChanged || onAlarmChange == d1.l_2.a) {
                            onAlarmChange = PhoneStatusLambda(viewModel, 3)
                            composer.h0(onAlarmChange)
                        }
                        composer.p(false)
                        com.google.android.gms.internal.play_billing.q1_2.h(
                            R.drawable.ic_fluent_clock_alarm_24_filled,
                            alarmVolume,
                            onAlarmChange as Function1<Any?, Unit>,
                            null,
                            androidx.compose.foundation.layout.c_2.q(modifier),
                            composer,
                            24576,
                            8
                        )
                    }
                    composer.p(false)
                    composer.W(-365791124)
                    if (viewModel.isShowClock()) {
                        val context = viewModel.appContext()
                        val canWrite = Settings.System.canWrite(context)
                        // 50 stays the slider position whenever write permission is missing or
                        // reading the setting throws.
                        var brightness = 50f
                        if (canWrite) {
                            try {
                                val brightnessValue = Settings.System.getInt(
                                    viewModel.appContext().contentResolver,
                                    "screen_brightness"
                                )
                                // Gamma-correct the 0..255 system value into a 0..100 slider position
                                brightness = (100.0 * Math.pow(
                                    brightnessValue.toDouble() / 255.0,
                                    1.0 / 2.2
                                )).toFloat()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }
                        composer.W(-365781365)
                        val brightnessChanged = composer.i(viewModel)
                        var onBrightnessChange = composer.L()
                        if (brightnessChanged || onBrightnessChange == d1.l_2.a) {
                            // PhoneStatusLambda variant 4 receives brightness changes and, like
                            // the other handlers, is rebuilt only when viewModel changes or the
                            // slot holds d1.l_2.a.
                            onBrightnessChange = PhoneStatusLambda(viewModel, 4)
                            composer.h0(onBrightnessChange)
                        }
                        composer.p(false)
                        com.google.android.gms.internal.play_billing.q1_2.h(
                            R.drawable.ic_fluent_brightness_24_filled,
                            brightness,
                            onBrightnessChange as Function1<Any?, Unit>,
                            null,
                            androidx.compose.foundation.layout.c_2.q(modifier),
                            composer,
                            24576,
                            8
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }

            1 -> {
                val composer = p1 as d1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Variants 1 to 3 share this layout and differ only in the group key passed to
                    // l1.i_2.d and in which SettingsLambda overload receives the three captured
                    // values; colors come from field p of what composer.k returns for a1.t0_2.a.
                    val colors = k2_2.h((composer.k(a1.t0_2.a) as a1.r0_2).p, composer)
                    val appearance = k2_2.i(62, 1)
                    val content = l1.i_2.d(
                        -1091475743,
                        SettingsLambda(firstArg as n1.r_2, secondArg as Function1<Any?, Unit>, thirdArg as Function0<Unit>),
                        composer
                    )
                    k2_2.b(o_2.l, null, colors, appearance, content, composer, 196608, 18)
                }
            }

            2 -> {
                val composer = p1 as d1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Same layout as variant 1, with the String, Function0 and Function1 order
                    // that the variant 2 constructor fixes.
                    val colors = k2_2.h((composer.k(a1.t0_2.a) as a1.r0_2).p, composer)
                    val appearance = k2_2.i(62, 1)
                    val content = l1.i_2.d(
                        -1684874505,
                        SettingsLambda(firstArg as String, secondArg as Function0<Unit>, thirdArg as Function1<Any?, Unit>),
                        composer
                    )
                    k2_2.b(o_2.l, null, colors, appearance, content, composer, 196608, 18)
                }
            }

            3 -> {
                val composer = p1 as d1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Same layout again; this SettingsLambda overload takes the Function1, d1.g1_2
                    // and Function0 captured by the variant 3 constructor.
                    val colors = k2_2.h((composer.k(a1.t0_2.a) as a1.r0_2).p, composer)
                    val appearance = k2_2.i(62, 1)
                    val content = l1.i_2.d(
                        273489253,
                        SettingsLambda(firstArg as Function1<Any?, Unit>, secondArg as d1.g1_2, thirdArg as Function0<Unit>),
                        composer
                    )
                    k2_2.b(o_2.l, null, colors, appearance, content, composer, 196608, 18)
                }
            }

            4 -> {
                val composer = p1 as d1.p_2
                val changedFlags = (p2 as Number).toInt()
                val controller = secondArg as l5.z_2
                val edgeViewModel = firstArg as EdgeViewModel
                if ((changedFlags and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    composer.W(-1331464747)
                    // The infix or does not short-circuit, so composer.i runs for both
                    // edgeViewModel and controller on every pass, and a change in either one
                    // rebuilds the click handler.
                    val invalid = composer.i(edgeViewModel) or composer.i(controller)
                    val menuState = thirdArg as d1.a1_2
                    var onClick = composer.L()
                    if (invalid || onClick == d1.l_2.a) {
                        // CallStateLambda variant 3 captures the view model, controller and menu
                        // state, and the result goes as the first argument to k2_2.e with
                        // SettingsLambdas.lambdaA as content.
                        onClick = CallStateLambda(edgeViewModel, controller, menuState, 3)
                        composer.h0(onClick)
                    }
                    composer.p(false)
                    k2_2.e(onClick as Function0<Unit>, null, false, null, SettingsLambdas.lambdaA, composer, 196608)
                }
            }

            5 -> {
                val change = p1 as h2.r_2
                // Variant 5 handles drag input: field a of the v1.b_2 holds this event's amount,
                // and firstArg is a Ref.LongRef that keeps a running total between calls.
                val dragAmount = (p2 as v1.b_2).a
                val value = firstArg as Ref.LongRef

                // v1.b_2.g merges the running total with this event's amount before the box test,
                // so small moves add up until one coordinate passes 10 in either direction.
                value.element = v1.b_2.g(value.element, dragAmount)
                v1.b_2.i(dragAmount)
                // Once the accumulated drag leaves the +-10 box, clear the flag and start over
                val fX = Float.fromBits((value.element shr 32).toInt())
                // The upper 32 bits of the total carry X and the lower 32 bits carry Y; the mask
                // 4294967295L keeps only the low word before it is read back as a float.
                val fY = Float.fromBits((value.element and 4294967295L).toInt())
                // For example, X totals of 4, then 7, then 12 trip the test on the third event:
                // updateFlag receives false and the total returns to 0L, and in every case the
                // change and amount are still forwarded to secondArg afterwards.
                if (fX > 10.0f || fX < -10.0f || fY > 10.0f || fY < -10.0f) {
                    SelectedItemsScreen.updateFlag(thirdArg as d1.a1_2, false)
                    value.element = 0L
                }
                (secondArg as Function2<Any?, Any?, Any?>).invoke(change, v1.b_2(dragAmount))
            }

            else -> {
                val composer = p1 as d1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Any variant outside 0 to 5 calls a1.v_2.a with DialogLambdas.lambdaA first,
                    // two composed slots wrapping ContextLambda over the nullable Context in
                    // secondArg and TopAppBarContent over the EdgeViewModel in thirdArg, the h6_2
                    // dimensions, and firstArg cast to a1.j1_2.
                    val firstDimension = h6_2.b
                    val secondDimension = h6_2.c
                    a1.v_2.a(
                        DialogLambdas.lambdaA,
                        null,
                        l1.i_2.d(1795364202, ContextLambda(3, secondArg as Context?), composer),
                        l1.i_2.d(-1761839903, TopAppBarContent(thirdArg as EdgeViewModel, 1), composer),
                        firstDimension,
                        secondDimension,
                        null,
                        null,
                        firstArg as a1.j1_2,
                        composer,
                        3462,
                        194
                    )
                }
            }
        }
    }
}
