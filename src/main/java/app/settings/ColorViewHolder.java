/*
 * Holds a color grid row, plus the card that ColorAdapter sets right after construction.
 */
package app.settings;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public CardView cardView;

    public ColorViewHolder(View view) {
        super(view);
    }
}
