/*
 * Saves trigger settings only when a touch on the seek bar ends, reading progress from the bar
 * given at construction rather than from the callback argument, then posts an updatePreferences
 * request. Index 0 stores the trigger position, raised to at least 1; any other index stores the
 * trigger height unchanged.
 */
package app.settings;

import android.os.Bundle;
import android.widget.SeekBar;

import com.brasadex.android.edge4.R;

import app.util.MiscUtils;

public final class TriggerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int index;
    public final SettingsFragment settings;
    public final SeekBar bar;

    public TriggerSeekListener(SettingsFragment settings, SeekBar bar, int index) {
        this.index = index;
        this.settings = settings;
        this.bar = bar;
    }

    /**
     * Progress during a drag is ignored, so intermediate values are never written.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        SettingsFragment settingsFragment = this.settings;
        SeekBar bar = this.bar;
        Bundle bundle = new Bundle();
        switch (this.index) {
            // For example, progress 0 is saved as 1 and progress 7 as 7.
            case 0:
                // The trigger position is stored with a minimum of 1.
                settingsFragment.getPreferences().edit().putInt(settingsFragment.getString(R.string.pref_trigger_position), bar.getProgress() >= 1 ? bar.getProgress() : 1).apply();
                bundle.putString("request", "updatePreferences");
                MiscUtils.saveRequestResult(settingsFragment, bundle);
                return;
            // Height keeps the raw progress, zero included.
            default:
                settingsFragment.getPreferences().edit().putInt(settingsFragment.getString(R.string.pref_trigger_height), bar.getProgress()).apply();
                bundle.putString("request", "updatePreferences");
                MiscUtils.saveRequestResult(settingsFragment, bundle);
                return;
        }
    }
}
