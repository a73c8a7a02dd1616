/*
 * Routes one callback argument to a view-model update chosen by the integer kind fixed at
 * construction. The updates are live filtering of apps and contacts by a search string, replacing
 * a selected item's icon with an image from a content URI, adding an app or contact to the
 * selection under a size cap, and saving size and icon-pack preferences. Each branch casts its
 * argument to the type that branch expects, so a caller must pass the matching type for its kind
 * or the cast throws. The shared MutableState means something different per branch: the query
 * text, the item awaiting a new icon, or a boolean flag written after a preference change.
 */
package app.launcher

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.edge.EdgeViewModel
import app.iconpack.ActivityItem
import app.iconpack.AppItem
import app.iconpack.BaseShortcut
import app.iconpack.Contact
import app.iconpack.IconEncoder
import app.iconpack.WebsiteItem
import com.google.android.gms.internal.measurement.b5_2

/**
 * Implements (Any?) -> Unit, so an instance can be passed wherever a one-argument callback is
 * expected; kind alone decides which branch of invoke runs.
 */
class HomeStateUpdater (  val viewModel: EdgeViewModel,  val stateHolder: MutableState<Any?>,  val kind: Int) : (Any?) -> Unit {

    /**
     * Fixes kind to 1, the icon-replacement branch, and takes its two parameters in the reverse
     * order of the primary constructor.
     */
    constructor(stateHolder: MutableState<Any?>, viewModel: EdgeViewModel):
            this(viewModel  , stateHolder , 1)

