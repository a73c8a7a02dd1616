/*
 * Dismisses the dialog on click when built with index 0 or 1, and leaves it open for any other
 * index; the which argument is ignored.
 */
package app.settings;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int buttonIndex;

    public DialogDismissListener(int buttonIndex) {
        this.buttonIndex = buttonIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.buttonIndex) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
