package app.settings;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Index 0 goes back. Indices 1 to 5 toggle the matching switch (overlay, write settings,
 * contacts, camera, bluetooth), and any other index toggles the notification access switch.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final PermissionsFragment fragment;

    public NavigationClickListener(PermissionsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Fragment baseFragment = this.fragment;
                // Go back through the hosting activity, if there is one.
                FragmentActivity activity = baseFragment.getActivity();
                // Without a host, the click triggers no back press.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            case 1:
                // toggle() flips the checked state, so clicking the row has the same effect as
                // tapping the switch and reaches its change listener.
                this.fragment.getBinding().switchOverlayPermission.toggle();
                return;
            case 2:
                this.fragment.getBinding().switchWriteSettingsPermission.toggle();
                return;
            case 3:
                this.fragment.getBinding().switchContactsPermission.toggle();
                return;
            case 4:
                this.fragment.getBinding().switchCameraPermission.toggle();
                return;
            case 5:
                this.fragment.getBinding().switchBluetoothPermission.toggle();
                return;
            default:
                this.fragment.getBinding().switchNotificationAccessPermission.toggle();
                return;
        }
    }
}
