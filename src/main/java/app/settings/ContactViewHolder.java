package app.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import u5.f1_2;

/**
 * The views stay null after construction until ContactsAdapter.g() assigns all four.
 */
public final class ContactViewHolder extends f1_2 {
  public AppCompatImageView iconView;
  public TextView nameView;
  public TextView initialsView;
  public ImageView checkView;

  public ContactViewHolder(final View view) {
    super(view);
  }
}