    override fun invoke(arg: Any?) {
        when(  kind){
            0 ->  {
                // The query is stored first and then read back from the state, so filtering uses
                // whatever the state holds after the assignment.
                val query = (  arg  as String)
                stateHolder.value = query
                val query2 = stateHolder.value as String
                val appResults = viewModel.filteredApps
                // Both result lists are cleared before refilling, so each new query is matched
                // against the full apps and contacts lists rather than against the previous
                // results.
                appResults.clear()
                val contactResults = viewModel.filteredContacts
                contactResults.clear()
                if (!query2.isBlank()) {
                    // The match is a case-insensitive substring test, so "ma" matches both "Maps"
                    // and "Email". A null name gives null from the safe call, which is not equal
                    // to true, so that item is left out.
                    val filtered = viewModel.apps.filter { it.name?.contains(query2, ignoreCase = true) == true }
                    appResults.addAll(filtered)
                    val filteredContacts = viewModel.contacts.filter {
                        it.name?.contains(query2, ignoreCase = true) == true
                    }
                    contactResults.addAll(filteredContacts)
                } else {
                    // A blank query, including one made only of spaces, restores the complete
                    // lists.
                    appResults.addAll(viewModel.apps)
                    contactResults.addAll(viewModel.contacts)
                }
            }
            1 -> {
                val selectedUri = (  arg  as Uri?)
                selectedUri.toString()
                // The state holds the item whose icon is being changed. When it is null nothing is
                // written, but the state is still reset to null at the end.
                val pendingApp = stateHolder.value as BaseShortcut?
                if (pendingApp != null) {
                    val itemList = viewModel.selectedItems

                    var path = ""


                    if (selectedUri != null) {
                        val inputStream = viewModel.context.contentResolver.openInputStream(selectedUri)
                        val drawable = Drawable.createFromStream(inputStream, selectedUri.toString())
                        if (drawable != null) {
                                drawable.toString()
                            val context = viewModel.context
                            val iconEncoder = IconEncoder(context, 0)
                            // Only a BitmapDrawable yields a bitmap here; any other drawable
                            // leaves originalBitmap null and falls to the else branch, which casts
                            // it back to BitmapDrawable.
                            val originalBitmap = (drawable as? BitmapDrawable)?.bitmap


                            // Images larger than 1024 px are cropped to a centred square and scaled down
                            val processedDrawable = if (originalBitmap != null && (originalBitmap.width > 1024 || originalBitmap.height > 1024)) {

                                val originalWidth = originalBitmap.width
                                val originalHeight = originalBitmap.height
                                // For a 2000x1200 image, size is 1200, xOffset is 400 and yOffset
                                // is 0, which selects the middle 1200x1200 square; that square is
                                // then scaled to 512x512.
                                val size = minOf(originalWidth, originalHeight)
                                val xOffset = (originalWidth - size) / 2
                                val yOffset = (originalHeight - size) / 2


                                val croppedBitmap = Bitmap.createBitmap(originalBitmap, xOffset, yOffset, size, size)
                                val targetWidth = 512
                                // Passing false turns off bilinear filtering for the downscale.
                                val scaledBitmap = Bitmap.createScaledBitmap(croppedBitmap, targetWidth, targetWidth, false)
                                // createBitmap can return the source itself when the crop covers
                                // the whole image, as with a square input. The crop is recycled
                                // only when it is a separate bitmap, so the original is never
                                // recycled here.
                                if (!croppedBitmap.equals(originalBitmap)) {
                                    croppedBitmap.recycle()
                                }
                                BitmapDrawable(context.resources, scaledBitmap)
                            } else {

                                drawable as BitmapDrawable
                            }
                            // The path returned by saveIcon is stored on the copied item next to
                            // the new drawable.
                            path = iconEncoder.saveIcon(processedDrawable)

                            // Find the index of the item in the list
                            val index = itemList.indexOfFirst { x -> x.id == pendingApp.id }

                            // Replace the item at that index
                            if (index != -1) {
                                // The type code selects the concrete class to copy and the
                                // icon-path field to set. Any other type code puts the unchanged
                                // item back in its slot. Because data-class copies are used, the
                                // list receives a new element rather than a mutated one.
                                itemList[index] = when (pendingApp.type) {
                                    0 -> (pendingApp as AppItem).copy(iconDrawable = processedDrawable, iconPath4 = path)
                                    1 -> (pendingApp as Contact).copy(photo = processedDrawable, iconPath5 = path)
                                    5 -> (pendingApp as ActivityItem).copy(iconDrawable = processedDrawable, iconPath2 = path)
                                    9 -> (pendingApp as WebsiteItem).copy(iconDrawable = processedDrawable, iconPath3 = path)
                                    else -> pendingApp
                                }
                            }

                        }
                    }


                }
                // The state is cleared on every path, so each pending item is handled once.
                stateHolder.value = null
            }
            2 -> {
                val app = (  arg  as AppItem)
                val isNightMode = viewModel.isNightMode()
                val currentList = viewModel.selectedItems


                // Adding has no limit while isNightMode() is true; otherwise it is allowed only
                // while fewer than nine items are selected. With nine already present, the else
                // branch runs instead.
                if (isNightMode || currentList.size < 9) {

                    // Activity and package names are compared case-sensitively, so the same
                    // activity cannot be added twice, but two activities of one package can.
                    val isDuplicate = currentList.any {
                        it.activityName.equals(app.activityName, ignoreCase = false) &&
                                it.packageName.equals(app.packageName, ignoreCase = false)
                    }

                    if (!isDuplicate) {
                        currentList.add(app)
                    }
                } else {
                    b5_2.p(stateHolder, true)
                }
            }
            3,4 -> {
                val contact = (  arg  as Contact)

                // Contacts are checked against the same cap as apps; any duplicate handling is
                // left to addContact.
                if (viewModel.isNightMode() || viewModel.selectedItems.size < 9) {
                    viewModel.addContact(contact)
                } else {
                    b5_2.p(stateHolder, true)
                }
            }
            5 -> {
                val newSize = (  arg  as Int )
                viewModel.appPreferences.putValue(newSize, "p6")
                // The size is read back from the settings map after saving, so the UI state
                // matches what was stored under "p6".
                viewModel.sizeState.intValue = viewModel.appPreferences.settingsMap["p6"] as Int
                viewModel.sizeState.toString()
                stateHolder.value = false
            }
            6 -> {
                val iconPackPackageName = (  arg  as String )
                viewModel.appPreferences.putValue(iconPackPackageName, "p8")
                stateHolder.value = false
            }
            else -> {
                // Any kind outside 0 to 6 expects a Float. It stores true under "p13t" and the
                // truncated integer under "p17", and it sets the state from the unrounded value.
                // For example, 20.5 saves 20 but still sets the state to true, since 20.5 > 20.
                val progress = (  arg  as Float)
                viewModel.p13tState.value = true
                viewModel.appPreferences.putValue(viewModel.p13tState.value , "p13t")
                viewModel.sizeValue.intValue = progress.toInt()
                viewModel.appPreferences.putValue(viewModel.sizeValue.intValue, "p17")
                val isActive = progress > 20f
                if (isActive) {
                    stateHolder.value = true

                }
                else {
                    stateHolder.value = false


                }
            }
        }
    }


}
