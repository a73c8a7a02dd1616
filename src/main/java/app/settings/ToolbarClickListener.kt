/*
 * Handles the toolbar clicks of SelectItemsFragment by action id: 0 goes back, 1 shows
 * ProUnlockDialogFragment, and any other id toggles search mode. The current mode is read from the
 * visibility of the all-items title. Entering search copies the all-items list into
 * allItemsBackup, swaps the title and tip for the input, opens the keyboard and shows a tinted
 * close icon. Leaving search empties and hides the input, restores the title, tip and search icon,
 * and hides the keyboard.
 */
package app.settings

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import com.brasadex.android.edge4.R

class ToolbarClickListener(val fragment: SelectItemsFragment, val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val host = fragment
        // Every id other than 0 and 1 toggles search, not just 2.
        when (actionId) {
                    0 -> host.requireActivity().onBackPressed()
                    1 -> {
                        ProUnlockDialogFragment().show(host.parentFragmentManager, "ProUnlockDialogFragment")
                    }
                    else -> {
                        val b = host.binding
                        if (b.allItemsTitle.visibility == View.VISIBLE) {
                            // A new list rather than the adapter's own, so later changes to the
                            // adapter's list leave this copy intact.
                            host.allItemsBackup = ArrayList(host.gridAdapterAll.items)

                            b.allItemsTitle.visibility = View.INVISIBLE
                            b.allItemsTip.visibility = View.INVISIBLE

                            val searchInput = b.searchInput
                            searchInput.visibility = View.VISIBLE
                            // Focus is requested before showSoftInput, because the keyboard only
                            // attaches to a focused view.
                            searchInput.requestFocus()

                            val imm =
                                host.requireActivity()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(host.binding.searchInput, 0)

                            val drawable = ResourcesCompat.getDrawable(
                                host.resources,
                                R.drawable.ic_close,
                                null,
                            )
                            drawable?.setTint(host.resources.getColor(R.color.color_primary, null))
                            host.binding.searchIcon.setImageDrawable(drawable)
                        } else {
                            val searchInput = b.searchInput
                            searchInput.clearFocus()
                            // Setting empty text also notifies any attached text watcher with an
                            // empty query.
                            searchInput.setText("")
                            searchInput.visibility = View.INVISIBLE

                            b.allItemsTitle.visibility = View.VISIBLE
                            b.allItemsTip.visibility = View.VISIBLE
                            host.binding.searchIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    host.resources,
                                    R.drawable.ic_search,
                                    null,
                                ),
                            )

                            val imm =
                                host.requireActivity()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // The root window's token closes the keyboard whichever view holds
                            // focus.
                            imm.hideSoftInputFromWindow(
                                host.requireActivity().window.decorView.rootView.windowToken,
                                0,
                            )
                        }
                    }
        }
    }
}
