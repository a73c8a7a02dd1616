/*
 * Shows a permission screen of six rows, each with a switch that reflects whether that permission
 * is currently held. onCreateView inflates the layout and requires all 33 expected child views to
 * exist. It then stores the root, action bar, rows and switches in a PermissionsBinding and wires
 * the action bar icon and title. onResume runs on every return to the foreground: it copies each
 * permission's current state into its switch, then attaches one shared SwitchCheckListener and a
 * NavigationClickListener per row. Every view access goes through getBinding, so touching views
 * before onCreateView has finished throws instead of seeing null.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.brasadex.android.edge4.R;

import app.base.ActionBarBinding;
import app.databinding.PermissionsBinding;
import app.iconpack.PermissionHelper;
import app.listeners.SwitchCheckListener;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionsFragment extends Fragment {
    /**
     * One SwitchCheckListener, built with the fragment when the fragment itself is constructed,
     * serves all six switches once onResume attaches it.
     */
    public final SwitchCheckListener switchListener = new SwitchCheckListener(this);
    /**
     * Assigned only in onCreateView, and only after every required view has been found. Read it through
     * getBinding so an unassigned value ends in a throw rather than a silent null.
     */
    public PermissionsBinding binding;

    /**
     * Only calls through to the base class; the listeners set in onResume stay attached while the
     * fragment is paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Must stay first: Fragment checks that onResume calls through to super and throws
        // SuperNotCalledException when it does not.
        super.onResume();
        PermissionHelper permissionHelper = PermissionHelper.instance;
        // Switch states are re-read on every resume, so a permission granted or revoked while the
        // fragment was paused shows on return. Overlay and write-settings come from platform
        // Settings checks, the other four from PermissionHelper.
        getBinding().switchOverlayPermission.setChecked(Settings.canDrawOverlays(getContext()));
        // Settings.System.canWrite reports whether this app may modify system settings, a grant
        // made from a system screen rather than through a runtime permission dialog.
        getBinding().switchWriteSettingsPermission.setChecked(Settings.System.canWrite(getContext()));
        getBinding().switchContactsPermission.setChecked(PermissionHelper.hasContactsPermission(requireContext()));
        // Each PermissionHelper check is static, takes the context and returns a boolean that goes
        // straight into the switch; nothing is cached between resumes.
        getBinding().switchCameraPermission.setChecked(PermissionHelper.hasCameraAndFlashlightPermission(requireContext()));
        getBinding().switchBluetoothPermission.setChecked(PermissionHelper.hasBluetoothConnectPermission(requireContext()));
        // setChecked calls a switch's listener only when the state actually changes. On the first
        // resume no listener is attached yet, so these calls fire nothing. On later resumes the
        // listener from the previous pass is still set and receives any change found here.
        getBinding().switchNotificationAccessPermission.setChecked(PermissionHelper.isNotificationListenerEnabled(requireContext()));
        // A switch holds a single checked-change listener, so re-attaching on each resume replaces
        // the old one rather than stacking another. Listeners go on only after the states are
        // synced.
        getBinding().switchOverlayPermission.setOnCheckedChangeListener(this.switchListener);
        getBinding().switchWriteSettingsPermission.setOnCheckedChangeListener(this.switchListener);
        getBinding().switchContactsPermission.setOnCheckedChangeListener(this.switchListener);
        getBinding().switchCameraPermission.setOnCheckedChangeListener(this.switchListener);
        getBinding().switchBluetoothPermission.setOnCheckedChangeListener(this.switchListener);
        getBinding().switchNotificationAccessPermission.setOnCheckedChangeListener(this.switchListener);
        // Codes 1 to 6 pick the row action in NavigationClickListener, and 0 is taken by the
        // action bar icon in onCreateView. Keep each code paired with its row.
        getBinding().overlayPermission.setOnClickListener(new NavigationClickListener(this, 1));
        // Each listener holds the fragment and its code, and the whole row view, separate from its
        // switch, receives these clicks.
        getBinding().writeSettingsPermission.setOnClickListener(new NavigationClickListener(this, 2));
        getBinding().contactsPermission.setOnClickListener(new NavigationClickListener(this, 3));
        getBinding().cameraPermission.setOnClickListener(new NavigationClickListener(this, 4));
        getBinding().bluetoothPermission.setOnClickListener(new NavigationClickListener(this, 5));
        // Fresh NavigationClickListener objects are made on every resume; setOnClickListener
        // replaces the previous one, so each row still has exactly one.
        getBinding().notificationAccessPermission.setOnClickListener(new NavigationClickListener(this, 6));
    }

    /**
     * Never returns null. Before onCreateView has assigned binding, this ends in a throw.
     */
    public final PermissionsBinding getBinding() {
        // Reads the field once, so the null check and the return see the same value.
        PermissionsBinding permissionsBinding = this.binding;
        // A non-null value is returned as is; this is the method's only success path.
        if (permissionsBinding != null) {
            return permissionsBinding;
        }
        // The throw null after it makes sure control cannot continue past this point even if
        // that call returns.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Runs before onCreateView, so no view or binding exists yet; this step only looks up a
     * preferences file.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Must run first, as in onResume. By onCreate the fragment is attached, so requireContext
        // returns a context here rather than throwing IllegalStateException.
        super.onCreate(bundle);
        // The file name is the package name with the _prefs string appended directly, with no
        // separator.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences(requireContext().getPackageName() + requireContext().getString(R.string._prefs), Context.MODE_MULTI_PROCESS);
    }

    /**
     * Each lookup is nested inside the previous one's null check. The first missing view skips
     * every later lookup and falls through all the closing braces to the throw at the end. Only a
     * layout in which all 33 ids resolve reaches the return.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself; attaching it here as well would give the view a parent twice and fail.
        View inflate = layoutInflater.inflate(R.layout.fragment_permissions, viewGroup, false);
        // i tracks the id being looked up so a missing view can be reported by name
        int i = R.id.action_bar;
        // ViewBindings.findChildViewById returns null when the id is absent, which is what each
        // following check tests.
        View actionBarView = ViewBindings.findChildViewById(inflate, R.id.action_bar);
        // There is no else branch, so a null result leads straight to the throw below.
        if (actionBarView != null) {
            // Wraps the found action bar view in its own binding, through which the icon and title
            // are reached later.
            ActionBarBinding actionBarBinding = ActionBarBinding.bind(actionBarView);
            // i is updated before each lookup, never after, so when that lookup returns null, i
            // already holds the id that failed.
            i = R.id.bluetooth_permission;
            // The cast requires this id to be a RelativeLayout or a subclass in the layout. Any
            // other widget type throws ClassCastException here instead of reaching the
            // missing-view message.
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bluetooth_permission);
            if (relativeLayout != null) {
                // Example: if camera_permission is absent, i is R.id.camera_permission when its
                // lookup returns null, every nested if is skipped, and the exception message ends
                // with that id's resource name.
                i = R.id.camera_permission;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.camera_permission);
                if (relativeLayout2 != null) {
                    i = R.id.contacts_permission;
                    // The same pattern repeats for every remaining id: set i, look it up, cast it,
                    // test it for null.
                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.contacts_permission);
                    if (relativeLayout3 != null) {
                        i = R.id.core_permission;
                        // From here through the icons, views are looked up only to prove they
                        // exist; none of them is passed into the binding.
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.core_permission);
                        if (textView != null) {
                            i = R.id.desc_bluetooth_permission;
                            // Six desc_ views follow, each checked only for presence.
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.desc_bluetooth_permission);
                            if (textView2 != null) {
                                i = R.id.desc_camera_permission;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.desc_camera_permission);
                                if (textView3 != null) {
                                    i = R.id.desc_contacts_permission;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.desc_contacts_permission);
                                    if (textView4 != null) {
                                        i = R.id.desc_notification_access_permission;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.desc_notification_access_permission);
                                        if (textView5 != null) {
                                            i = R.id.desc_overlay_permission;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.desc_overlay_permission);
                                            if (textView6 != null) {
                                                i = R.id.desc_write_settings_permission;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.desc_write_settings_permission);
                                                if (textView7 != null) {
                                                    i = R.id.functional_permissions;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.functional_permissions);
                                                    if (textView8 != null) {
                                                        i = R.id.icon_bluetooth_permission;
                                                        // Icons are cast to AppCompatImageView, so the
                                                        // layout must use that class or a subclass for each
                                                        // icon id.
                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon_bluetooth_permission);
                                                        if (appCompatImageView != null) {
                                                            i = R.id.icon_camera_permission;
                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon_camera_permission);
                                                            if (appCompatImageView2 != null) {
                                                                i = R.id.icon_contacts_permission;
                                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon_contacts_permission);
                                                                if (appCompatImageView3 != null) {
                                                                    i = R.id.icon_notification_access_permission;
                                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon_notification_access_permission);
                                                                    if (appCompatImageView4 != null) {
                                                                        i = R.id.icon_overlay_permission;
                                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon_overlay_permission);
                                                                        if (appCompatImageView5 != null) {
                                                                            i = R.id.icon_write_settings_permission;
                                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon_write_settings_permission);
                                                                            if (appCompatImageView6 != null) {
                                                                                i = R.id.notification_access_permission;
                                                                                // Lookups run in alphabetical order of id name,
                                                                                // which places the notification-access and overlay
                                                                                // rows here, between the icons and the switches. The
                                                                                // order decides which id is reported when several
                                                                                // are missing.
                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.notification_access_permission);
                                                                                if (relativeLayout4 != null) {
                                                                                    i = R.id.overlay_permission;
                                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.overlay_permission);
                                                                                    if (relativeLayout5 != null) {
                                                                                        // The inflated root is cast, not looked up; if the
                                                                                        // layout's top element is not a LinearLayout, this
                                                                                        // throws ClassCastException.
                                                                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                                                                        i = R.id.switch_bluetooth_permission;
                                                                                        // Switches must be SwitchMaterial widgets; these six
                                                                                        // are the ones onResume syncs and listens to.
                                                                                        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switch_bluetooth_permission);
                                                                                        if (switchMaterial != null) {
                                                                                            i = R.id.switch_camera_permission;
                                                                                            SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switch_camera_permission);
                                                                                            if (switchMaterial2 != null) {
                                                                                                i = R.id.switch_contacts_permission;
                                                                                                SwitchMaterial switchMaterial3 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switch_contacts_permission);
                                                                                                if (switchMaterial3 != null) {
                                                                                                    i = R.id.switch_notification_access_permission;
                                                                                                    SwitchMaterial switchMaterial4 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switch_notification_access_permission);
                                                                                                    if (switchMaterial4 != null) {
                                                                                                        i = R.id.switch_overlay_permission;
                                                                                                        SwitchMaterial switchMaterial5 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switch_overlay_permission);
                                                                                                        if (switchMaterial5 != null) {
                                                                                                            i = R.id.switch_write_settings_permission;
                                                                                                            SwitchMaterial switchMaterial6 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switch_write_settings_permission);
                                                                                                            // This is the last switch; after it only the titles
                                                                                                            // and the write-settings row remain.
                                                                                                            if (switchMaterial6 != null) {
                                                                                                                i = R.id.title_bluetooth_permission;
                                                                                                                // Title text views, like the descriptions and icons,
                                                                                                                // only gate the path to the binding.
                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_bluetooth_permission);
                                                                                                                if (textView9 != null) {
                                                                                                                    i = R.id.title_camera_permission;
                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_camera_permission);
                                                                                                                    if (textView10 != null) {
                                                                                                                        i = R.id.title_contacts_permission;
                                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_contacts_permission);
                                                                                                                        if (textView11 != null) {
                                                                                                                            i = R.id.title_notification_access_permission;
                                                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_notification_access_permission);
                                                                                                                            if (textView12 != null) {
                                                                                                                                i = R.id.title_overlay_permission;
                                                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_overlay_permission);
                                                                                                                                if (textView13 != null) {
                                                                                                                                    i = R.id.title_write_settings_permission;
                                                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_write_settings_permission);
                                                                                                                                    if (textView14 != null) {
                                                                                                                                        i = R.id.write_settings_permission;
                                                                                                                                        // write_settings_permission sorts last, so its row
                                                                                                                                        // is the final lookup and, if missing, the id that
                                                                                                                                        // gets reported.
                                                                                                                                        RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.write_settings_permission);
                                                                                                                                        if (relativeLayout6 != null) {
                                                                                                                                            // Arguments are positional: the root, the action
                                                                                                                                            // bar, five rows from Bluetooth to overlay, the six
                                                                                                                                            // switches in that order plus write settings, and
                                                                                                                                            // then the write-settings row last. Swapping two
                                                                                                                                            // arguments of the same type still compiles but
                                                                                                                                            // mislabels views.
                                                                                                                                            this.binding = new PermissionsBinding(linearLayout, actionBarBinding, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, switchMaterial, switchMaterial2, switchMaterial3, switchMaterial4, switchMaterial5, switchMaterial6, relativeLayout6);
                                                                                                                                            // The icon listener is attached once per view
                                                                                                                                            // creation, unlike the row listeners, which onResume
                                                                                                                                            // sets again each time.
                                                                                                                                            getBinding().actionBar.icon.setOnClickListener(new NavigationClickListener(this, 0));
                                                                                                                                            // The title view comes from the action bar binding,
                                                                                                                                            // not from this method's own lookups.
                                                                                                                                            TextView textView15 = getBinding().actionBar.title;
                                                                                                                                            // Without arguments the title is set to null and shows
                                                                                                                                            // empty. Otherwise it is the "title" string, which
                                                                                                                                            // is also null when that key is absent.
                                                                                                                                            Bundle bundle = getArguments();
                                                                                                                                            textView15.setText(bundle != null ? bundle.getString("title") : null);
                                                                                                                                            // The Bluetooth row is removed on
                                                                                                                                            // API 30 and below, where BLUETOOTH_CONNECT is not a
                                                                                                                                            // runtime permission. Its switch is still synced and
                                                                                                                                            // listened to in onResume.
                                                                                                                                            if (Build.VERSION.SDK_INT <= 30) {
                                                                                                                                                // GONE removes the row from layout entirely, so no
                                                                                                                                                // blank space is left where it was.
                                                                                                                                                getBinding().bluetoothPermission.setVisibility(View.GONE);
                                                                                                                                            }
                                                                                                                                            // Returns the binding's root, the same LinearLayout
                                                                                                                                            // inflated above, as the fragment's view.
                                                                                                                                            return getBinding().root;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified type and entry name of the id, so the
        // message names the missing view instead of a bare number.
        String resourceName = inflate.getResources().getResourceName(i);
        // binding is left unassigned on this path, so any later getBinding call also throws.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
