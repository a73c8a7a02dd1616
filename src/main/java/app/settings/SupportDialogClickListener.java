/*
 * The which argument is ignored: the action given at construction alone decides the result, so an
 * instance does the same thing on any button it is attached to.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.util.MiscUtils;

/**
 * Buttons of the "support the developer" dialog: 0 asks the activity to start the purchase of
 * pro, any other value opens the app's store page to rate it.
 */
public final class SupportDialogClickListener implements DialogInterface.OnClickListener {
  public final SettingsFragment owner;
  public final int action;

  public SupportDialogClickListener(SettingsFragment owner, int action) {
    this.owner = owner;
    this.action = action;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (action == 0) {
      Bundle bundle = new Bundle();
      bundle.putString("request", "startPurchaseFlow");
      // The purchase does not start here; the request goes to the activity as a fragment result.
      MiscUtils.saveRequestResult(owner, bundle);
      return;
    }
    String packageName = owner.requireContext().getPackageName();
    try {
      // The market scheme needs an installed store app. Without one, startActivity throws
      // ActivityNotFoundException and the listing is opened as an https page instead.
      owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    } catch (ActivityNotFoundException noStore) {
      owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
  }
}
