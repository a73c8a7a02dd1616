/*
 * Runs one toggle action, chosen by the kind fixed at construction, when invoked. Kinds 0 and 1
 * pass flagState with false to b5_2.p or q1_2.n and then raise the view model's refreshSignal.
 * Kinds 2 to 5 flip a boolean preference only while isNightMode() is true, persist it, and read it
 * back. When isNightMode() is false, they also pass flagState with true to q1_2.n. The remaining
 * kinds deal with the accessibility state.
 */
package app.launcher

import androidx.compose.runtime.MutableState
import app.edge.EdgeViewModel
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.play_billing.q1_2

class ToggleAction2 (
    val viewModel: EdgeViewModel,
    val flagState: MutableState<Boolean>,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                b5_2.p(flagState, false)
                viewModel.refreshSignal.value = true
            }
            1 -> {
                q1_2.n(flagState, false)
                viewModel.refreshSignal.value = true
            }
            2 -> {

                // Example: with isNightMode() true and p3 true, newState is false, and with p3
                // false it is true. With isNightMode() false, newState is false whatever p3 was.
                val newState = viewModel.isNightMode() && !( viewModel.p3State.value as Boolean)
                viewModel.p3State.value = newState
                viewModel.appPreferences.putValue(newState, "p3")
                viewModel.p3State.value = viewModel.appPreferences.settingsMap["p3"] as Boolean

                if (!viewModel.isNightMode()) {
                    q1_2.n(flagState, true)
                }
            }
            3 -> {
                val newState = viewModel.isNightMode() &&   !(viewModel.p4State.value as Boolean)
                viewModel.p4State.value = newState
                viewModel.appPreferences.putValue(newState, "p4")
                viewModel.p4State.value = viewModel.appPreferences.settingsMap["p4"] as Boolean


                if (!viewModel.isNightMode()) {
                    q1_2.n(flagState, true)
                }
            }
            4 -> {

                val newState = viewModel.isNightMode() && ! (viewModel.p5State.value as Boolean)
                viewModel.p5State.value = newState
                viewModel.appPreferences.putValue(newState, "p5")
                viewModel.p5State.value = viewModel.appPreferences.settingsMap["p5"] as Boolean

                if (!viewModel.isNightMode()) {
                    q1_2.n(flagState, true)
                }
            }
            5 -> {
                val newState = viewModel.isNightMode() && !(viewModel.p31State.value as Boolean )
                viewModel.p31State.value = newState
                viewModel.appPreferences.putValue(newState, "p31")
                viewModel.p31State.value = viewModel.appPreferences.settingsMap["p31"] as Boolean
                if (!viewModel.isNightMode()) {
                    q1_2.n(flagState, true)
                }
            }
            6 -> {

                // When the accessibility state is false only the flag is set; when it is true the
                // accessibility settings open directly.
                if( ! (viewModel.accessibilityState.value  as Boolean ) ) flagState.value = true
                   else viewModel.openAccessibilitySettings()
            }
            else ->{
                flagState.value = false
                // take user to settings
                viewModel.openAccessibilitySettings()
            }
        }




    }

}
