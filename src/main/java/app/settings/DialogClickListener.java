package app.settings;

import android.content.DialogInterface;

/**
 * kind 0 expects a ColorPickerDialogFragment and any other value an IconPackPickerDialogFragment.
 * A mismatch throws ClassCastException on click.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final b5.s_2 sheet;

  public DialogClickListener(final b5.s_2 sheet, final int kind) {
    this.kind = kind;
    this.sheet = sheet;
  }

  @Override public final void onClick(DialogInterface dialog, int id) {
    switch (kind) {
      case 0:
        ((ColorPickerDialogFragment)sheet).N(false, false);
        break;
      default:
        ((IconPackPickerDialogFragment)sheet).N(false, false);
    }
  }
}
