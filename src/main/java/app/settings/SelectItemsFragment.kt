/*
 * Builds a settings screen with two five-column grids. The upper grid is filled with all installed
 * apps or all contacts by a background load. The lower grid shows the saved selection, and an
 * ItemTouchHelper is attached to it. onCreate must run first, because it opens the preferences,
 * sets up the icon pack and registers the image picker that onCreateView relies on. onCreateView
 * binds the views by hand, chooses the data source from the fragment tag, and wires the back,
 * upgrade and search buttons to ToolbarClickListener. onPause writes the lower adapter's items
 * back through the matching store and posts an "updatePreferences" request result.
 */
package app.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import app.base.ActionBarBinding
import app.binding.SelectItemsBinding
import app.cct.CctBackend
import app.data.AppItem
import app.data.ContactItem
import app.data.FavoriteAppsStore
import app.data.FavoriteContactsStore
import app.data.LegacyApp
import app.iconpack.AppContextHolder
import app.iconpack.IconEncoder
import app.iconpack.IconPackLoader
import app.iconpack.PermissionHelper
import app.input.FocusChangeListener
import app.util.MiscUtils
import com.brasadex.android.edge4.R
import java.io.File
import java.io.FileInputStream

/**
 * Edits either favorite apps or favorite contacts, depending on the tag. The top grid lists all items.
 * The bottom grid holds the selection, which can be reordered by drag.
 */
class SelectItemsFragment : Fragment() {
    /**
     * Assigned in onCreateView and read by ToolbarClickListener, so clicks can only be handled
     * once the view has been built.
     */
    lateinit var binding: SelectItemsBinding
    private lateinit var preferences: SharedPreferences
    private lateinit var iconPackPackage: String
    /**
     * Created in onCreate from the stored pack name, and its app filter is loaded only when that
     * name is not "default".
     */
    lateinit var iconPack: IconPackLoader
    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment reaches the started state.
     */
    lateinit var imagePickerLauncher: ActivityResultLauncher<String>
    lateinit var gridAdapterAll: ContactsAdapter
    lateinit var gridAdapterSelected: ContactsAdapter
    /**
     * Starts at -1, a value no grid cell has.
     */
    @JvmField
    var selectedPosition = -1

    /**
     * Both lists start empty, so the adapters built in onCreateView always have a list before any load
     * finishes.
     */
    @JvmField
    var allItemsBackup : ArrayList<AppItem> = arrayListOf()
    /**
     * Reassigned, not filled in place, in onCreateView, which is why the selected adapter's items
     * are set again after the tag switch.
     */
    var selectedItems : ArrayList<AppItem> = arrayListOf()


