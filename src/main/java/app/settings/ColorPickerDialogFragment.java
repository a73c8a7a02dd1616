/*
 * Builds the color picker dialog. It opens the app's shared preferences, inflates the picker
 * layout and checks its required views. It then fills a four-column grid with colors from
 * AmberColor.DEFAULT and wraps it in a non-cancelable AlertDialog with a Close button.
 */
package app.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasadex.android.edge4.R;

import androidx.viewbinding.ViewBindings;

public final class ColorPickerDialogFragment extends DialogFragment {
  public DialogColorPickerBinding binding;
  public AlertDialog dialog;
  public SharedPreferences preferences;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The preferences file name is the package name with the _prefs string resource appended.
    SharedPreferences sharedPreferences = requireContext().getSharedPreferences((new StringBuilder()).append(requireContext().getPackageName()).append(requireContext().getString(R.string._prefs)).toString(), Context.MODE_MULTI_PROCESS);
    this.preferences = sharedPreferences;

    LayoutInflater inflater = getLayoutInflater();
    View view = inflater.inflate(R.layout.dialog_color_picker, null, false);
    RelativeLayout root = (RelativeLayout) view;
    // Id reported when a required child view is missing
    int missingId = R.id.dialog_title_pick_color;
    // Views are checked in order, title then grid, and missingId is moved forward before each
    // lookup, so the exception names the first view not found.
    if (ViewBindings.findChildViewById(view, R.id.dialog_title_pick_color) != null) {
      missingId = R.id.gridview_colors;
      RecyclerView colorsView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.gridview_colors);
      if (colorsView != null) {
        binding = new DialogColorPickerBinding(root, colorsView);

        colorsView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.gridviewColors.setAdapter(new ColorAdapter(this, requireContext(), AmberColor.DEFAULT.colors.getValue()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        DialogColorPickerBinding current = binding;

        // Since back press and outside taps cannot cancel this dialog, closing goes through its
        // buttons, such as Close, which DialogClickListener handles with code 0.
        dialog = builder.setView(current.root).setNegativeButton(getString(R.string.close), (new DialogClickListener(this, 0))).setCancelable(false).create();
        return dialog;
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }
}
