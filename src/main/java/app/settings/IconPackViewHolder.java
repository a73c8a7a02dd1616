/*
 * RecyclerView holder for one icon pack row, with icon, title and container views.
 */
package app.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class IconPackViewHolder extends RecyclerView.ViewHolder {
  /**
   * The constructor assigns none of these, so they stay null until set.
   */
  public AppCompatImageView iconView;
  public TextView titleView;
  public LinearLayout container;

  public IconPackViewHolder(View view) {
    super(view);
  }
}