    /**
     * Saving here persists the current order whenever the screen is left or sent to the
     * background. A tag other than the two known ones saves nothing but still posts the request.
     */
    override fun onPause() {
        val key = tag
        when (key) {
            "TAG_FAVORITE_CONTACTS_FRAGMENT" -> {
                FavoriteContactsStore.save(preferences, requireContext(), gridAdapterSelected.items)

            }
            "TAG_FAVORITE_APPS_FRAGMENT" -> {

                FavoriteAppsStore.save(preferences, requireContext(), gridAdapterSelected.items)
            }
        }
        val bundle = Bundle()
        bundle.putString("request", "updatePreferences")
        // Posted on every pause, whether or not anything was saved.
        MiscUtils.saveRequestResult(this, bundle)
        super.onPause()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadIcons(iconPack: IconPackLoader, items: MutableList<AppItem>) {
        // With the "default" pack, in any letter case, items whose filePath is "0" keep whatever
        // icon they already had.
        if (!iconPack.iconPackPackage.equals("default", ignoreCase = true)) {
            for (item: AppItem in items) {
                if (item.filePath == "0") {
                    val app = item as LegacyApp
                    app.icon = iconPack.getIconDrawable(app.packageName, item.icon)
                }
            }
        }
        // Without a context, no encoder exists and every file-based item ends up with a null icon.
        val encoder = context?.let { IconEncoder(it) }
        for (item in items) {
            if (item.filePath != "0") {
                val app = item as LegacyApp
                // Stays null if the file is missing or decoding throws, so a bad path clears the
                // item's old icon instead of keeping it.
                var drawable: BitmapDrawable? = null
                if (encoder != null) {
                    val file = File(item.filePath)
                    if (file.exists()) {
                        try {
                            // use closes the stream even when decoding throws.
                            val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                            drawable = BitmapDrawable(
                                encoder.context.resources,
                                bitmap,
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                app.icon = drawable
            }
        }
    }

    /**
     * Runs before onCreateView, which reads both preferences and iconPack.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The same preferences file name is built again in onCreateView when favorite contacts are read.
        preferences = requireContext().getSharedPreferences(requireContext().packageName + requireContext().getString(R.string._prefs),
            Context.MODE_MULTI_PROCESS)
        // A missing entry yields "default", which makes loadIcons skip all icon pack lookups.
        iconPackPackage = preferences.getString(
            getString(R.string.pref_icon_pack),
            "default",
        )!!

        val contextHolder = AppContextHolder()
        contextHolder.context = context
        iconPack = IconPackLoader(contextHolder)
        iconPack.iconPackPackage = iconPackPackage
        // Loads the filter before onCreateView asks for any icons.
        if (iconPackPackage != "default") {
            iconPack.loadAppFilter()
        }

        // The picked image goes to CctBackend, which sets it as the icon of the item at
        // selectedPosition.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), CctBackend(5, this))
    }


    /**
     * Looks views up one at a time, and the first missing id ends the lookup, with its resource
     * name put into the thrown exception. The selected progress bar, tip and title are only
     * checked for existence and are not kept in the binding. Both adapters are first built on the
     * current lists, and then the tag decides what fills them.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_select_items, group, false)
        // Id of the view currently looked up, reported if it is missing
        var id = R.id.action_bar
        binding = run bind@{
            val actionBarView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            val actionBar = ActionBarBinding.bind(actionBarView)
            id = R.id.all_items_tip
            val allItemsTip = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.all_items_title
            val allItemsTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.btn_get_pro
            val btnGetPro = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = R.id.gridview_all_items
            val gridviewAllItems = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind null
            id = R.id.gridview_selected_items
            val gridviewSelectedItems = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind null
            id = R.id.progress_bar_all_items
            val progressBarAllItems = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@bind null
            id = R.id.progress_bar_selected_items
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@bind null
            id = R.id.search_icon
            val searchIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.search_input
            val searchInput = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind null
            // The root is cast rather than looked up, so the layout's top element must be a
            // LinearLayout.
            val root = view as LinearLayout
            id = R.id.selected_items_tip
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.selected_items_title
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            SelectItemsBinding(
                root,
                actionBar,
                allItemsTip,
                allItemsTitle,
                btnGetPro,
                gridviewAllItems,
                gridviewSelectedItems,
                progressBarAllItems,
                searchIcon,
                searchInput,
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Action id 0 goes back, id 1 opens the upgrade dialog, and id 2 toggles search.
        binding.actionBar.icon.setOnClickListener(ToolbarClickListener(this, 0))

        // When there are no arguments or no "title", the title is left empty.
        binding.actionBar.title.text = arguments?.getString("title")



        // ---------- First RecyclerView (All) ----------

        binding.gridviewAllItems.layoutManager = GridLayoutManager(requireContext(), 5)
        // The adapter starts on allItemsBackup and is filled later by the background load.
        gridAdapterAll = ContactsAdapter(this, requireContext(), allItemsBackup)
        binding.gridviewAllItems.adapter = gridAdapterAll
        (binding.gridviewAllItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // ---------- Second RecyclerView (Selected) ----------

        binding.gridviewSelectedItems.layoutManager = GridLayoutManager(requireContext(), 5)
        gridAdapterSelected = ContactsAdapter(this, requireContext(), selectedItems)
        binding.gridviewSelectedItems.adapter = gridAdapterSelected
        (binding.gridviewSelectedItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false // disables flickering


        // Any other tag leaves both grids on their empty lists.
        when (tag) {
            "TAG_FAVORITE_APPS_FRAGMENT" -> {
                // The selection and its icons load on the main thread, and only the full app list
                // goes to the store's executor.
                val contacts = FavoriteAppsStore.loadSelectedAppsFromPreferences(requireContext())
                selectedItems = ArrayList<AppItem>(contacts)
                loadIcons(iconPack, selectedItems)

                val context = requireContext()
                val consumer = ListConsumer(this)
                val packageManager = context.packageManager
                // The package manager and consumer are captured before the hop, so the worker
                // never calls requireContext, which throws once the fragment is detached.
                FavoriteAppsStore.executor.execute {
                    FavoriteAppsStore.loadInstalledApps(packageManager, consumer)
                }
            }
            "TAG_FAVORITE_CONTACTS_FRAGMENT" -> {
                val context = requireContext()
                val favorites = FavoriteContactsStore.favoriteContacts
                // Clearing first keeps a second visit to this screen from appending a duplicate
                // copy of the favorites.
                favorites.clear()
                val stringSet = context.getSharedPreferences(
                    context.packageName + context.getString(R.string._prefs),
                    Context.MODE_MULTI_PROCESS,
                ).getStringSet(context.getString(R.string.pref_favorite_contacts_set), null)
                if (stringSet != null && stringSet.size > 0) {
                    // Each entry is stored as "position:contactId:name:phoneNumber:filePath:type"
                    val contacts = arrayOfNulls<ContactItem>(stringSet.size)
                    for (entry in stringSet) {
                        val contact = ContactItem()
                        // Each entry must split into at least six parts, and no field may itself
                        // contain ':'.
                        val parts = entry.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        contact.contactId = parts[1]
                        contact.name = parts[2]
                        contact.phoneNumber = parts[3]
                        contact.filePath = parts[4]
                        // The type field must parse as an Int, or toInt throws.
                        contact.type = parts[5].toInt()
                        contact.icon = FavoriteContactsStore.getContactIcon(context, contact)
                        contacts[parts[0].toInt()] = contact
                    }
                    @Suppress("UNCHECKED_CAST")
                    favorites.addAll(contacts.asList() as List<ContactItem>)
                }
                // selectedItems becomes the store's own list object rather than a copy, so edits
                // in the lower grid also change FavoriteContactsStore.favoriteContacts.
                selectedItems = favorites

                val permissionContext = requireContext()
                val adapter = gridAdapterAll
                // Without permission, only the request is made, and no contacts are loaded in this
                // call.
                if (!PermissionHelper.hasContactsPermission(permissionContext)) {
                    PermissionHelper.requestContactsPermission(permissionContext)
                } else {
                    FavoriteContactsStore.executor.execute {
                        // The results are delivered to the all-items adapter, not to the fragment.
                        FavoriteContactsStore.loadContacts(permissionContext, adapter)
                    }
                }
            }
        }


        // Needed because selectedItems was reassigned above, after the adapter had been built on
        // the old empty list.
        gridAdapterSelected.items = selectedItems

        // Attach ItemTouchHelper to handle drag/drop
        val callback = ReorderCallback(this)
        // Only the lower grid gets the drag helper, so the full list cannot be dragged.
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.gridviewSelectedItems)


        binding.btnGetPro.setOnClickListener(ToolbarClickListener(this, 1))

        // A stored status of 1 hides the upgrade button, and any other value, or no value, keeps
        // it visible.
        if ((preferences.getInt(getString(R.string.pref_user_status), 0)
                    == 1)
        ) {
            binding.btnGetPro.visibility = View.GONE
        }



        // ---------- Search behavior ----------
        binding.searchIcon.setOnClickListener(ToolbarClickListener(this, 2))

        val search = binding.searchInput

        search.onFocusChangeListener =
            FocusChangeListener(this)

        search.addTextChangedListener(
        SearchTextWatcher(this)
        )

        // This is the same inflated view, cast to LinearLayout.
        return binding.root
    }
}
