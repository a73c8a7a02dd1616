/*
 * Builds the pro unlock AlertDialog from a layout resource, with Upgrade and Cancel buttons served
 * by ProUnlockClickListener codes 0 and 1.
 */
package app.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.brasadex.android.edge4.R;

public final class ProUnlockDialogFragment extends DialogFragment {
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Non-cancelable, so back press and outside taps do not close it.
    AlertDialog dialog = (new AlertDialog.Builder(getContext()))
            .setView(R.layout.dialog_pro_unlock)
            .setPositiveButton(getString(R.string.upgrade), new ProUnlockClickListener(this, 0))
            .setNegativeButton(getString(R.string.cancel), new ProUnlockClickListener( this, 1))
            .setCancelable(false).create();

    return dialog;
  }
}
