/*
 * One click handler class serves many views of the settings screen, choosing its behavior from the
 * action code given at construction. Most codes flip a control in the owner's binding, adjust the
 * column count, or open another screen or dialog through the owner's parent fragment manager.
 * Column count changes are written to the owner's preferences and followed by an updatePreferences
 * request through MiscUtils.saveRequestResult.
 */
package app.settings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.cct.CctBackend;
import com.brasadex.android.edge4.R;
import app.iconpack.PermissionHelper;
import app.util.MiscUtils;
import kotlin.Unit;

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
      // The back press is skipped when the fragment has no activity.
      case 0:
        Fragment fragment = owner;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
          activity.onBackPressed();
        }
        break;
      case 1:
        // Decrements the column count with a floor of 2: 4 becomes 3, while 2 or 1 becomes 2. Text
        // that is not an integer makes parseInt throw NumberFormatException.
        int count = Integer.parseInt(owner.getBinding().inputColumnCount.getText().toString());
        TextView v = owner.getBinding().inputColumnCount;
        v.setText(count > 2 ? (String.valueOf(count - 1)) : "2");

        // The stored value is parsed back from the text just set, so preferences always hold the
        // clamped number; apply writes asynchronously.
        this.owner.getPreferences().edit()
                .putInt(
                        owner.getString(R.string.pref_column_count),
                        Integer.parseInt(owner.getBinding().inputColumnCount.getText().toString()))
                .apply();
        // After saving, the owner is sent an updatePreferences request.
        Bundle result = new Bundle();
        result.putString("request", "updatePreferences");
        MiscUtils.saveRequestResult(owner, result);
        break;
      case 2:
        // The popup is anchored to the clicked view, and its item clicks go to a CctBackend built
        // with code 12 and the owner.
        PopupMenu popupMenu = new PopupMenu(
                owner.requireContext(),
                view
        );

        popupMenu.getMenuInflater()
                .inflate(
                        R.menu.legacy_more_menu,
                        popupMenu.getMenu()
                );

        popupMenu.setOnMenuItemClickListener(new CctBackend(
                12,
                owner
        ));
        popupMenu.show();
        break;
      case 3:
        // Increments with a ceiling of 5: 3 becomes 4, while 5 or 7 becomes 5. The result is then
        // stored and announced as in the decrement case.
        int columns = Integer.parseInt(owner.getBinding().inputColumnCount.getText().toString());
        TextView col = owner.getBinding().inputColumnCount;

        col.setText(columns < 5 ? String.valueOf(columns + 1) : "5");
        owner.getPreferences().edit().putInt(owner.getString(R.string.pref_column_count), Integer.parseInt(owner.getBinding().inputColumnCount.getText().toString())).apply();
        Bundle result2 = new Bundle();
        result2.putString("request", "updatePreferences");
        MiscUtils.saveRequestResult(owner, result2);
        break;
      case 4:
        // A tap on the row flips the matching control in the binding; cases 5, 6, 8 and 12 to 14
        // do the same for their own control.
        owner.getBinding().checkShowTriggerAreas.toggle();
        break;
      case 5:
        owner.getBinding().checkVibrate.toggle();
        break;
      case 6:
        owner.getBinding().checkKeepOpen.toggle();
        break;
      case 7:
        // Three-button support dialog: Upgrade and rate go to SupportDialogClickListener codes 0
        // and 1, and Later goes to DialogDismissListener code 0.
        new AlertDialog
                .Builder(owner.getContext())
                .setTitle(owner.getString(R.string.all_the_stars))
                .setIcon(R.drawable.ic_star_circle)
                .setMessage(owner.getString(R.string.support_dev_description))
                .setPositiveButton(owner.getString(R.string.upgrade), new SupportDialogClickListener(owner,0))
                .setNegativeButton(owner.getString(R.string.rate_the_app), new SupportDialogClickListener(owner,1))
                .setNeutralButton(owner.getString(R.string.later),new DialogDismissListener(0))
                .show();
        break;
      case 8:
        owner.getBinding().startStop.toggle.toggle();
        break;
      case 9:
        // Replaces the fragment_container content with a PermissionsFragment given a title and the
        // running state; adding to the back stack lets back return to settings.
        Fragment permissionsFragment = new PermissionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", owner.getString(R.string.permissions));
        bundle.putBoolean("isServiceRunning", owner.serviceRunning);
        permissionsFragment.setArguments(bundle);
        FragmentManager fragmentManager = owner.getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, permissionsFragment, "TAG_PERMISSIONS_FRAGMENT");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        transaction.commit();
        break;
      case 10:
        // Same replacement as the permissions case, with a SelectItemsFragment for favorite apps;
        // the title argument and the tag set it apart from the contacts screen, which uses the
        // same class.
        Fragment selectFavoriteApps = new SelectItemsFragment();
        Bundle args = new Bundle();
        args.putString("title", owner.getString(R.string.select_favorite_apps));
        args.putBoolean("isServiceRunning", owner.serviceRunning);
        selectFavoriteApps.setArguments(args);
        FragmentManager fm = owner.getParentFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        t.replace(R.id.fragment_container, selectFavoriteApps, "TAG_FAVORITE_APPS_FRAGMENT");
        t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        t.addToBackStack(null);
        t.commit();
        break;
      case 11:
        SettingsFragment settings = owner;
        // Contacts selection opens only when the contacts permission is held. Otherwise a snackbar
        // offers PermissionHelper.requestContactsPermission.
        if (PermissionHelper.hasContactsPermission(settings.requireContext())) {
          Fragment selectContacts = new SelectItemsFragment();
          Bundle contactsArgs = new Bundle();
          contactsArgs.putString("title", settings.getString(R.string.select_favorite_contacts));
          contactsArgs.putBoolean("isServiceRunning", settings.serviceRunning);
          selectContacts.setArguments(contactsArgs);
          FragmentManager contactsManager = settings.getParentFragmentManager();
          FragmentTransaction contactsTransaction = contactsManager.beginTransaction();
          // The contacts tag differs from the favorite apps tag, so each screen can be found
          // separately in the fragment manager.
          contactsTransaction.replace(R.id.fragment_container, selectContacts, "TAG_FAVORITE_CONTACTS_FRAGMENT");
          contactsTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
          contactsTransaction.addToBackStack(null);
          contactsTransaction.commit();
        } else {
          String message = settings.getString(R.string.need_permission_to_read_contacts);
          // The callback receives a context and returns Unit.INSTANCE, as a Kotlin function type
          // returning Unit expects.
          settings.showPermissionSnackbar(message, context -> {
            PermissionHelper.requestContactsPermission(context);
            return Unit.INSTANCE;
          });
        }
        break;
      case 12:
        owner.getBinding().checkVolumePanel.toggle();
        break;
      case 13:
        owner.getBinding().checkBrightnessControl.toggle();
        break;
      case 14:
        owner.getBinding().checkMediaPanel.toggle();
        break;
      case 15:
        // The tag passed to show lets the parent fragment manager find this dialog later.
        ColorPickerDialogFragment colorPicker = new ColorPickerDialogFragment();
        final String colorPickerTag = "ColorPickerDialogFragment";
        colorPicker.show(owner.getParentFragmentManager(), colorPickerTag);
        break;
      case 16:
        IconPackPickerDialogFragment iconPackPicker = new IconPackPickerDialogFragment();
        String iconPackPickerTag = "IconPackPickerDialogFragment";
        iconPackPicker.show(owner.getParentFragmentManager(), iconPackPickerTag);
        break;
      // Any code not matched above, including values beyond 16, toggles the icon labels control.
      default:
        owner.getBinding().checkIconLabels.toggle();
    }
  }
}
