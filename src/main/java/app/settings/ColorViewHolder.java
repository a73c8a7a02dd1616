package app.settings;

import android.view.View;

import androidx.cardview.widget.CardView;

import u5.f1_2;

public final class ColorViewHolder extends f1_2 {
    /**
     * Set by ColorAdapter.g right after construction; null until then.
     */
    public CardView cardView;

    public ColorViewHolder(View view) {
        super(view);
    }
}
