/*
 * Dismisses the dialog fragment it holds when a dialog button is clicked, ignoring which dialog
 * and which button.
 */
package app.settings;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  /**
   * 0 casts sheet to ColorPickerDialogFragment, any other value to IconPackPickerDialogFragment.
   */
  public final int kind;
  public final DialogFragment sheet;

  public DialogClickListener(final DialogFragment sheet, final int kind) {
    this.kind = kind;
    this.sheet = sheet;
  }

  @Override public final void onClick(DialogInterface dialog, int id) {
    switch (kind) {
      case 0:
        ((ColorPickerDialogFragment)sheet).dismiss();
        break;
      default:
        ((IconPackPickerDialogFragment)sheet).dismiss();
    }
  }
}
