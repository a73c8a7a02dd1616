/*
 * Holds the favourites screen's views as final fields, set once by the public constructor: the
 * search box and icon, the grid of chosen items, the grid of all items with its loading bar, title
 * and tip, the upgrade button, and the shared action bar.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ActionBarBinding;

/** View binding of layout/fragment_select_items, the favourites screen (filled in by SelectItemsFragment). */
public final class SelectItemsBinding {
    public final LinearLayout root;
    /**
     * The nested binding of the included action bar, which gives this screen the shared title and
     * buttons.
     */
    public final ActionBarBinding actionBar;
    public final TextView allItemsTip;
    public final TextView allItemsTitle;
    public final Button btnGetPro;
    public final RecyclerView gridviewAllItems;
    public final RecyclerView gridviewSelectedItems;
    public final ProgressBar progressBarAllItems;
    public final ImageView searchIcon;
    public final EditText searchInput;

    /**
     * Parameters follow field order. The two RecyclerViews, the two TextViews and the other pairs
     * of one type can be swapped in a call without a compile error, which would bind the wrong
     * view.
     */
    public SelectItemsBinding(LinearLayout root, ActionBarBinding actionBar, TextView allItemsTip, TextView allItemsTitle,
            Button btnGetPro, RecyclerView gridviewAllItems, RecyclerView gridviewSelectedItems,
            ProgressBar progressBarAllItems, ImageView searchIcon, EditText searchInput) {
        this.root = root;
        this.actionBar = actionBar;
        this.allItemsTip = allItemsTip;
        this.allItemsTitle = allItemsTitle;
        this.btnGetPro = btnGetPro;
        this.gridviewAllItems = gridviewAllItems;
        this.gridviewSelectedItems = gridviewSelectedItems;
        this.progressBarAllItems = progressBarAllItems;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
    }
}
