/*
 * Callback that applies one control value, chosen by kind. It sends media transport keys, sets
 * ring, notification or alarm volume percentages through the view model, or writes screen
 * brightness to system settings. The argument is an Int button index for media and a Float
 * percentage otherwise.
 */
package app.ui2

import android.media.AudioManager
import android.provider.Settings
import android.view.KeyEvent
import app.edge.MainViewModel
import app.util.MiscUtils

class VolumeBrightnessHandler(
    val viewModel: MainViewModel,
    val kind: Int, // 0=media buttons, 1=ring, 2=notification, 3=alarm volume, other=screen brightness
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val b = arg as Int
                val mgr = viewModel.context.getSystemService("audio") as AudioManager
                // playbackState becomes 3 when no music is active and 2 otherwise, and it is
                // written before the key is chosen.
                viewModel.mutableUiState.value = viewModel.uiStateFlow.value.copy(
                    playbackState = if (!mgr.isMusicActive) 3 else 2
                )
                val ps = viewModel.uiStateFlow.value
                // Branches are tried in order, so index 0 always means previous, even if
                // playPauseButton or nextButton is also 0; an unmatched index sends
                // KEYCODE_MEDIA_CLOSE.
                val keyCode = when (b) {
                    0 -> KeyEvent.KEYCODE_MEDIA_PREVIOUS
                    // isMusicActive is read again here, so while music plays this sends pause.
                    ps.playPauseButton -> if (mgr.isMusicActive) KeyEvent.KEYCODE_MEDIA_PAUSE else KeyEvent.KEYCODE_MEDIA_PLAY
                    ps.nextButton -> KeyEvent.KEYCODE_MEDIA_NEXT
                    else -> KeyEvent.KEYCODE_MEDIA_CLOSE
                }
                MiscUtils.sendMediaKeyEvent(viewModel.context, keyCode)
            }
            1 -> viewModel.setVolumePercent(AudioManager.STREAM_RING, arg as Float)
            2 -> viewModel.setVolumePercent(AudioManager.STREAM_NOTIFICATION, arg as Float)
            3 -> viewModel.setVolumePercent(AudioManager.STREAM_ALARM, arg as Float)
            else -> {
                val f = arg as Float
                // Without permission to write system settings, nothing changes and no error is
                // raised.
                if (Settings.System.canWrite(viewModel.context)) {
                    try {
                        val cr = viewModel.context.contentResolver
                        val isAuto = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                        // Automatic mode is switched to manual around the write and restored
                        // afterwards, so the user's mode setting is kept.
                        if (isAuto) Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
                        // The percentage follows a 2.2 power curve: 50 gives 255 × 0.2176 ≈ 55.5,
                        // truncated to 55; 100 gives 255 and 0 gives 0; nothing clamps values
                        // above 100.
                        Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS, (255.0 * Math.pow(f / 100.0, 2.2)).toInt())
                        if (isAuto) Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
                    } catch (e: Exception) { e.toString() }
                }
            }
        }
        // Unit is returned for every kind, including when a brightness write fails inside the try.
        return Unit
    }
}
