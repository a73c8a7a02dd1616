package app.settings;

import android.app.AlertDialog;
import android.app.Dialog;

import com.brasadex.android.edge4.R;

/**
 * Not cancelable, so the user has to press Upgrade (listener action 0) or Cancel (action 1).
 */
public final class ProUnlockDialogFragment extends b5.s_2 {
  @Override
  public Dialog O() {
    AlertDialog dialog = (new AlertDialog.Builder(j()))
            .setView(R.layout.dialog_pro_unlock)
            .setPositiveButton(n(R.string.upgrade), new ProUnlockClickListener(this, 0))
            .setNegativeButton(n(R.string.cancel), new ProUnlockClickListener( this, 1))
            .setCancelable(false).create();

    return dialog;
  }
}
