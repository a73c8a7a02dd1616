/*
 * Feeds a RecyclerView grid of color swatches. Each row inflates color_grid_item and keeps its
 * color_view card in a ColorViewHolder. On bind, the card is painted with the item's value
 * converted by Color.toArgb and given a PickerClickListener in mode 0. That listener reads the
 * item back through this adapter at the bound position, saves it as the accent preference on the
 * fragment, and dismisses the dialog.
 */
package app.settings;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.brasadex.android.edge4.R;

import java.util.List;
import java.util.Objects;

public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ColorPickerDialogFragment fragment;
    public final List<PickerColor> items;

    /**
     * The context argument is not stored. The list is kept as passed, so changes to it show only
     * after a notify call.
     */
    public ColorAdapter(ColorPickerDialogFragment colorPickerDialogFragment, Context context, List<PickerColor> list) {
        Objects.requireNonNull(list, "items");
        this.fragment = colorPickerDialogFragment;
        this.items = list;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardView cardView = ((ColorViewHolder) viewHolder).cardView;
        cardView.setCardBackgroundColor(Color.toArgb(this.items.get(position).value));
        // A new listener is set on every bind and captures the bound position; the click reads
        // items at that index.
        cardView.setOnClickListener(new PickerClickListener(position, 0, this.fragment, this));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.color_grid_item, viewGroup, false);
        // findChildViewById returns null when the layout lacks the id. The code then throws
        // NullPointerException naming the missing resource rather than returning a holder.
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.color_view);
        if (cardView != null) {
            // The cast requires the layout's root view to be a LinearLayout.
            LinearLayout linearLayout = (LinearLayout) inflate;
            ColorViewHolder colorViewHolder = new ColorViewHolder(linearLayout);
            colorViewHolder.cardView = cardView;
            return colorViewHolder;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.color_view)));
    }
}
