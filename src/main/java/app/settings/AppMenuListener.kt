/*
 * Handles a click on one grid item's context-menu entry, with the position and action fixed when
 * the listener is built. Action 0 shows a dialog whose Ok button passes the typed text to a
 * NameSetter for that position. Action 1 stores the position on the fragment before launching the
 * image picker, so the picked result can find its item. Any other action restores the item's label
 * and icon in place, then refreshes that row of the selected grid.
 */
package app.settings

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.MenuItem
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import app.util.MiscUtils
import com.brasadex.android.edge4.R
import app.data.AppItem
import app.data.LegacyApp

class AppMenuListener(@JvmField val fragment: SelectItemsFragment, @JvmField val adapter: ContactsAdapter, @JvmField val position: Int, @JvmField val action: Int) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // 0: rename the item, 1: pick a custom image, otherwise: restore the original name and icon
        when (action) {
            0 -> {
                val itemName = (adapter.items[position] as AppItem).label
                fragment.selectedPosition = position
                val context = adapter.context
                val listener = NameSetter(position, adapter, fragment)
                val scrollView = FrameLayout(context)
                val editText = EditText(context)
                // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; the 16dp side margins
                // keep the field off the dialog's edges.
                editText.layoutParams = FrameLayout.LayoutParams(-1, -2).apply {
                    leftMargin = MiscUtils.dpToPx(context, 16)
                    rightMargin = MiscUtils.dpToPx(context, 16)
                }
                scrollView.addView(editText)
                AlertDialog.Builder(context)
                    .setTitle("Enter new name")
                    .setView(scrollView)
                    .setPositiveButton("Ok", InputClickListener(listener, editText))
                    .setNegativeButton("Cancel", DialogDismissListener(2))
                    .show()
            }
            1 -> {
                val itemName = (adapter.items[position] as AppItem).label
                fragment.selectedPosition = position
                fragment.imagePickerLauncher.launch("image/*")
            }
            else -> {
                // The item must be both an AppItem and a LegacyApp, or these casts throw
                // ClassCastException.
                val itemName = (adapter.items[position] as AppItem).label
                val context = adapter.context
                (adapter.items[position] as AppItem).label = (adapter.items[position] as LegacyApp).originalLabel
                (adapter.items[position] as AppItem).filePath = "0"
                (adapter.items[position] as AppItem).icon = if (fragment.iconPack.iconPackPackage == "default") {
                    // With the default icon pack, the installed app's own icon is used; if the
                    // package is not installed, the launcher icon is used instead.
                    try {
                        context.packageManager.getApplicationIcon((adapter.items[position] as LegacyApp).packageName!!)
                    } catch (ignored: PackageManager.NameNotFoundException) {
                        AppCompatResources.getDrawable(context, R.mipmap.ic_launcher)
                    }
                } else {
                    // Other icon packs look the icon up by package name and are given the launcher
                    // icon as their fallback.
                    fragment.iconPack.getIconDrawable((adapter.items[position] as LegacyApp).packageName, AppCompatResources.getDrawable(context, R.mipmap.ic_launcher))
                }
                fragment.gridAdapterSelected.notifyItemChanged(position)
            }
        }
        // Returning true marks the click as consumed for every action.
        return true
    }
}
