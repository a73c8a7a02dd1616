/*
 * Turns radio group selections into preference writes, each followed by an updatePreferences
 * request via MiscUtils.saveRequestResult. Index 0 serves the launch-page group, storing whether
 * the last active page is shown; any other index serves the edge-side group, which sets the left
 * and right active flags together. Choosing both sides needs user status 1; without it the buttons
 * are reset to left only and the unlock dialog appears. A checked id matching none of the listed
 * buttons writes nothing and sends no request.
 */
package app.settings;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.brasadex.android.edge4.R;

import app.util.MiscUtils;

public final class EdgeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int index;
    public final SettingsFragment settings;

    public EdgeRadioListener(SettingsFragment settings, int index) {
        this.index = index;
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SettingsFragment settingsFragment = this.settings;
        Bundle bundle = new Bundle();
        // The index is fixed at construction and picks which radio group this listener serves.
        switch (this.index) {
            case 0:
                if (checkedId == R.id.radio_launch_first_page) {
                    settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_show_last_active_page_on_launch), false).apply();
                    bundle.putString("request", "updatePreferences");
                    MiscUtils.saveRequestResult(settingsFragment, bundle);
                    return;
                } else if (checkedId == R.id.radio_launch_previous_page) {
                    settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_show_last_active_page_on_launch), true).apply();
                    bundle.putString("request", "updatePreferences");
                    MiscUtils.saveRequestResult(settingsFragment, bundle);
                    return;
                } else {
                    // An id outside this group's two buttons is ignored.
                    return;
                }
            default:
                if (checkedId == R.id.radio_left_side) {
                    // Both flags go through one editor and one apply, so left and right are saved
                    // as a pair; exactly one is true here.
                    settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_left_edge_active), true).putBoolean(settingsFragment.getString(R.string.pref_right_edge_active), false).apply();
                    bundle.putString("request", "updatePreferences");
                    MiscUtils.saveRequestResult(settingsFragment, bundle);
                    return;
                } else if (checkedId == R.id.radio_right_side) {
                    settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_left_edge_active), false).putBoolean(settingsFragment.getString(R.string.pref_right_edge_active), true).apply();
                    bundle.putString("request", "updatePreferences");
                    MiscUtils.saveRequestResult(settingsFragment, bundle);
                    return;
                } else if (checkedId == R.id.radio_both_sides) {
                    // Only status 1 may keep both edges active.
                    if (MiscUtils.getUserStatus(settingsFragment.requireContext()) == 1) {
                        settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_left_edge_active), true).putBoolean(settingsFragment.getString(R.string.pref_right_edge_active), true).apply();
                    } else {
                        // Both sides are locked; fall back to the left side only.
                        settingsFragment.getBinding().radioLeftSide.setChecked(true);
                        // The preferences are rewritten to match the reset buttons, so the stored
                        // state and the view agree.
                        settingsFragment.getBinding().radioBothSides.setChecked(false);
                        settingsFragment.getPreferences().edit().putBoolean(settingsFragment.getString(R.string.pref_left_edge_active), true).putBoolean(settingsFragment.getString(R.string.pref_right_edge_active), false).apply();
                        new ProUnlockDialogFragment().show(settingsFragment.getParentFragmentManager(), "ProUnlockDialogFragment");
                    }
                    // The request is posted in both the allowed and the fallback path.
                    bundle.putString("request", "updatePreferences");
                    MiscUtils.saveRequestResult(settingsFragment, bundle);
                    return;
                } else {
                    return;
                }
        }
    }
}
