package app.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasadex.android.edge4.R;

import app.iconpack.AppContextHolder;
import w7.ResourceUtils;

/**
 * Dialog that shows the Amber palette in a grid. It is built with cancelable false, so back
 * presses and outside taps do not close it.
 */
public final class ColorPickerDialogFragment extends b5.s_2 {
  public AppContextHolder binding;
  public AlertDialog dialog;
  public SharedPreferences preferences;

  @Override
  public Dialog O() {
    // The preference file name is the package name followed by the _prefs string. Mode 4 is
    // Context.MODE_MULTI_PROCESS.
    SharedPreferences sharedPreferences = I().getSharedPreferences((new StringBuilder()).append(I().getPackageName()).append(I().getString(R.string._prefs)).toString(), 4);
    this.preferences = sharedPreferences;

    LayoutInflater inflater = W;
    if (inflater == null) {
      inflater = z(null);
      W = inflater;
    }
    View view = inflater.inflate(R.layout.dialog_color_picker, null, false);
    RelativeLayout root = (RelativeLayout) view;
    // Id reported when a required child view is missing
    int missingId = R.id.dialog_title_pick_color;
    // The title view is only checked for presence. If it is absent, creation fails just as it does
    // for a missing grid.
    if (ResourceUtils.findChildViewById(view, R.id.dialog_title_pick_color) != null) {
      missingId = R.id.gridview_colors;
      RecyclerView colorsView = (RecyclerView) ResourceUtils.findChildViewById(view, R.id.gridview_colors);
      if (colorsView != null) {
        binding = new AppContextHolder(27, root, colorsView);

        colorsView.setLayoutManager(new GridLayoutManager(4));
        ((RecyclerView) binding.second).setAdapter(new ColorAdapter(this, I(), AmberColor.DEFAULT.colors));
        AlertDialog.Builder builder = new AlertDialog.Builder(j());
        AppContextHolder current = binding;

        dialog = builder.setView((RelativeLayout) current.first).setNegativeButton(n(R.string.close), (new DialogClickListener(this, 0))).setCancelable(false).create();
        return dialog;
      }
    }
    // Reached when either view is absent. missingId names the first one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }
}
