/*
 * Saves seek bar progress into preferences on every change while the bar moves, and posts an
 * updatePreferences request each time. Index 0 stores the card width as raw progress; any other
 * index stores edge sensitivity scaled from progress.
 */
package app.settings;

import android.os.Bundle;
import android.widget.SeekBar;

import com.brasadex.android.edge4.R;

import app.util.MiscUtils;

public final class CardSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int index;
    public final SettingsFragment settings;

    public CardSizeSeekListener(SettingsFragment settings, int index) {
        this.index = index;
        this.settings = settings;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SettingsFragment settingsFragment = this.settings;
        Bundle bundle = new Bundle();
        // fromUser is not checked, so progress changes set from code are saved as well.
        switch (this.index) {
            case 0:
                settingsFragment.getPreferences().edit().putInt(settingsFragment.getString(R.string.pref_card_width), progress).apply();
                bundle.putString("request", "updatePreferences");
                MiscUtils.saveRequestResult(settingsFragment, bundle);
                return;
            // For example, progress 0 saves 4 and progress 5 saves 5*4+4 = 24.
            default:
                // Each seek bar step maps to four sensitivity units, starting at 4.
                settingsFragment.getPreferences().edit().putInt(settingsFragment.getString(R.string.pref_edge_sensitivity), (progress * 4) + 4).apply();
                bundle.putString("request", "updatePreferences");
                MiscUtils.saveRequestResult(settingsFragment, bundle);
                return;
        }
    }

    /**
     * Nothing happens at touch start or end, since each change is already saved.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
