package app.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views stay null after construction until ContactsAdapter.onCreateViewHolder assigns all four.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {
  public AppCompatImageView iconView;
  public TextView nameView;
  public TextView initialsView;
  public ImageView checkView;

  public ContactViewHolder(final View view) {
    super(view);
  }
}
