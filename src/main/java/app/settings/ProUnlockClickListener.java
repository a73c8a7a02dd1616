/*
 * Handles both buttons of the pro unlock dialog, branching on the action code given at
 * construction.
 */
package app.settings;

import android.content.DialogInterface;
import android.os.Bundle;

import app.util.MiscUtils;

public final class ProUnlockClickListener implements DialogInterface.OnClickListener {
  final public int action;

  final public ProUnlockDialogFragment owner;
  public ProUnlockClickListener(ProUnlockDialogFragment owner, int action) {
    this.action = action;
    this.owner = owner;
  }
  public void onClick(DialogInterface dialogInterface, int which) {
    // Action 0 passes a startPurchaseFlow request through MiscUtils.saveRequestResult; any other
    // code dismisses the owner.
    switch (action) {
      case 0:
        Bundle bundle = new Bundle();
        bundle.putString("request", "startPurchaseFlow");
        MiscUtils.saveRequestResult(owner, bundle);
        break;
      default:
        owner.dismiss();
    }
  }
}
