/*
 * Runs the package manager queries on whatever dispatcher the coroutine was started on, then
 * switches to the main dispatcher to attach an AppListAdapter and hide the spinner. The finished
 * list is also written into the Ref holder the caller passed in, and the adapter is built from
 * that same list.
 */
package app.quicksettings

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import app.settings.IconPackPickerDialogFragment
import app.ui.AppListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Loads the icon-pack list of the picker dialog: finds the installed icon packs in the background
 * (as (package, label, icon) triples, "default" first), then on the main thread fills the dialog's
 * list and hides its spinner.
 */
class ActionSuspendLambda(
    val packages: Ref.ObjectRef<List<Any?>>,
    val fragment: IconPackPickerDialogFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        val packageManager = context.packageManager
        // A LinkedHashMap keyed by package keeps insertion order, so default stays first. A
        // package answering several actions is kept once, with its first label and icon.
        val found = linkedMapOf<String, Triple<String, String, Drawable?>>()
        found["default"] = Triple("default", "Default", null)
        for (action in ICON_PACK_ACTIONS) {
            // With flags 0 the query does not require the default category, so any activity
            // declaring the action is returned.
            for (info in packageManager.queryIntentActivities(Intent(action), 0)) {
                val packageName = info.activityInfo.packageName
                found.getOrPut(packageName) {
                    // getOrPut runs this block only for a package not yet in the map, so label and
                    // icon are loaded once per package.
                    Triple(packageName, info.loadLabel(packageManager).toString(), info.loadIcon(packageManager))
                }
            }
        }
        packages.element = found.values.toList()
        // Views may only be touched on the main thread, and the lookup above may have run
        // elsewhere.
        withContext(Dispatchers.Main) {
            fragment.binding.list.adapter = AppListAdapter(fragment, context, packages.element)
            fragment.binding.progress.visibility = View.INVISIBLE
        }
    }

    private companion object {
        /** Intent actions by which launchers find icon packs. */
        val ICON_PACK_ACTIONS = listOf("org.adw.launcher.THEMES", "com.gau.go.launcherex.theme", "com.novalauncher.THEME")
    }
}
