/*
 * Runs one menu action, chosen by the actionId fixed at construction, when invoked with no
 * argument. The actions open system settings screens through the view model, compose a support
 * email, open the store page, or flip a boolean preference. Each flip follows the same order:
 * invert the state, persist it with putValue under its key, then read the stored value back from
 * settingsMap into the state. Any id not listed opens the notification-listener settings screen.
 */
package app.launcher

import android.content.Intent
import android.net.Uri
import app.edge.EdgeViewModel
import com.brasadex.android.edge4.R

class MenuActionTask ( val viewModel: EdgeViewModel, val actionId: Int
) : () -> Unit {


    override fun invoke() {
        when (actionId) {
            0 -> { viewModel.openAppSettings() }
            1 -> {

                viewModel.openOverlaySettings()

            }
            // The overlay permission is refreshed first, then the remaining permissions.
            2 -> {
                viewModel.refreshOverlayPermission()
                viewModel.refreshPermissions()
            }
            3 -> {
                // ACTION_SENDTO with a mailto URI limits the handlers to email apps. NEW_TASK is
                // required when starting an activity from a context that is not an activity.
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:support@launcher.example")
                    putExtra(Intent.EXTRA_SUBJECT, "Edge Card Launcher")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

                // Only start the intent if an app can handle it
                if (emailIntent.resolveActivity(viewModel.context.packageManager) != null) {
                    viewModel.context.startActivity(emailIntent)
                }
            }
            4 -> {
                val newStatus = !viewModel.p7State.value
                viewModel.p7State.value = newStatus
                viewModel.appPreferences.putValue(newStatus , "p7")
                viewModel.p7State.value = viewModel.appPreferences.settingsMap["p7"] as Boolean
            }
            5 -> {

                // The previous value is kept so the p3 side effect below can tell whether p2 is
                // being switched off.
                val prevp2Status = viewModel.p2State.value
                val newp2Status = !prevp2Status
                viewModel.p2State.value = newp2Status
                viewModel.appPreferences.putValue(newp2Status, "p2")
                viewModel.p2State.value = viewModel.appPreferences.settingsMap["p2"] as Boolean

                // When p2 goes from on to off, p3's state is forced to false. The value written
                // under "p3" is newp2Status, which is false in this case because it is the inverse
                // of prevp2Status.
                if(prevp2Status) {
                    viewModel.p3State.value = false
                    viewModel.appPreferences.putValue(newp2Status, "p3")
                }
            }
            6 -> {
                val newStatus = !viewModel.p28State.value
                viewModel.p28State.value = newStatus
                viewModel.appPreferences.putValue(newStatus , "p28")
                viewModel.p28State.value = viewModel.appPreferences.settingsMap["p28"] as Boolean

            }
            7 -> {
                val newStatus = !viewModel.p9State.value
                viewModel.p9State.value = newStatus
                viewModel.appPreferences.putValue(newStatus , "p9")
                viewModel.p9State.value = viewModel.appPreferences.settingsMap["p9"] as Boolean
            }
            8 -> {
                val newStatus = !viewModel.p13State.value
                viewModel.p13State.value =newStatus
                viewModel.appPreferences.putValue(newStatus , "p13")
                viewModel.p13State.value = viewModel.appPreferences.settingsMap["p13"] as Boolean
            }
            9 -> {
                val newStatus = !viewModel.p19State.value
                viewModel.p19State.value =newStatus
                viewModel.appPreferences.putValue(newStatus , "p19")
                viewModel.p19State.value = viewModel.appPreferences.settingsMap["p19"] as Boolean

            }
            10 -> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // The store URI comes from a string resource, and setPackage limits the intent
                    // to a single handling app.
                    data = Uri.parse(viewModel.context.getString(R.string.play_store_app_page_uri))
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // This tells Android specifically which app should handle the intent
                    setPackage("com.android.vending")
                }

                viewModel.context.startActivity(intent)
            }
            11 -> {
                // Ids 11 to 13 each clear the "p13t" flag and persist it; the fallback branch of
                // HomeStateUpdater is where this flag is set to true.
                viewModel.p13tState.value = false
                viewModel.appPreferences.putValue(viewModel.p13tState.value, "p13t")
            }
            12 -> {
                viewModel.p13tState.value = false
                viewModel.appPreferences.putValue(viewModel.p13tState.value, "p13t")
            }
            13 -> {
                viewModel.p13tState.value = false
                viewModel.appPreferences.putValue(viewModel.p13tState.value, "p13t")
            }
            // Ids 14 and 15 perform the same actions as ids 0 and 1.
            14 -> {viewModel.openAppSettings() }
            15 -> {
                viewModel.openOverlaySettings()

            }
            16 -> { viewModel.openWriteSettings() }
            else ->{
                val context = viewModel.context
                // The notification-listener settings screen is opened by its action string, with
                // NEW_TASK for the same reason as the email intent.
                val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)

            }
        }


    }

}
