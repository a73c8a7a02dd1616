/*
 * Plain holder of the root layout, list and spinner, all final and set once by the constructor.
 */
package app.settings;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of layout/dialog_icon_pack_picker: the list of icon packs and its loading spinner. */
public final class DialogIconPackPickerBinding {
    public final RelativeLayout root;
    public final RecyclerView list;
    /**
     * ActionSuspendLambda sets this spinner INVISIBLE, not GONE, once the list adapter is in
     * place, so it keeps its space in the layout.
     */
    public final ProgressBar progress;

    public DialogIconPackPickerBinding(RelativeLayout root, RecyclerView list, ProgressBar progress) {
        this.root = root;
        this.list = list;
        this.progress = progress;
    }
}
