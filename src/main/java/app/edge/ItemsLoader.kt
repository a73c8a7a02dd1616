/*
 * Fills the observable lists and maps of an EdgeViewModel, choosing the work by the integer task
 * passed to the constructor. Most branches clear a target collection and gather entries from the
 * system (launcher activities, contacts, shortcut-creating activities, installed icon packs) or
 * decode JSON stored in preferences, then add the results back. Tasks 3 and 4 start further
 * ItemsLoader instances in the view model's scope on the IO dispatcher: task 3 starts task 0 and
 * sometimes task 1, and task 4 starts task 2. Those loaders run alongside the caller and finish in
 * no fixed order. Errors in the JSON and shortcut branches are caught, which leaves an empty list
 * or the helper's defaults.
 */
package app.edge

import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.UserManager
import android.provider.ContactsContract
import android.widget.Toast
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.brasadex.android.edge4.R
import java.io.File
import java.io.FileInputStream
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import app.iconpack.ActivityItem
import app.iconpack.AppItem
import app.iconpack.BaseShortcut
import app.iconpack.Contact
import app.iconpack.IconEncoder
import model.IconHelper
import app.iconpack.InAppShortcut
import app.iconpack.PermissionHelper
import app.iconpack.QuickSettingItem
import app.iconpack.WebsiteItem
import util.DismissListener

/**
 * Background loading work of [EdgeViewModel]; [task] selects what gets loaded.
 */
