/*
 * Runs one of six behaviours chosen by kind. It casts the three captured values and the call
 * arguments to the types that branch needs, so a value of the wrong type fails only when the
 * callback is invoked. Kinds 0 to 2 pass the captured values and the Composer from p1 on to
 * composable functions and ignore p2. Kind 3 applies a contact action, kind 4 turns a drag into
 * the p14 setting, and any other kind builds a website entry.
 */
package app.edge

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import com.google.android.gms.internal.measurement.b5_2
import com.brasadex.android.edge4.R
import p1.r_2
import app.iconpack.Contact
import app.iconpack.WebsiteItem
import w7.ResourceUtils
import app.settings.BlueColor

class ActionLambda(private final val arg1: Any, private final val arg2: Any, private final val arg3: Any, private final val kind: Int) : Function2<Any?, Any?, Unit> {
    public final override fun invoke(p1: Any?, p2: Any?) {
        if (kind == 0) {
            b5_2.j(arg1 as l5.z_2, arg2 as String, arg3 as EdgeViewModel, p1 as Composer, d1.c_2.A(1))
        } else if (kind == 1) {
            cc.j.b(arg1
                as SnapshotStateList<*>, (arg2
                as Function1<*, *>), (arg3
                as r_2), p1
                as Composer, d1.c_2.A(385))
        } else if (kind == 2) {
            val contact = arg1 as Contact
            f2.c_2.a(
                contact,
                (arg2 as Function2<*, *, *>),
                (arg3 as Function0<*>),
                p1 as Composer,
                d1.c_2.A(385)
            )
        } else if (kind == 3) {
            // p1 is the action code and p2 says whether to also store it on the matching shortcut;
            // the captured lambda is always called with 200 first.
            val longClick = arg1 as (Long) -> Unit
            val selectedContact = arg2 as SettingsViewModel
            val selectedIcon = arg3 as MutableState<*>

            val longClickAction = p1 as Int
            val shouldLongClick = p2 as Boolean

            longClick.invoke(200L)

            val contact = selectedIcon.value as Contact
            // The entry updated is the first shortcut of type 1 whose id equals the selected
            // contact's id.
            if (shouldLongClick) {
                (selectedContact.shortcuts.firstOrNull { it.type == 1 && it.id == contact.id } as Contact).extraInt = longClickAction
            }

            contact.performAction(selectedContact.getContext(), longClickAction)
        } else if (kind == 4) {
            val contact = arg1 as SettingsViewModel
            val callback = arg2 as (Float) -> Unit
            val context = arg3 as MutableFloatState

            // Vertical drag moves the stored p14 value, kept within 0..0.6
            val dragAmount = p2 as Offset
            // The raw total stays unclamped and only the scaled copy is limited: a total of 90
            // plus a drag of 30 gives 120, and dividing by scale 100 gives 1.2, stored as 0.6.
            // Upward drags must first bring the total back under 60 before p14 moves.
            context.floatValue = dragAmount.y + context.floatValue
            val temp =
                ResourceUtils.clamp((context.floatValue / contact.scale), 0.0f, 0.6f)

            contact.settings.putValue(temp, "p14")

            callback.invoke(temp)
        } else {
            val callback = arg2 as (WebsiteItem) -> Unit
            val showDialog = arg3 as MutableState<Boolean>

            val websiteName = p1 as String
            val url = p2 as String
            // The dialog is closed before the entry is built, so it stays closed even if loading
            // the icon throws.
            showDialog.setValue(false)
            val drawable = ResourceUtils.getDrawable(
                arg1 as Context,
                R.drawable.ic_fluent_globe_24_regular
            )
            val color = BlueColor.DEFAULT.color
            // %08X prints the ARGB int as eight hex digits with alpha first, and negative ints are
            // shown unsigned: 0xFF0000FF becomes #FF0000FF.
            val colorHex = String.format("#%08X", color.toArgb())
            callback.invoke(
                WebsiteItem(
                    9,
                    -1,
                    url,
                    drawable,
                    null,
                    websiteName,
                    -1,
                    color,
                    colorHex
                )
            )
        }
        return
    }
}
