/*
 * Plain holder: the root layout and the swatch RecyclerView are final and set once by the
 * constructor.
 */
package app.settings;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of layout/dialog_color_picker: the grid of colour swatches. */
public final class DialogColorPickerBinding {
    public final RelativeLayout root;
    public final RecyclerView gridviewColors;

    public DialogColorPickerBinding(RelativeLayout root, RecyclerView gridviewColors) {
        this.root = root;
        this.gridviewColors = gridviewColors;
    }
}
