/*
 * Updates an audio-source icon from Bluetooth A2DP state. On connect it shows a Bluetooth icon
 * tinted with the accent color while a connected device is playing, and the phone speaker icon
 * otherwise. On disconnect it falls back to the speaker icon.
 */
package app.ui;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.legacy.JavaEdgeService;

import java.util.List;

import app.resources.ResourceUtils;

public final class BluetoothIconListener implements BluetoothProfile.ServiceListener {

  public final JavaEdgeService service;

  public final ImageView icon;

  public BluetoothIconListener(JavaEdgeService service, ImageView audioSourceIcon) {
    this.service = service;
    this.icon = audioSourceIcon;
  }

  @Override
  public final void onServiceConnected(int profileId, BluetoothProfile profile) {
    List<BluetoothDevice> devices = profile.getConnectedDevices();
    // The cast assumes this listener was registered for the A2DP profile; any other proxy type
    // throws ClassCastException.
    BluetoothA2dp a2dp = (BluetoothA2dp) profile;

    // Every device rewrites the same icon, so with several devices the last one in the list
    // decides, and with none the icon is left as it was.
    for (BluetoothDevice device : devices) {
      boolean playing = a2dp.isA2dpPlaying(device);
      JavaEdgeService service = this.service;
      ImageView icon = this.icon;
      if (playing) {
        Context context = service.context;
        Drawable drawable = ResourceUtils.getDrawable(context, R.drawable.ic_bluetooth);
        icon.setImageDrawable(drawable);
        ColorStateList tint = ColorStateList.valueOf(service.accentColor);
        icon.setImageTintList(tint);
      } else {
        Context context2 = service.context;
        Drawable drawable2 = ResourceUtils.getDrawable(context2, R.drawable.ic_audio_source_phone_speaker);
        icon.setImageDrawable(drawable2);
      }
    }
  }

  @Override
  public final void onServiceDisconnected(int profileId) {
    JavaEdgeService service = this.service;
    ImageView icon = this.icon;
    Context context = service.context;
    Drawable drawable = ResourceUtils.getDrawable(context, R.drawable.ic_audio_source_phone_speaker);
    icon.setImageDrawable(drawable);
  }
}
