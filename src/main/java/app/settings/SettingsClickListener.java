package app.settings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.cct.CctBackend;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.brasadex.android.edge4.R;
import n9.StartStopBinding;
import app.iconpack.PermissionHelper;
import app.util.MiscUtils;

/**
 * One listener class serves many views of the settings screen. Any action outside 0 to 16 falls
 * through to the seventh toggle switch.
 */
public final class SettingsClickListener implements View.OnClickListener {
  // Selects which view of the settings screen this listener serves
  final public int action;

  final public SettingsFragment owner;
  public SettingsClickListener(SettingsFragment owner, int action) {
    this.action = action;
    this.owner = owner;
  }
  public void onClick(View view) {
    switch (action) {
      // P is set in every case. The back press is skipped when there is no host or the host yields
      // no activity.
      case 0:
        b5.a0_2 fragment = owner;
        fragment.P = true;
        b5.d0_2 host = fragment.F;
        c.m_2 activity;
        if (host == null) {
          activity = null;
        } else {
          activity = host.l;
        }
        if (activity != null) {
          activity.onBackPressed();
        }
        break;
      case 1:
        // Lowers the count by one with a floor of 2: "3" becomes "2", and "2" or less becomes "2".
        // Text that is not an integer throws NumberFormatException.
        int count = Integer.parseInt(owner.getBinding().columnCountText.getText().toString());
        TextView v = owner.getBinding().columnCountText;
        v.setText(count > 2 ? (String.valueOf(count - 1)) : "2");

        // The stored value is parsed back from the text just set, so the preference always matches
        // what is shown.
        this.owner.getPreferences().edit()
                .putInt(
                        owner.n(R.string.pref_column_count),
                        Integer.parseInt(owner.getBinding().columnCountText.getText().toString()))
                .apply();
        // After saving, an "updatePreferences" request goes to MiscUtils.saveRequestResult. Action
        // 3 does the same.
        Bundle result = new Bundle();
        result.putString("request", "updatePreferences");
        MiscUtils.saveRequestResult(owner, result);
        break;
      case 2:
        StartStopBinding popupMenu = new StartStopBinding(
                owner.I(),
                view
        );

        (new m.h_2(owner.I()))
                .inflate(
                        R.menu.legacy_more_menu,
                        (n.l_2)popupMenu.first
                );

        popupMenu.listener = new CctBackend(
                12,
                owner
        );
        n.v_2 popupHelper = (n.v_2) popupMenu.second;
        // The anchor check runs only when b() returns false. If e is null at that point,
        // IllegalStateException is thrown instead of opening the popup.
        if (!popupHelper.b()) {
          if (popupHelper.e == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
          }
          popupHelper.d(0, 0, false, false);
        }
        break;
      case 3:
        // Raises the count by one, capped at 5: "4" becomes "5", and "5" or more becomes "5". The
        // value is then saved the same way as in action 1.
        int columns = Integer.parseInt(owner.getBinding().columnCountText.getText().toString());
        TextView col = owner.getBinding().columnCountText;

        col.setText(columns < 5 ? String.valueOf(columns + 1) : "5");
        owner.getPreferences().edit().putInt(owner.n(R.string.pref_column_count), Integer.parseInt(owner.getBinding().columnCountText.getText().toString())).apply();
        Bundle result2 = new Bundle();
        result2.putString("request", "updatePreferences");
        MiscUtils.saveRequestResult(owner, result2);
        break;
      case 4:
        owner.getBinding().firstToggleSwitch.toggle();
        break;
      case 5:
        owner.getBinding().secondToggleSwitch.toggle();
        break;
      case 6:
        owner.getBinding().thirdToggleSwitch.toggle();
        break;
      case 7:
        new AlertDialog
                .Builder(owner.j())
                .setTitle(owner.n(R.string.all_the_stars))
                .setIcon(R.drawable.ic_star_circle)
                .setMessage(owner.n(R.string.support_dev_description))
                .setPositiveButton(owner.n(R.string.upgrade), new SupportDialogClickListener(owner,0))
                .setNegativeButton(owner.n(R.string.rate_the_app), new SupportDialogClickListener(owner,1))
                .setNeutralButton(owner.n(R.string.later),new DialogDismissListener(0))
                .show();
        break;
      case 8:
        ((SwitchMaterial)owner.getBinding().switchRow.second).toggle();
        break;
      case 9:
        // Permissions, favorite apps and favorite contacts screens all open the same way. Title
        // and isServiceRunning go into the arguments, then a transaction adds the fragment under a
        // fixed tag.
        b5.a0_2 permissionsFragment = new PermissionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", owner.n(R.string.permissions));
        bundle.putBoolean("isServiceRunning", owner.isServiceRunning);
        permissionsFragment.L(bundle);
        b5.u0_2 fragmentManager = owner.l();
        b5.a_2 transaction = new b5.a_2(fragmentManager);
        transaction.j(permissionsFragment, "TAG_PERMISSIONS_FRAGMENT");
        transaction.f = 4097;
        transaction.c();
        transaction.f();
        break;
      case 10:
        b5.a0_2 selectFavoriteApps = new SelectItemsFragment();
        Bundle args = new Bundle();
        args.putString("title", owner.n(R.string.select_favorite_apps));
        args.putBoolean("isServiceRunning", owner.isServiceRunning);
        selectFavoriteApps.L(args);
        b5.u0_2 fm = owner.l();
        b5.a_2 t = new b5.a_2(fm);
        t.j(selectFavoriteApps, "TAG_FAVORITE_APPS_FRAGMENT");
        t.f = 4097;
        t.c();
        t.f();
        break;
      case 11:
        SettingsFragment settings = owner;
        // Contacts selection opens only when the contacts permission is held. Otherwise a snackbar
        // offers PermissionHelper.askReadContacts.
        if (PermissionHelper.hasContactsPermission(settings.I())) {
          b5.a0_2 selectContacts = new SelectItemsFragment();
          Bundle contactsArgs = new Bundle();
          contactsArgs.putString("title", settings.n(R.string.select_favorite_contacts));
          contactsArgs.putBoolean("isServiceRunning", settings.isServiceRunning);
          selectContacts.L(contactsArgs);
          b5.u0_2 contactsManager = settings.l();
          b5.a_2 contactsTransaction = new b5.a_2(contactsManager);
          contactsTransaction.j(selectContacts, "TAG_FAVORITE_CONTACTS_FRAGMENT");
          contactsTransaction.f = 4097;
          contactsTransaction.c();
          contactsTransaction.f();
        } else {
          String message = settings.n(R.string.need_permission_to_read_contacts);
          settings.showPermissionSnackbar(message, new a0.c_2(1, PermissionHelper.instance, PermissionHelper.class, "askReadContacts", "askReadContacts(Landroid/content/Context;)V", 0, 0, 5));
        }
        break;
      case 12:
        owner.getBinding().fourthToggleSwitch.toggle();
        break;
      case 13:
        owner.getBinding().fifthToggleSwitch.toggle();
        break;
      case 14:
        owner.getBinding().sixthToggleSwitch.toggle();
        break;
      case 15:
        // Each picker dialog is shown with its class name as the tag.
        ColorPickerDialogFragment colorPicker = new ColorPickerDialogFragment();
        final String colorPickerTag = "ColorPickerDialogFragment";
        colorPicker.P(owner.l(), colorPickerTag);
        break;
      case 16:
        IconPackPickerDialogFragment iconPackPicker = new IconPackPickerDialogFragment();
        String iconPackPickerTag = "IconPackPickerDialogFragment";
        iconPackPicker.P(owner.l(), iconPackPickerTag);
        break;
      default:
        owner.getBinding().seventhToggleSwitch.toggle();
    }
  }
}
