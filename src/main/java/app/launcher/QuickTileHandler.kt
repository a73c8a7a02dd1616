/*
 * Handles three callbacks by kind, all sharing viewModel, shortcutState and loadingState. Kind 0
 * reads a shortcut picker's ActivityResult and adds an InAppShortcut to viewModel.shortcutList,
 * filled from the shortcut already held in shortcutState. Kind 1 stores a QuickSettingItem
 * selection in appPreferences under "p26", and kind 2 or any other value stores an Int action
 * under "p18". When isNightMode() is false, there are limits: 9 shortcuts, 5 selected quick
 * settings, and action 2 is refused.
 */
package app.launcher

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.play_billing.q1_2
import app.edge.EdgeViewModel
import app.iconpack.IconEncoder
import app.iconpack.InAppShortcut
import app.iconpack.QuickSettingItem

class QuickTileHandler(
    val viewModel: EdgeViewModel,
    val shortcutState: d1.a1_2<Any?>,
    val loadingState: d1.a1_2<Any?>,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Result of the shortcut picker
            0 -> {
                val activityResult = arg as ActivityResult
                if (activityResult.resultCode != -1 || activityResult.data == null) return
                val data = activityResult.data!!
                data.toString()

                val list = viewModel.shortcutList
                run shortcut@{
                    // The size is checked before the add, so the list tops out at 9: size 8 lets
                    // one more in, size 9 sends loadingState and true to b5_2.p and adds nothing.
                    if (!viewModel.isNightMode() && list.size >= 9) {
                        b5_2.p(loadingState, true)
                        return@shortcut
                    }

                    val context = viewModel.context
                    // This is the shortcut pending before the picker opened; its id, app name,
                    // package and activity are copied into the new entry.
                    val shortcut = shortcutState.value as InAppShortcut?

                    val intent = data.getParcelableExtra("android.intent.extra.shortcut.INTENT") as Intent?
                    val name = data.getStringExtra("android.intent.extra.shortcut.NAME")

                    // return@shortcut leaves only the run block, so shortcutState is still cleared
                    // below on every refused path.
                    if (intent == null) {
                        Toast.makeText(context, "Could not create shortcut. Try a different one.", Toast.LENGTH_SHORT).show()
                        return@shortcut
                    }

                    val action = intent.action
                    if (action != null && cc.i_2.R(action, "action.call", true)) {
                        Toast.makeText(context, "Sensitive shortcut, no can do.", Toast.LENGTH_SHORT).show()
                        return@shortcut
                    }

                    val iconObj = data.getParcelableExtra<Parcelable>("android.intent.extra.shortcut.ICON")
                    // The icon extra may be a Bitmap or an Icon; any other type, or none, falls
                    // back to the pending shortcut's drawable.
                    val drawable: Drawable? = when (iconObj) {
                        is Bitmap -> BitmapDrawable(context.resources, iconObj)
                        is Icon -> iconObj.loadDrawable(context)
                        else -> shortcut?.iconDrawable
                    }
                    // Icon.loadDrawable can return null, so the pending drawable is tried again
                    // here.
                    val iconDrawable = drawable ?: shortcut?.iconDrawable
                    val iconEncoder = IconEncoder(context, 0)
                    val encodedIcon = if (iconDrawable != null) iconEncoder.encode(iconDrawable) else null
                    // shortcutState must hold an InAppShortcut with a non-null shortcutId by now,
                    // or the !! throws.
                    val pkg = shortcut?.shortcutId!!
                    val newEntry = shortcut.appName4
                    val packageName = shortcut.packageName4
                    val activityName = shortcut.activityName4
                    // The launch intent is kept as a URI string, with the picker's name taking the
                    // name slot.
                    val uriString = intent.toUri(0)
                    list.add(
                        InAppShortcut(
                            pkg,
                            name,
                            activityName,
                            packageName,
                            newEntry,
                            uriString,
                            iconDrawable,
                            encodedIcon,
                            2,
                        ),
                    )
                }
                shortcutState.value = null
            }
            // Changed quick settings selection
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val selected = arg as n1.r_2<QuickSettingItem>
                // When isNightMode() is false, the selection is kept only with at most 5 selected
                // items: 5 passes, 6 sends shortcutState and true to q1_2.n and nothing is
                // written.
                val shouldPersist = viewModel.isNightMode() || run {
                    val selectedCount = selected.iterator().let { iterator ->
                        var total = 0
                        while (iterator.hasNext()) {
                            if (iterator.next().isSelected) {
                                total++
                            }
                        }
                        total
                    }
                    selectedCount <= 5
                }

                run valueList@{
                    if (!shouldPersist) {
                        q1_2.n(shortcutState, true)
                        return@valueList
                    }
                    val prefs = viewModel.appPreferences
                    for (item in selected) {
                        // Every item of type 10 writes its iconDrawable under "p27", one after
                        // another in list order.
                        if (item.type == 10) {
                            prefs.putValue(item.iconDrawable, "p27")
                        }
                    }
                    // The whole selection, including unselected items, goes through
                    // viewModel.json.b with the list serializer and is stored under "p26".
                    prefs.putValue(
                        viewModel.json.b(w6.a_2.c(QuickSettingItem.serializer()), selected),
                        "p26",
                    )
                }

                selected.firstOrNull { it.type == 10 }
                // This is reset on both branches, whether the selection was stored or refused.
                loadingState.value = false
            }
            // Chosen action
            else -> {
                val action = arg as Int
                shortcutState.value = false
                // Any action but 2 is always stored; action 2 is stored only when isNightMode() is
                // true, and otherwise "p18" keeps its earlier value.
                if (action != 2 || viewModel.isNightMode()) {
                    val prefs = viewModel.appPreferences
                    prefs.putValue(action, "p18")
                    // actionState.h gets the value read back from prefs.cache under "p18", not
                    // action itself; the cast needs an Int there.
                    viewModel.actionState.h(prefs.cache["p18"] as Int)
                } else {
                    q1_2.n(loadingState, true)
                }
            }
        }
    }
}