class ItemsLoader(private val task: Int, private val viewModel: EdgeViewModel) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Because the class implements the suspend function type, an instance can be passed straight
     * to launch as its block, as tasks 3 and 4 do. The work then runs on whatever dispatcher the
     * launching call chose.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (task) {
            0 -> {
                // The list is cleared before the scan and filled only after sorting, so a reload
                // replaces the entries rather than appending to them, and observers see the list
                // empty while the scan runs.
                viewModel.allApps.clear()
                val repository = viewModel.appsRepository
                // Every profile of the current user is scanned, for example a personal and a work
                // profile, and their launchable activities are merged into one list.
                val userProfiles = (repository.userManager as UserManager).userProfiles
                val apps = ArrayList<AppItem>()
                for (handle in userProfiles) {
                    // Passing a null package asks LauncherApps for every launchable activity in
                    // this profile.
                    val activityList = (repository.launcherApps as LauncherApps).getActivityList(null, handle)
                    for (info in activityList) {
                        val hashCode = info.hashCode()
                        val label = info.label.toString()
                        val title = info.label.toString()
                        val name = info.name
                        val packageName = info.applicationInfo.packageName
                        // A density of 0 requests the icon at the default density.
                        val icon = info.getIcon(0)
                        apps.add(AppItem(0, hashCode, title, name, packageName, icon, label, null, -1))
                    }
                }
                // The activities are sorted with the comparator and run through applyAppSettings
                // with the p8 preference string before they are published. Any changes that call
                // makes to the items are therefore already present when allApps fills.
                val sorted = apps.sortedWith(DismissListener(7))
                viewModel.applyAppSettings(viewModel.preferences.values["p8"] as String, sorted)
                viewModel.allApps.addAll(sorted)
                viewModel.allApps.size
            }
            1 -> {
                viewModel.contacts.clear()
                val contacts = viewModel.contacts
                val encoder = viewModel.iconEncoder
                val loaded = ArrayList<Contact>()
                var result: List<Contact> = loaded
                val context = encoder.context
                // Without the contacts permission, the toast is posted to the main dispatcher
                // because this loader may be running on a background thread. result still refers
                // to the empty loaded list, so contacts stays empty.
                if (!PermissionHelper.hasContactsPermission(context)) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        Toast.makeText(context, context.getString(R.string.missing_permission_to_read_contacts), 0).show()
                    }
                } else {
                    val projection = arrayOf("_id", "display_name", "photo_uri")
                    // All contacts are queried with three columns. A null cursor skips the loop,
                    // which leaves an empty list to sort.
                    val cursor = context.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, projection, null, null, null)
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            while (!cursor.isAfterLast) {
                                // The _id column is read as text and converted with toInt. A
                                // non-numeric value throws NumberFormatException, and this branch
                                // has no catch.
                                val id = cursor.getString(cursor.getColumnIndexOrThrow("_id")).toInt()
                                val photoUri = cursor.getString(cursor.getColumnIndexOrThrow("photo_uri"))
                                val displayName = cursor.getString(cursor.getColumnIndexOrThrow("display_name"))
                                val name = cursor.getString(cursor.getColumnIndexOrThrow("display_name"))
                                val photo = cursor.getString(cursor.getColumnIndexOrThrow("photo_uri"))
                                val photoThumbnail = cursor.getString(cursor.getColumnIndexOrThrow("photo_uri"))
                                // First phone number of the contact, if any
                                val number = context.contentResolver.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    arrayOf("data1"),
                                    "contact_id = ?",
                                    arrayOf(id.toString()),
                                    null
                                )?.use { phones ->
                                    if (phones.moveToFirst()) phones.getString(phones.getColumnIndexOrThrow("data1")) else null
                                }
                                // A null photo_uri reaches loadPhoto as a null Uri.
                                val photoDrawable = IconEncoder.loadPhoto(context, if (photoUri != null) Uri.parse(photoUri) else null)
                                loaded.add(Contact(id, 1792, photoDrawable, displayName, name, number, photo, photoThumbnail))
                                // The cursor is advanced at the end of each pass, and the loop
                                // stops once isAfterLast turns true, so each row is read exactly
                                // once.
                                cursor.moveToNext()
                            }
                        }
                        cursor.close()
                    }
                    // Sorting happens only on the permission path. Without permission, result
                    // stays as the unsorted empty list.
                    result = loaded.sortedWith(DismissListener(8))
                }
                contacts.addAll(result)
            }
            2 -> {
                viewModel.inAppShortcuts.clear()
                val shortcuts = viewModel.inAppShortcuts
                val repository = viewModel.appsRepository
                val context = repository.context as Context
                val userProfiles = (repository.userManager as UserManager).userProfiles
                val found = ArrayList<InAppShortcut>()
                var result: List<InAppShortcut> = emptyList()
                // Only the first profile is queried; the query itself does not depend on it.
                val iterator = userProfiles.iterator()
                // With no user profiles, nothing is queried and the shortcut list ends up empty.
                if (iterator.hasNext()) {
                    iterator.next()
                    val intent = Intent("android.intent.action.CREATE_SHORTCUT")
                    // Finds every activity that handles the CREATE_SHORTCUT action. Each match
                    // becomes one InAppShortcut, keyed by the hash code of its ResolveInfo.
                    val resolveInfos = context.packageManager.queryIntentActivities(intent, 131072)
                    // An exception while loading any single label or icon abandons the whole loop,
                    // and result stays empty. One failing entry therefore hides every shortcut.
                    try {
                        for (info in resolveInfos) {
                            val appLabel = info.activityInfo.applicationInfo.loadLabel(context.packageManager)
                            val label = info.loadLabel(context.packageManager)
                            Objects.toString(appLabel)
                            Objects.toString(label)
                            val activityInfo = info.activityInfo
                            found.add(
                                InAppShortcut(
                                    info.hashCode(),
                                    info.loadLabel(context.packageManager).toString(),
                                    activityInfo.name,
                                    activityInfo.applicationInfo.loadLabel(context.packageManager).toString(),
                                    info.activityInfo.packageName,
                                    null,
                                    info.loadIcon(context.packageManager),
                                    null,
                                    322
                                )
                            )
                        }
                        // Sorted only when the whole loop succeeds, and assigned to result only at
                        // that point.
                        result = found.sortedWith(DismissListener(6))
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
                shortcuts.addAll(result)
            }
            3 -> {
                // App loading starts in parallel on IO, and the restore below does not wait for
                // it. Saved apps take their icons from repository.getIcon rather than from
                // allApps.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ItemsLoader(0, viewModel))
                // Contacts are loaded only while the showContacts state is true.
                if (viewModel.showContacts.value) {
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = ItemsLoader(1, viewModel))
                }
                val savedItems = viewModel.savedItems
                val repository = viewModel.appsRepository
                val preferences = viewModel.preferences
                // The string is read before the try block. A missing or non-string value throws
                // out of invoke instead of reaching the catch below.
                val saved = preferences.values["p10"] as String
                try {
                    // The list is cleared inside the try block. If decoding or any later step
                    // throws, savedItems stays empty because addAll is the last step.
                    savedItems.clear()
                    val items = viewModel.json.decodeFromString(ListSerializer(BaseShortcut.serializer()), saved)
                    // Each type code is paired with one class: 0 AppItem, 1 Contact, 3
                    // InAppShortcut, 5 ActivityItem, 9 WebsiteItem. If an item's getType does not
                    // match its class, the cast throws and the entire restore is abandoned.
                    for (item in items) {
                        if (item.getType() == 0 && item.getPackageName() != null) {
                            val app = item as AppItem
                            app.icon = repository.getIcon(app.packageName!!)
                        }
                        if (item.getType() == 5 && item.getPackageName() != null && item.getActivityName() != null) {
                            val activity = item as ActivityItem
                            activity.icon = repository.getActivityIcon(activity.packageName!!, activity.activityName!!)
                        }
                        if (item.getType() == 3 && item.getPackageName() != null && item.getActivityName() != null) {
                            val shortcut = item as InAppShortcut
                            shortcut.icon = repository.getActivityIcon(shortcut.packageName!!, shortcut.activityName!!)
                        }
                        if (item.getType() == 1 && item.getPhotoUri() != null) {
                            val contact = item as Contact
                            val context = viewModel.getContext()
                            val uriString = contact.photoUri
                            val uri = if (uriString != null) Uri.parse(uriString) else null
                            contact.icon = IconEncoder.loadPhoto(context, uri)
                        }
                        if (item.getType() == 9) {
                            (item as WebsiteItem).icon = w7.a_2.S(viewModel.getContext(), R.drawable.ic_fluent_globe_24_regular)
                            val colorHex = item.colorHex
                            if (colorHex != null) {
                                var color: Color? = null
                                try {
                                    // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB"
                                    // and throws IllegalArgumentException for anything else. For
                                    // example, "#FF0000" gives opaque red, while an unparsable
                                    // value sets color to null.
                                    color = Color(android.graphics.Color.parseColor(colorHex))
                                } catch (e: IllegalArgumentException) {
                                }
                                item.color = color
                            }
                        }
                    }
                    // The same p8 string that task 0 passes with allApps is applied to the
                    // restored items, after the first icon pass and before custom icons.
                    viewModel.applyAppSettings(preferences.values["p8"] as String, items)
                    // Custom icons chosen by the user replace the loaded ones
                    for (item in items) {
                        // A missing file or an exception while reading the file keeps the icon set
                        // in the first pass.
                        if (item.getCustomIconPath() != null) {
                            val context = viewModel.getContext()
                            IconEncoder::class.simpleName
                            val path = item.getCustomIconPath()!!
                            val file = File(path)
                            val drawable: BitmapDrawable? = if (file.exists()) {
                                try {
                                    val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                                    BitmapDrawable(context.resources, bitmap)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            } else {
                                null
                            }
                            if (drawable != null) {
                                // Items with a type other than these five codes keep their icon
                                // even when they have a custom path.
                                when (item.getType()) {
                                    0 -> (item as AppItem).icon = drawable
                                    1 -> (item as Contact).icon = drawable
                                    3 -> (item as InAppShortcut).icon = drawable
                                    5 -> (item as ActivityItem).icon = drawable
                                    9 -> (item as WebsiteItem).icon = drawable
                                }
                            }
                        }
                    }
                    // The items are published only after both icon passes, so observers never see
                    // a partly restored list.
                    savedItems.addAll(items)
                } catch (e: Exception) {
                    e.toString()
                }
            }
            4 -> {
                // The map is rebuilt with one empty entry for each app currently in allApps. If
                // task 0 has not finished yet, allApps may still be empty and the map gets no
                // keys.
                val shortcutsMap = viewModel.appShortcutsMap
                shortcutsMap.clear()
                for (app in viewModel.allApps) {
                    shortcutsMap[app] = emptyList()
                }
                // Shortcut-creating activities are loaded separately on IO after the map is reset.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ItemsLoader(2, viewModel))
            }
            5 -> {
                viewModel.isInitialized
                viewModel.reloadItems()
            }
            6 -> {
                // initialize is called only while isInitialized is false.
                if (!viewModel.isInitialized) {
                    EdgeViewModel.initialize(viewModel)
                }
            }
            7 -> {
                val helper = viewModel.quickSettingsHelper
                val quickSettings = viewModel.quickSettings
                val preferences = viewModel.preferences
                // Holds a JSON array of QuickSettingItem.
                val saved = preferences.values["p26"] as String
                try {
                    quickSettings.clear()
                    quickSettings.addAll(viewModel.json.decodeFromString(ListSerializer(QuickSettingItem.serializer()), saved))
                    for (item in quickSettings) {
                        item.icon = IconHelper.getIcon(item.type, helper)
                        if (item.type == 10) {
                            // Items of type 10 take their value from the integer preference p27. A
                            // missing or non-Int value throws, and the catch below then appends
                            // the defaults.
                            item.value = preferences.values["p27"] as Int
                        }
                    }
                    // A saved list that is empty gets the defaults and returns early, which skips
                    // both the filter and the merge below.
                    if (quickSettings.isEmpty()) {
                        quickSettings.addAll(helper.defaultItems as SnapshotStateList<QuickSettingItem>)
                        return
                    }
                    // Removes every saved item that QuickSettingFilter(viewModel, 0) matches.
                    quickSettings.removeIf(QuickSettingFilter(viewModel, 0)::matches)
                    // Append defaults whose type is not saved yet
                    for (defaultItem in helper.defaultItems as SnapshotStateList<QuickSettingItem>) {
                        // The lists are merged by type. For example, saved types [1, 4] and
                        // default types [1, 2, 4] give [1, 4, 2]: the saved order is kept and
                        // missing defaults go to the end.
                        if (quickSettings.find { it.type == defaultItem.type } == null) {
                            quickSettings.add(defaultItem)
                        }
                    }
                } catch (e: Exception) {
                    e.toString()
                    // If decoding fails, the list is still empty and receives only the defaults.
                    // If a later step fails, the defaults are appended after the decoded items, so
                    // some types can appear twice.
                    quickSettings.addAll(helper.defaultItems as SnapshotStateList<QuickSettingItem>)
                }
            }
            else -> {
                // Any task number other than 0 to 7 reloads the icon-pack list.
                val helper = IconHelper(23)
                helper.context = viewModel.getContext()
                val iconPacks = viewModel.iconPacks
                iconPacks.clear()
                val packs = helper.getAvailableIconPacks()
                for ((packageName, pack) in packs) {
                    val name = pack.name
                    var icon: Drawable? = null
                    try {
                        // A package that cannot be found still gets listed, with a null icon.
                        icon = viewModel.getContext().packageManager.getApplicationIcon(packageName)
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                    iconPacks.add(Triple(packageName, name, icon))
                }
                if (iconPacks.size > 1) {
                    // Sorting is skipped when there are zero or one packs.
                    iconPacks.sortWith(DismissListener(10))
                }
                // The default entry is inserted at index 0 after sorting, so it always comes
                // first, and its icon is null.
                iconPacks.add(0, Triple("default", "Default", null))
            }
        }
    }
}
